/*
 * Keeps a photo's selected flag equal to its row checkbox on every change, including changes made
 * by CheckToggleListener.
 */
package adapter;

import android.widget.CompoundButton;

import app.playlist.Photo;

public final class SelectionListener implements CompoundButton.OnCheckedChangeListener {
    public final Photo media;

    public SelectionListener(Photo photo) {
        this.media = photo;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.media.selected = isChecked;
    }
}
