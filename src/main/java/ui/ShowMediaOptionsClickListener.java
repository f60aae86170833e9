/*
 * Opens the playlist panel when at least one Photo in mediaFiles is selected. The panel becomes
 * visible, gets 10 dp of elevation and slides up over 500 ms. When nothing is selected, a toast
 * asks for a selection.
 */
package ui;

import android.content.Context;
import android.view.View;
import android.view.animation.TranslateAnimation;

import app.is_my.easycast.R;
import app.is_my.easycast.fragment.FilesFragment;
import app.playlist.Photo;
import toast.ToastMaker;

import java.util.Iterator;

public final class ShowMediaOptionsClickListener implements View.OnClickListener {
    public final FilesFragment fragment;

    public ShowMediaOptionsClickListener(FilesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FilesFragment filesFragment = fragment;
        boolean mediaSelected = false;
        Iterator<Photo> iterator = filesFragment.mediaFiles.iterator();

        while (iterator.hasNext()) {
            // One media item with selected set is enough to open the panel.
            if (iterator.next().selected) {
                mediaSelected = true;
                break;
            }
        }

        if (mediaSelected) {
            Context context = filesFragment.requireContext();
            View panel = filesFragment.binding.playlistPanel;
            // getHeight() below returns the size from the last layout, so a panel that has never
            // been laid out reports 0 and has no distance to slide.
            panel.setVisibility(View.VISIBLE);
            // Slide the panel up from half its height
            TranslateAnimation animation = new TranslateAnimation(
                0.0F,
                0.0F,
                (float)panel.getHeight() / 2.0F,
                0.0F
            );
            animation.setDuration(500L);
            // Dividing densityDpi by 160 converts dp to pixels, so this is 10 dp; at 480 dpi it
            // gives 480 / 160 * 10 = 30 px.
            panel.setElevation(
                (float)context.getResources().getDisplayMetrics().densityDpi / 160.0F * 10.0F
            );
            // Holds the end state after the animation; that state is offset 0, so the panel rests
            // at its laid-out position.
            animation.setFillAfter(true);
            panel.startAnimation(animation);
        } else {
            ToastMaker.info(
                filesFragment.requireContext(),
                filesFragment.getString(R.string.select_media_elements)
            ).show();
        }
    }
}
