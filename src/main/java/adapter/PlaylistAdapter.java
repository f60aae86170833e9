/*
 * Shows the stored playlists in a RecyclerView: getItemCount reads the shared list,
 * onCreateViewHolder inflates a row and records the context, and onBindViewHolder sets the name
 * and attaches new click listeners that carry this adapter and the row's playlist.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.is_my.easycast.R;
import app.is_my.easycast.fragment.PlaylistsFragment;
import app.playlist.PlaylistStore;

import java.util.List;

/**
 * The stored playlists, one row each with the name and a delete button. Tapping a row opens the
 * playlist.
 */
public final class PlaylistAdapter extends RecyclerView.Adapter<PlaylistAdapter.PlaylistViewHolder> {
    public final PlaylistsFragment fragment;
    /**
     * Held by reference, not copied, so playlists the owner adds or removes show up once the
     * RecyclerView is notified.
     */
    public final List<PlaylistStore> playlists;
    /**
     * Set only in onCreateViewHolder, like the other adapters; the click listeners read it.
     */
    public Context context;
    /**
     * The screen that opens a tapped playlist.
     */
    public PlaylistsFragment clickListener;

    /**
     * Finds the name and delete views once, when the row is created, so each bind only sets text
     * and listeners.
     */
    public static final class PlaylistViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final ImageButton delete;

        public PlaylistViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            delete = itemView.findViewById(R.id.delete);
        }
    }

    public PlaylistAdapter(PlaylistsFragment fragment, List<PlaylistStore> playlists) {
        this.fragment = fragment;
        this.playlists = playlists;
    }

    @Override
    public int getItemCount() {
        return playlists.size();
    }

    @Override
    public PlaylistViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        context = viewGroup.getContext();
        // Passing the parent with false gives the row the parent's layout parameters without
        // attaching it; the RecyclerView adds the row itself.
        return new PlaylistViewHolder(LayoutInflater.from(context).inflate(R.layout.drawer_playlist, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(PlaylistViewHolder holder, int position) {
        PlaylistStore playlist = playlists.get(position);
        holder.name.setText(playlist.name);
        holder.itemView.setOnClickListener(new PlaylistClickListener(this, playlist));
        // The delete listener gets the position as of this bind, along with the playlist.
        holder.delete.setOnClickListener(new DeletePlaylistClickListener(this, playlist, position));
    }
}
