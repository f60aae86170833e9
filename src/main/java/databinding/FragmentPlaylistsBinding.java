package databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The views of fragment_playlists: the create button, the text shown when there is no playlist
 * (no_playlist) and the list of playlists (playlist_list).
 */
public final class FragmentPlaylistsBinding {

    public final ConstraintLayout rootView;
    public final FloatingActionButton fabPlaylist;
    public final TextView emptyView;
    public final RecyclerView recyclerView;

    public FragmentPlaylistsBinding(ConstraintLayout rootView, FloatingActionButton fabPlaylist, TextView emptyView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.fabPlaylist = fabPlaylist;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }
}
