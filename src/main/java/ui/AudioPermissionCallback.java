/*
 * Receives the boolean outcome of an audio permission request for a MainFragment. A grant
 * navigates to the albums screen with the fragment's audio arguments, as AudioAlbumsClickListener
 * does below API 33. A denial on API 33 or later asks for READ_MEDIA_AUDIO again through
 * ActivityCompat with request code 5441, and a denial below API 33 does nothing.
 */
package ui;

import android.Manifest;
import android.os.Build;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.app.ActivityCompat;
import androidx.navigation.fragment.NavHostFragment;

import app.is_my.easycast.R;
import app.is_my.easycast.fragment.MainFragment;

public final class AudioPermissionCallback implements ActivityResultCallback {
    /**
     * Held as Object and cast to MainFragment in onActivityResult, so any other object throws
     * ClassCastException there.
     */
    public final Object target;

    public AudioPermissionCallback(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onActivityResult(Object obj) {
        MainFragment fragment = (MainFragment) this.target;
        Boolean isGranted = (Boolean) obj;
        if (!isGranted) {
            if (Build.VERSION.SDK_INT >= 33) {
                ActivityCompat.requestPermissions(
                    fragment.requireActivity(),
                    new String[]{
                        Manifest.permission.READ_MEDIA_AUDIO
                    },
                    5441
                );
            }
        } else {
            NavHostFragment.findNavController(fragment).navigate(R.id.action_MainFragment_to_AlbumsFragment, fragment.audiosArgs);
        }
    }
}
