/*
 * Plays two roles, chosen by what target holds. As a permission result callback for a
 * MainFragment, a grant navigates to the albums screen with the image arguments, and a denial on
 * API 33 or later re-requests READ_MEDIA_IMAGES with code 5441. As a Play services Task
 * continuation, it copies a finished task's result or exception into a TaskCompletionSource.
 */
package ui;

import android.Manifest;
import android.os.Build;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.app.ActivityCompat;
import androidx.navigation.fragment.NavHostFragment;

import app.is_my.easycast.R;
import app.is_my.easycast.fragment.MainFragment;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;

public final class ImagesPermissionCallback implements ActivityResultCallback, Continuation {
    /**
     * Cast to MainFragment in onActivityResult and to TaskCompletionSource in then(). An instance
     * built for one role throws ClassCastException if used in the other.
     */
    public final Object target;

    public ImagesPermissionCallback(Object obj) {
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
                        Manifest.permission.READ_MEDIA_IMAGES
                    },
                    5441
                );
            }
        } else {
            NavHostFragment.findNavController(fragment).navigate(R.id.action_MainFragment_to_AlbumsFragment, fragment.imagesArgs);
        }
    }

    /**
     * Returns null, so the continuation's own task ends with a null result; the real outcome
     * reaches callers through the completion source.
     */
    @Override
    public final Object then(Task task) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
        if (task.isSuccessful()) {
            taskCompletionSource.setResult(task.getResult());
        } else {
            Exception exception = task.getException();
            // If a failed task reports no exception, requireNonNull throws NullPointerException
            // before setException runs, and the source stays incomplete.
            Objects.requireNonNull(exception);
            taskCompletionSource.setException(exception);
        }
        return null;
    }
}
