/*
 * One click listener shared by several views: kind picks the action, and target is cast to the
 * type that action needs, so a mismatched pair throws ClassCastException. Kind 0 forwards to
 * MainActivity2 and kind 1 opens the albums from a MainFragment. Every other kind toggles password
 * masking on the text field of a y_2.
 */
package app.ads;

import android.os.Build;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import app.is_my.easycast.R;
import app.is_my.easycast.fragment.MainFragment;

import r9.y_2;

public final class ClickHandler implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void onClick(View v) {
        switch (kind) {
            case 0:
                MainActivity2.onWifiButtonClick((MainActivity2) target, v);
                return;
            case 1: {
                MainFragment fragment = (MainFragment) target;
                // Android 13+ asks for the media permission before opening the albums
                if (Build.VERSION.SDK_INT >= 33) {
                    fragment.imagesLauncher.launch("android.permission.READ_MEDIA_IMAGES");
                } else {
                    // Below Android 13 no media permission is requested here, and navigation
                    // passes the fragment's imagesArgs directly.
                    NavHostFragment.findNavController(fragment).navigate(R.id.action_MainFragment_to_AlbumsFragment, fragment.imagesArgs);
                }
                return;
            }
            default: {
                y_2 toggle = (y_2) target;
                TextView passwordInput = toggle.f;
                if (passwordInput != null) {
                    // The selection end is read before the transformation changes and set back
                    // afterwards, which keeps the cursor in place. A negative value means there is
                    // no selection, and it is not restored.
                    int selectionend = passwordInput.getSelectionEnd();
                    TextView textView2 = toggle.f;
                    // Masked text becomes visible, and anything else, including no transformation
                    // at all, becomes masked.
                    if (textView2 == null || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        toggle.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        toggle.f.setTransformationMethod(null);
                    }
                    if (selectionend >= 0) {
                        toggle.f.setSelection(selectionend);
                    }
                    toggle.q();
                    return;
                }
                return;
            }
        }
    }
}
