/*
 * On receiving the current playback position, asks the stored media control to seek ten seconds
 * further.
 */
package cast;

import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.command.ServiceCommandError;

import app.ads.MainActivity2;

/**
 * Seeks ten seconds past the current position.
 */
public final class ForwardSeekListener implements MediaControl.PositionListener {

    public ForwardSeekListener() {
        // Empty constructor
    }

    @Override
    public final void onSuccess(Long currentPosition) {
        // Positions are in milliseconds, so 42000 becomes 52000.
        long newPosition = currentPosition + 10 * 1000;
        MainActivity2.mediaControl.seek(newPosition, null);

    }

    @Override
    public final void onError(ServiceCommandError error) {
    }
}
