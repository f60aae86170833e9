/*
 * Takes the result of launching media on the cast device. On success it stores the launch session
 * and media control in MainActivity2's static fields and sends a local "receive_cast_actions"
 * broadcast with action_type 1. Both the success and error paths then call
 * LocalCastService.scheduleAutoPlay, so the autoplay step is scheduled whatever the outcome.
 */
package cast;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.ads.MainActivity2;
import app.is_my.easycast.notification.LocalCastService;

import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.command.ServiceCommandError;

/**
 * Handles the result of launching media on the connected device.
 */
public final class CastLaunchListener implements MediaPlayer.LaunchListener {

    public final Context context;

    public CastLaunchListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onSuccess(MediaPlayer.MediaLaunchObject object) {

        // These are set before the broadcast goes out, so anything reacting to it already sees the
        // new session and control; the seek listeners also read mediaControl from here.
        MainActivity2.mLaunchSession = object.launchSession;
        MainActivity2.mediaControl = object.mediaControl;

        var updateUi = new Intent("receive_cast_actions");
        var bundle = new Bundle();
        bundle.putInt("action_type", 1);
        updateUi.putExtras(bundle);
        LocalBroadcastManager.getInstance(context).sendBroadcast(updateUi);
        LocalCastService.scheduleAutoPlay(context);

    }

    @Override
    public final void onError(ServiceCommandError error) {
        error.printStackTrace();
        // Autoplay is scheduled even after a failed launch, so the sequence does not stop at one
        // bad item.
        LocalCastService.scheduleAutoPlay(context);
    }
}
