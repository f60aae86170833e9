/*
 * Opens a playlist when its row is tapped. A playlist with media is given to MainActivity as
 * gallery data and passed, with its name, to the playlist files screen. When the media list is
 * missing or empty, only an info toast is shown.
 */
package adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.is_my.easycast.MainActivity;
import app.is_my.easycast.R;
import app.playlist.Photo;
import app.playlist.PlaylistStore;
import toast.ToastMaker;

import java.util.List;

public final class PlaylistClickListener implements View.OnClickListener {
    public final PlaylistAdapter adapter;
    public final PlaylistStore playlist;

    public PlaylistClickListener(PlaylistAdapter playlistAdapter, PlaylistStore playlistStore) {
        this.adapter = playlistAdapter;
        this.playlist = playlistStore;
    }

    @Override
    public final void onClick(View view) {
        PlaylistAdapter playlistAdapter = this.adapter;
        PlaylistStore playlistStore = this.playlist;
        List<Photo> list = playlistStore.media;
        // A null list and an empty list both count as no media; a playlist with 0 items shows the
        // no_media_playlist message.
        if (list != null && list.size() > 0) {
            Bundle bundle = new Bundle();
            ((MainActivity) playlistAdapter.context).setGalleryData(playlistStore.media);
            bundle.putString("media_title", playlistStore.name);
            // The whole store goes in as a Serializable argument, so PlaylistStore must be
            // serializable for this to work.
            bundle.putSerializable("PLAYLIST", playlistStore);
            // The adapter's clickListener field is the fragment used to find the NavController.
            NavHostFragment.findNavController(playlistAdapter.clickListener).navigate(R.id.action_PlaylistsFragment_to_FilesPlaylistsFragment, bundle);
            return;
        }
        Context context = playlistAdapter.context;
        ToastMaker.info(context, context.getString(R.string.no_media_playlist)).show();
    }
}
