// Stand-in for ConnectSDK's ConnectableDevice: one device found on the network and its services.
package com.connectsdk.device;

import com.connectsdk.service.DeviceService;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConnectableDevice {

    private final String id;
    private final String friendlyName;
    private final String modelName;
    private final List<DeviceService> services;
    private final List<ConnectableDeviceListener> listeners = new CopyOnWriteArrayList<>();
    private boolean connected;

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

    public void connect() {
        connected = true;
        for (ConnectableDeviceListener listener : listeners) {
            listener.onDeviceReady(this);
        }
    }

    public void disconnect() {
        connected = false;
        for (ConnectableDeviceListener listener : listeners) {
            listener.onDeviceDisconnected(this);
        }
    }

    public boolean isConnected() {
        return connected;
    }

    /** The first of the device's services that offers the capability, or null. */
    public <T> T getCapability(Class<T> capability) {
        for (DeviceService service : services) {
            if (capability.isInstance(service)) {
                return capability.cast(service);
            }
        }
        return null;
    }
}
