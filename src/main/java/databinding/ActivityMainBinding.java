/*
 * Inflates activity_main and looks up its views once. Callers then reach the Wi-Fi banner, its
 * open button and each mini player control through fields instead of repeated lookups.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import app.is_my.easycast.R;

/**
 * The views of activity_main: the Wi-Fi banner, the nav host and the mini player.
 */
public final class ActivityMainBinding {

    private final LinearLayout rootView;
    public final LinearLayout connectionError;
    public final Button openWifi;
    public final LinearLayout miniPlayer;
    public final LinearLayout progressContainer;
    public final SeekBar progress;
    public final TextView time;
    public final TextView message;
    public final ProgressBar buffering;
    public final ImageButton previous;
    public final ImageButton fastRewind;
    public final ImageButton togglePlay;
    public final ImageButton fastForward;
    public final ImageButton next;
    public final ImageButton stop;

    /**
     * findViewById searches the whole tree below the root; a missing id gives null rather than an
     * error.
     */
    private ActivityMainBinding(LinearLayout rootView) {
        this.rootView = rootView;
        connectionError = rootView.findViewById(R.id.connection_error);
        openWifi = rootView.findViewById(R.id.open_wifi);
        miniPlayer = rootView.findViewById(R.id.mini_player);
        progressContainer = rootView.findViewById(R.id.progress_container);
        progress = rootView.findViewById(R.id.progress);
        time = rootView.findViewById(R.id.time);
        message = rootView.findViewById(R.id.message);
        buffering = rootView.findViewById(R.id.buffering);
        previous = rootView.findViewById(R.id.previous);
        fastRewind = rootView.findViewById(R.id.fast_rewind);
        togglePlay = rootView.findViewById(R.id.toggle_play);
        fastForward = rootView.findViewById(R.id.fast_forward);
        next = rootView.findViewById(R.id.next);
        stop = rootView.findViewById(R.id.stop);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // The layout's root must be a LinearLayout or the cast throws. With no parent, the
        // inflater does not apply the root element's layout_ attributes from the XML.
        return new ActivityMainBinding((LinearLayout) inflater.inflate(R.layout.activity_main, null, false));
    }

    /**
     * Returns the same root on every call; this is the view that holds all the bound fields.
     */
    public LinearLayout getRoot() {
        return rootView;
    }
}
