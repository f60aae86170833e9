// Stand-in for ConnectSDK's DiscoveryManager: keeps the service registrations, capability
// filters, listeners and found devices; it sends no search yet, so no device is found.
package com.connectsdk.discovery;

import android.content.Context;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.DeviceService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class DiscoveryManager {

    private static DiscoveryManager instance;

    private final Context context;
    /** Each discovery provider class with the device service classes registered under it. */
    private final Map<Class<?>, Set<Class<? extends DeviceService>>> deviceServices = new LinkedHashMap<>();
    private final List<CapabilityFilter> capabilityFilters = new ArrayList<>();
    private final List<DiscoveryManagerListener> listeners = new CopyOnWriteArrayList<>();
    /** The devices found, by id. */
    private final Map<String, ConnectableDevice> compatibleDevices = new ConcurrentHashMap<>();
    private boolean started;

    private DiscoveryManager(Context context) {
        this.context = context;
    }

    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new DiscoveryManager(context.getApplicationContext());
        }
    }

    public static synchronized DiscoveryManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Call DiscoveryManager.init(Context) first");
        }
        return instance;
    }

    public void registerDeviceService(Class<? extends DeviceService> deviceClass, Class<?> discoveryClass) {
        deviceServices.computeIfAbsent(discoveryClass, key -> new HashSet<>()).add(deviceClass);
    }

    public void unregisterDeviceService(Class<? extends DeviceService> deviceClass, Class<?> discoveryClass) {
        Set<Class<? extends DeviceService>> services = deviceServices.get(discoveryClass);
        if (services != null) {
            services.remove(deviceClass);
        }
    }

    public void setCapabilityFilters(CapabilityFilter... filters) {
        capabilityFilters.clear();
        capabilityFilters.addAll(Arrays.asList(filters));
    }

    public void addListener(DiscoveryManagerListener listener) {
        listeners.add(listener);
    }

    public void removeListener(DiscoveryManagerListener listener) {
        listeners.remove(listener);
    }

    public Map<String, ConnectableDevice> getCompatibleDevices() {
        return compatibleDevices;
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    public void onDestroy() {
        stop();
    }
}
