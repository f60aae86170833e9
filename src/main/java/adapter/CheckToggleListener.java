/*
 * In selection mode, a tap on a media row flips that row's checkbox to the opposite of the photo's
 * selected flag.
 */
package adapter;

import android.view.View;

import app.playlist.Photo;

public final class CheckToggleListener implements View.OnClickListener {
    public final MediaAdapter.MediaViewHolder holder;
    public final Photo media;

    public CheckToggleListener(MediaAdapter.MediaViewHolder mediaViewHolder, Photo photo) {
        this.holder = mediaViewHolder;
        this.media = photo;
    }

    @Override
    public final void onClick(View view) {
        MediaAdapter.MediaViewHolder mediaViewHolder = this.holder;
        Photo photo = this.media;
        // Only the checkbox is set here; its SelectionListener then writes the new state back to
        // the photo.
        mediaViewHolder.binding.checkbox.setChecked(!photo.selected);
    }
}
