/*
 * Inflates fragment_files and binds its views. These are the filter bar with its date range,
 * reset, sort and jump-to-current buttons, the file list with its empty text, and the playlist
 * panel with its list, empty text and exit, create and add buttons. inflate builds the tree, and
 * the private constructor fills every field from it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.is_my.easycast.R;

import views.ViewLookup;

/**
 * The views of fragment_files: the filter bar (date range and its reset, sort, go to the file
 * being cast), the list of files, and the panel that adds the checked files to playlists.
 */
public final class FragmentFilesBinding {

    public final ConstraintLayout rootView;
    public final LinearLayout filter;
    public final TextView dateText;
    public final ImageButton pickupDates;
    public final ImageButton resetDates;
    public final ImageButton orderMedia;
    public final ImageButton current;
    public final RecyclerView mediafileList;
    public final TextView noMedia;
    public final FloatingActionButton fabPlaylist;
    public final LinearLayout playlistPanel;
    public final RecyclerView playlistList;
    public final TextView emptyView;
    public final Button exitPlaylist;
    public final Button createPlaylist;
    public final Button addToPlaylist;

    /**
     * Each lookup goes through ViewLookup.requireChildViewById on the root. The root itself is
     * cast to ConstraintLayout, which throws if the layout's root is another type.
     */
    private FragmentFilesBinding(View root) {
        rootView = (ConstraintLayout) root;
        filter = ViewLookup.requireChildViewById(root, R.id.filter);
        dateText = ViewLookup.requireChildViewById(root, R.id.date_text);
        pickupDates = ViewLookup.requireChildViewById(root, R.id.pickup_dates);
        resetDates = ViewLookup.requireChildViewById(root, R.id.reset_dates);
        orderMedia = ViewLookup.requireChildViewById(root, R.id.order_media);
        current = ViewLookup.requireChildViewById(root, R.id.current);
        mediafileList = ViewLookup.requireChildViewById(root, R.id.mediafile_list);
        noMedia = ViewLookup.requireChildViewById(root, R.id.no_media);
        fabPlaylist = ViewLookup.requireChildViewById(root, R.id.fab_playlist);
        playlistPanel = ViewLookup.requireChildViewById(root, R.id.playlist_panel);
        playlistList = ViewLookup.requireChildViewById(root, R.id.playlist_list);
        emptyView = ViewLookup.requireChildViewById(root, R.id.empty_view);
        exitPlaylist = ViewLookup.requireChildViewById(root, R.id.exit_playlist);
        createPlaylist = ViewLookup.requireChildViewById(root, R.id.create_playlist);
        addToPlaylist = ViewLookup.requireChildViewById(root, R.id.add_to_playlist);
    }

    public static FragmentFilesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach, and parent is used only to resolve the root's
        // layout attributes. Attaching is done below by addView, so the binding always gets the
        // layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_files, parent, false);
        // Asking to attach with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // Attaching first does not change the lookups, since they search only below the root.
        return new FragmentFilesBinding(root);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
