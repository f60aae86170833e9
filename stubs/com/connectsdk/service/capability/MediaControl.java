// Stand-in for ConnectSDK's MediaControl capability: play, pause, seek and the play state.
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceSubscription;

/**
 * Unlike ConnectSDK's MediaControl, this declares no stop, rewind, fastForward or getDuration.
 */
public interface MediaControl {

    String Any = "MediaControl.Any";

    enum PlayStateStatus {
        Unknown, Idle, Playing, Paused, Buffering, Finished
    }

    interface PlayStateListener extends ResponseListener<PlayStateStatus> {
    }

    interface PositionListener extends ResponseListener<Long> {
    }

    void play(ResponseListener<Object> listener);

    void pause(ResponseListener<Object> listener);

    void seek(long position, ResponseListener<Object> listener);

    void getPosition(PositionListener listener);

    void getPlayState(PlayStateListener listener);

    ServiceSubscription<PlayStateListener> subscribePlayState(PlayStateListener listener);
}
