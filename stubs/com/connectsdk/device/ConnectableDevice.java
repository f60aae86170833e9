// Stand-in for ConnectSDK's ConnectableDevice: one device found on the network and its services.
package com.connectsdk.device;

import com.connectsdk.core.Util;
import com.connectsdk.service.DeviceService;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConnectableDevice {

    private final String id;
    private final String friendlyName;
    private final String modelName;
    private final List<DeviceService> services;
    private final List<ConnectableDeviceListener> listeners = new CopyOnWriteArrayList<>();
    private volatile boolean connected;

    public ConnectableDevice(String id, String friendlyName, String modelName, List<DeviceService> services) {
        this.id = id;
        this.friendlyName = friendlyName;
        this.modelName = modelName;
        this.services = services;
    }

    public String getId() {
        return id;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public String getModelName() {
        return modelName;
    }

    public void addListener(ConnectableDeviceListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(ConnectableDeviceListener listener) {
        listeners.remove(listener);
    }

    /** Connects the services; the device is connected at once, onDeviceReady follows on the main thread. */
    public void connect() {
        // Services report no failure here, so onConnectionFailed never fires, unlike ConnectSDK,
        // which fires it when a service cannot connect.
        for (DeviceService service : services) {
            service.connect();
        }
        connected = true;
        Util.runOnUI(() -> {
            for (ConnectableDeviceListener listener : listeners) {
                listener.onDeviceReady(this);
            }
        });
    }

    public void disconnect() {
        for (DeviceService service : services) {
            service.disconnect();
        }
        connected = false;
        Util.runOnUI(() -> {
            for (ConnectableDeviceListener listener : listeners) {
                listener.onDeviceDisconnected(this);
            }
        });
    }

    public boolean isConnected() {
        return connected;
    }

    /** Whether a service offers the capability; "Name.Any" asks for any capability under Name. */
    public boolean hasCapability(String capability) {
        for (DeviceService service : services) {
            for (String offered : service.getCapabilities()) {
                if (capability.endsWith(".Any") ? offered.startsWith(capability.substring(0, capability.length() - 3))
                        : offered.equals(capability)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The first of the device's services that offers the capability, or null. */
    public <T> T getCapability(Class<T> capability) {
        // This stub takes the first matching service; ConnectSDK picks the supporting service with
        // the highest capability priority.
        for (DeviceService service : services) {
            if (capability.isInstance(service)) {
                return capability.cast(service);
            }
        }
        return null;
    }
}
