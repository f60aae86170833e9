package androidx.appcompat.widget;

import androidx.fragment.app.Fragment;

import app.is_my.easycast.R;
import toast.ToastMaker;

/**
 * Posted to the main thread by ui.PlaylistCreateTask when the name of the playlist made from the
 * options panel is taken: says so; nothing is stored. The kind is the one the caller gives (1).
 */
public final class j1_2 implements Runnable {
    public final Fragment fragment;
    public final int kind;

    public j1_2(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ToastMaker.error(fragment.requireContext(), fragment.getString(R.string.playlist_exists)).show();
    }
}
