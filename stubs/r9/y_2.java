// Stand-in for the Material text field's hidden password-toggle end-icon delegate: holds the edit
// text it toggles; q() refreshes the icon's checked state from that text's transformation.
package r9;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

public class y_2 {

    public final EditText f;
    public boolean checked;

    public y_2(EditText f) {
        this.f = f;
    }

    public void q() {
        checked = f != null && !(f.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
