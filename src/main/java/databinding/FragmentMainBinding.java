/*
 * Inflates fragment_main and binds its four buttons, Photos, Videos, Audio and Playlists, each
 * found through ViewLookup.requireChildViewById on the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.is_my.easycast.R;

import views.ViewLookup;

/**
 * The views of fragment_main: the Photos, Videos, Audio and Playlists buttons.
 */
public final class FragmentMainBinding {

    public final ConstraintLayout rootView;
    public final Button photos;
    public final Button videos;
    public final Button audio;
    public final Button playlists;

    private FragmentMainBinding(View root) {
        rootView = (ConstraintLayout) root;
        photos = ViewLookup.requireChildViewById(root, R.id.photos);
        videos = ViewLookup.requireChildViewById(root, R.id.videos);
        audio = ViewLookup.requireChildViewById(root, R.id.audio);
        playlists = ViewLookup.requireChildViewById(root, R.id.playlists);
    }

    public static FragmentMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView, so the root passed on is the layout's root, not the
        // parent. A null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.fragment_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentMainBinding(root);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
