package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of drawer_album, one album of the grid. The root itself is the clickable layout.
 */
public final class DrawerAlbumBinding {

    public final ConstraintLayout rootView;
    public final ConstraintLayout layout;
    public final TextView count;
    public final ImageView media;
    public final TextView name;

    public DrawerAlbumBinding(ConstraintLayout rootView, ConstraintLayout layout, TextView count, ImageView media, TextView name) {
        this.rootView = rootView;
        this.layout = layout;
        this.count = count;
        this.media = media;
        this.name = name;
    }
}
