/*
 * Receives the boolean outcome of a video permission request. A grant navigates to the albums
 * screen with the fragment's video arguments, as VideoAlbumsClickListener does below API 33. A
 * denial on API 33 or later asks for READ_MEDIA_VIDEO again through ActivityCompat with request
 * code 5441, and a denial below API 33 does nothing.
 */
package ui;

import android.Manifest;
import android.os.Build;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.app.ActivityCompat;
import androidx.navigation.fragment.NavHostFragment;

import app.is_my.easycast.R;
import app.is_my.easycast.fragment.MainFragment;

public final class VideoPermissionCallback implements ActivityResultCallback {
    /**
     * Typed as MainFragment, unlike the Object target of the audio and images callbacks, so the
     * compiler checks the type at construction.
     */
    public final MainFragment fragment;

    public VideoPermissionCallback(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        MainFragment mainFragment = fragment;
        Boolean isGranted = (Boolean) obj;
        if (!isGranted) {
            if (Build.VERSION.SDK_INT >= 33) {
                ActivityCompat.requestPermissions(
                    mainFragment.requireActivity(),
                    new String[]{
                        Manifest.permission.READ_MEDIA_VIDEO
                    },
                    5441
                );
            }
        } else {
            NavHostFragment.findNavController(mainFragment).navigate(R.id.action_MainFragment_to_AlbumsFragment, mainFragment.videosArgs);
        }
    }
}
