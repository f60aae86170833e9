package ui;

import androidx.fragment.app.Fragment;

import app.is_my.easycast.R;
import toast.ToastMaker;

/**
 * Posted to the main thread by PlaylistCreateTask when checking or storing the new playlist
 * failed: shows the error toast.
 */
public final class ErrorToastTask implements Runnable {
    public final Fragment fragment;

    public ErrorToastTask(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ToastMaker.error(fragment.requireContext(), fragment.getString(R.string.toast_error)).show();
    }
}
