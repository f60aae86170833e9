package databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of fragment_albums: the grid of albums and the text shown when there is none.
 */
public final class AlbumsFragmentBinding {

    public final ConstraintLayout rootView;
    public final RecyclerView mediafileList;
    public final TextView noAlbum;

    public AlbumsFragmentBinding(ConstraintLayout rootView, RecyclerView mediafileList, TextView noAlbum) {
        this.rootView = rootView;
        this.mediafileList = mediafileList;
        this.noAlbum = noAlbum;
    }
}
