package cast;

import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;

import app.ads.MainActivity2;

/**
 * Response listener that re-queries the play state after a command, whether the command succeeds
 * or fails. It needs mediaControl to be set.
 */
public final class PlayStateRefresher implements ResponseListener<Object> {

    public PlayStateRefresher() {
        // Empty constructor
    }

    @Override
    public final void onError(ServiceCommandError error) {
        // refresh the play state whatever the result
        MainActivity2.mediaControl.getPlayState(MainActivity2.mPlayStateListener);
    }

    @Override
    public final void onSuccess(Object object) {
        // refresh the play state whatever the result
        MainActivity2.mediaControl.getPlayState(MainActivity2.mPlayStateListener);
    }
}
