package provider;

import component.DeviceHelper;
import component.MediaLoader;

/**
 * Hands out the device helper and the media loader.
 */
public interface ComponentProvider {
    MediaLoader getMediaLoader();

    DeviceHelper getDeviceHelper();
}
