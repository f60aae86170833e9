/*
 * On API 33 and above, a click hands READ_MEDIA_VIDEO to the fragment's video permission launcher.
 * On older releases it navigates straight to the albums screen with the fragment's video arguments
 * bundle.
 */
package ui;

import android.Manifest;
import android.os.Build;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.is_my.easycast.R;
import app.is_my.easycast.fragment.MainFragment;

public final class VideoAlbumsClickListener implements View.OnClickListener {
    public final MainFragment fragment;

    public VideoAlbumsClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MainFragment mainFragment = this.fragment;
        // READ_MEDIA_VIDEO is a runtime permission from API 33 on, so older devices skip the
        // request and navigate at once.
        if (Build.VERSION.SDK_INT >= 33) {
            mainFragment.videosLauncher.launch(Manifest.permission.READ_MEDIA_VIDEO);
        } else {
            NavHostFragment.findNavController(mainFragment).navigate(R.id.action_MainFragment_to_AlbumsFragment, mainFragment.videosArgs);
        }
    }
}
