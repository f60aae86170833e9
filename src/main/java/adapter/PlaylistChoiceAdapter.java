/*
 * Lists playlists as checkboxes so that several can be chosen. Each playlist's dirty flag holds
 * whether its box is ticked: it is read when a row is bound and written by PlaylistCheckListener
 * when the user changes the box. The row layout is a single MaterialCheckBox, which serves as both
 * the root and the checkbox.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.is_my.easycast.R;
import app.playlist.PlaylistStore;

import com.google.android.material.checkbox.MaterialCheckBox;

import databinding.DrawerPlaylistChoiceBinding;

import java.util.List;
import java.util.Objects;

public final class PlaylistChoiceAdapter extends RecyclerView.Adapter {
    public final List<PlaylistStore> playlists;

    public static final class PlaylistChoiceViewHolder extends RecyclerView.ViewHolder {
        public DrawerPlaylistChoiceBinding binding;

        public PlaylistChoiceViewHolder(DrawerPlaylistChoiceBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    public PlaylistChoiceAdapter(List<PlaylistStore> list) {
        this.playlists = list;
    }

    @Override
    public final int getItemCount() {
        return this.playlists.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PlaylistChoiceViewHolder playlistChoiceViewHolder = (PlaylistChoiceViewHolder) viewHolder;
        PlaylistStore playlistStore = this.playlists.get(i);
        // Null entries are skipped, so a recycled row keeps its previous label and state.
        if (playlistStore != null) {
            playlistChoiceViewHolder.binding.checkbox.setText(playlistStore.name);
            // The old listener goes first, so that showing this playlist's flag changes no other.
            playlistChoiceViewHolder.binding.checkbox.setOnCheckedChangeListener(null);
            // The box shows the stored flag; for example, a playlist with dirty true is shown
            // ticked, and nothing is written back because no listener is attached yet.
            playlistChoiceViewHolder.binding.checkbox.setChecked(playlistStore.dirty);
            playlistChoiceViewHolder.binding.checkbox.setOnCheckedChangeListener(new PlaylistCheckListener(playlistStore));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.drawer_playlist_choice, viewGroup, false);
        // The inflated root must itself be the checkbox, since it is cast to one below.
        Objects.requireNonNull(inflate, "rootView");
        MaterialCheckBox materialCheckBox = (MaterialCheckBox) inflate;
        // The same checkbox is passed as both the binding's root view and its checkbox.
        return new PlaylistChoiceViewHolder(new DrawerPlaylistChoiceBinding(materialCheckBox, materialCheckBox));
    }
}
