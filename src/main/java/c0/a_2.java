package c0;

import androidx.fragment.app.Fragment;

import app.is_my.easycast.R;
import toast.ToastMaker;

/**
 * Posted to the main thread by ui.PlaylistCreateTask when checking or storing the new playlist
 * failed: shows the error toast. The kind is the one the caller gives (1).
 */
public final class a_2 implements Runnable {
    public final Fragment fragment;
    public final int kind;

    public a_2(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ToastMaker.error(fragment.requireContext(), fragment.getString(R.string.toast_error)).show();
    }
}
