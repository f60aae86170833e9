/*
 * Builds a DefaultDeviceHelper from the context and a DefaultMediaLoader around an Engine that
 * overrides nothing, and hands these out as the module's device helper and media loader. Each
 * getter returns the same instance on every call.
 */
package wiring;

import android.content.Context;
import android.os.Build;

import component.DeviceHelper;
import component.MediaLoader;
import app.discovery.DeviceInfo;
import helper.DefaultDeviceHelper;
import helper.DefaultMediaLoader;
import provider.ComponentProvider;

public final class ServiceModule implements DeviceComponent, ComponentProvider {
    public final DefaultDeviceHelper primaryHelper;
    public final DefaultMediaLoader secondaryHelper;

    public ServiceModule(Context context, DeviceInfo info) {
        this.primaryHelper = new DefaultDeviceHelper(context);
        // The anonymous Engine adds no overrides of its own.
        this.secondaryHelper = new DefaultMediaLoader(new DefaultMediaLoader.Engine() {});

        String clientId = info.client.id;
        String model = Build.MODEL;
        String serial = Build.SERIAL;
        if (serial != null && serial.length() > 4) {
            serial.substring(serial.length() - 4);
        }
    }


    @Override
    public final MediaLoader getMediaLoader() {
        return secondaryHelper;
    }

    @Override
    public final DeviceHelper getDeviceHelper() {
        return primaryHelper;
    }
}
