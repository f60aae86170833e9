package app.is_my.easycast.notification;

import android.support.v4.media.session.MediaSessionCompat;

import app.is_my.easycast.MainActivity;

/**
 * Forwards seek requests from the media session to the receiver. MainActivity.mediaControl must be
 * non-null when a seek arrives.
 */
public final class MediaSessionCallback extends MediaSessionCompat.Callback {
    // Forwards the requested position to the connected receiver
    @Override
    public final void onSeekTo(long position) {
        MainActivity.mediaControl.seek(position, new SeekResponseListener());
    }
}
