/*
 * Receives the notification's stop broadcast and stops LocalCastService without reading the
 * intent's action or extras.
 */
package app.is_my.easycast.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NotificationReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        context.stopService(new Intent(context, LocalCastService.class));
    }
}
