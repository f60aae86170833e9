// Stand-in for the Material text field's hidden dropdown-menu end-icon delegate: holds the
// auto-complete text view, the icon's checked state (v) and the popup-dirty flag (m).
package r9;

import android.widget.AutoCompleteTextView;

public class q_2 {

    public final AutoCompleteTextView h;
    public boolean m;
    public boolean checked;

    public q_2(AutoCompleteTextView h) {
        this.h = h;
    }

    public void v(boolean checked) {
        this.checked = checked;
    }
}
