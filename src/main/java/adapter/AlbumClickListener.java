/*
 * Handles a tap on an album row by giving the album's photo list to the hosting MainActivity as
 * gallery data, then navigating from the albums screen to the files screen with the album name as
 * the title argument.
 */
package adapter;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.is_my.easycast.MainActivity;
import app.is_my.easycast.R;
import app.playlist.Album;

public final class AlbumClickListener implements View.OnClickListener {
    public final AlbumsAdapter adapter;
    public final Album album;

    public AlbumClickListener(AlbumsAdapter adapter, Album album) {
        this.adapter = adapter;
        this.album = album;
    }

    @Override
    public final void onClick(View view) {
        // The bundle carries only the name under "media_title"; the photos reach the next screen
        // through setGalleryData, not through navigation arguments.
        Bundle bundle = new Bundle();
        ((MainActivity) adapter.context).setGalleryData(album.albumPhotos);
        bundle.putString("media_title", album.name);
        NavHostFragment.findNavController(adapter.fragment).navigate(R.id.action_AlbumsFragment_to_FilesFragment, bundle);
    }
}
