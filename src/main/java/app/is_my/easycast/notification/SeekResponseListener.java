/*
 * Listener for the seek sent from the media session callback; it takes no action on either success
 * or error.
 */
package app.is_my.easycast.notification;

import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;

public final class SeekResponseListener implements ResponseListener<Object> {
    @Override
    public final void onError(ServiceCommandError e) {}

    @Override
    public final void onSuccess(Object result) {
    }
}
