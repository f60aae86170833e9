package helper;

import android.content.Context;

import component.DeviceHelper;

/**
 * The device helper of the given context.
 */
public final class DefaultDeviceHelper implements DeviceHelper {
    public final Context context;

    public DefaultDeviceHelper(Context context) {
        this.context = context;
    }
}
