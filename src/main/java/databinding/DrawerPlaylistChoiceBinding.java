package databinding;

import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * The view of drawer_playlist_choice: the row is a single check box, so it is both the root and
 * the box.
 */
public final class DrawerPlaylistChoiceBinding {

    public final MaterialCheckBox rootView;
    public final MaterialCheckBox checkbox;

    public DrawerPlaylistChoiceBinding(MaterialCheckBox rootView, MaterialCheckBox checkbox) {
        this.rootView = rootView;
        this.checkbox = checkbox;
    }
}
