/*
 * Inflates the playlists screen, checks that its floating button, empty-state text and list exist,
 * and wraps them in a binding. It then observes the activity-scoped PlaylistViewModel's playlists
 * through a PlaylistsObserver, starts LoadPlaylistsTask on a new thread to fill that model, and
 * hooks the button to a create-playlist popup listener. The fragment can outlive its view, so view
 * references are dropped in onDestroyView.
 */
package app.is_my.easycast.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.is_my.easycast.R;

import views.ViewLookup;

import app.media.LoadPlaylistsTask;
import app.media.PlaylistViewModel;

import app.playlist.PlaylistStore;

import java.util.ArrayList;
import java.util.List;

import databinding.FragmentPlaylistsBinding;

import adapter.PlaylistAdapter;

import ui.CreatePlaylistPopupListener;
import ui.PlaylistsObserver;

public class PlaylistsFragment extends Fragment {

    public static final int DEFAULT_POSITION = 0;
    public FragmentPlaylistsBinding binding;
    public List<PlaylistStore> playlists = new ArrayList<>();
    public PlaylistAdapter adapter;
    public View root;

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View r = inflater.inflate(R.layout.fragment_playlists, container, false);
        // missingId holds the id of the lookup being tried, so the exception below names the first
        // view not found; if the button exists but the empty-state text does not, it reports
        // no_playlist.
        int missingId = R.id.fab_playlist;
        FloatingActionButton fab = (FloatingActionButton) ViewLookup.findChildViewById(r, R.id.fab_playlist);
        if (fab != null) {
            missingId = R.id.no_playlist;
            TextView noPlaylist = (TextView) ViewLookup.findChildViewById(r, R.id.no_playlist);
            if (noPlaylist != null) {
                missingId = R.id.playlist_list;
                RecyclerView playlistList = (RecyclerView) ViewLookup.findChildViewById(r, R.id.playlist_list);
                if (playlistList != null) {
                    binding = new FragmentPlaylistsBinding((ConstraintLayout) r, fab, noPlaylist, playlistList);

                    // Scoping the model to the activity gives other fragments of the same activity
                    // the same instance and data.
                    var viewModel = new ViewModelProvider(requireActivity()).get(PlaylistViewModel.class);
                    // The observer is tied to the view lifecycle, so LiveData removes it when the
                    // view is destroyed.
                    viewModel.playlists.observe(getViewLifecycleOwner(), new PlaylistsObserver(this));
                    new Thread(new LoadPlaylistsTask(viewModel)).start();

                    binding.fabPlaylist.setOnClickListener(new CreatePlaylistPopupListener(this));

                    return binding.rootView;
                }
            }
        }
        String resourceName = r.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
        root = null;
        adapter = null;
    }
}
