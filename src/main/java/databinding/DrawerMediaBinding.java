package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * The views of drawer_media, one file of a list: selection box, date, drag handle, thumbnail and
 * name.
 */
public final class DrawerMediaBinding {

    public final ConstraintLayout rootView;
    public final MaterialCheckBox checkbox;
    public final TextView date;
    public final ImageView drag;
    public final ImageView media;
    public final TextView name;

    public DrawerMediaBinding(ConstraintLayout rootView, MaterialCheckBox checkbox, TextView date, ImageView drag, ImageView media, TextView name) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.date = date;
        this.drag = drag;
        this.media = media;
        this.name = name;
    }
}
