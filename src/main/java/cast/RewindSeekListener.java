/*
 * When it gets the current position, asks the stored media control to seek ten seconds back.
 */
package cast;

import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.command.ServiceCommandError;

import app.ads.MainActivity2;

public final class RewindSeekListener implements MediaControl.PositionListener {

    public RewindSeekListener() {
        // Empty constructor
    }

    @Override
    public final void onSuccess(Long currentPosition) {
        // In milliseconds, 25000 becomes 15000.
        long newPosition = currentPosition - 10 * 1000;
        MainActivity2.mediaControl.seek(newPosition, null);
    }

    @Override
    public final void onError(ServiceCommandError error) {
    }
}
