// Stand-in for ConnectSDK's DiscoveryManager: keeps the service registrations, capability filters
// and listeners; start() searches by SSDP (the only provider this replacement runs) at the address
// the system property connectsdk.search.address gives (host:port, default the SSDP group), and
// reports the devices that pass a filter to the listeners on the main thread.
package com.connectsdk.discovery;

import android.content.Context;

import com.connectsdk.core.Util;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.provider.SSDPDiscoveryProvider;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.command.ServiceCommandError;

import java.net.InetSocketAddress;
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

    /** Where the SSDP search goes, host:port. */
    public static final String SEARCH_ADDRESS = "connectsdk.search.address";
    /** How long one search round lasts, in ms; a device that answers no two rounds in a row is lost. */
    public static final String SEARCH_INTERVAL = "connectsdk.search.interval";

    private static DiscoveryManager instance;

    /** Each discovery provider class with the device service classes registered under it. */
    private final Map<Class<?>, Set<Class<? extends DeviceService>>> deviceServices = new LinkedHashMap<>();
    private final List<CapabilityFilter> capabilityFilters = new ArrayList<>();
    private final List<DiscoveryManagerListener> listeners = new CopyOnWriteArrayList<>();
    /** The devices found that pass a filter, by id. */
    private final Map<String, ConnectableDevice> compatibleDevices = new ConcurrentHashMap<>();
    private SSDPDiscoveryProvider ssdp;

    private DiscoveryManager() {
    }

    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new DiscoveryManager();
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

    public synchronized void setCapabilityFilters(CapabilityFilter... filters) {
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

    /** Starts searching, if services are registered under SSDP and no search runs yet. */
    public synchronized void start() {
        Set<Class<? extends DeviceService>> services = deviceServices.get(SSDPDiscoveryProvider.class);
        if (ssdp != null || services == null || services.isEmpty()) {
            return;
        }
        String address = System.getProperty(SEARCH_ADDRESS, "239.255.255.250:1900");
        int colon = address.lastIndexOf(':');
        ssdp = new SSDPDiscoveryProvider(this, new HashSet<>(services),
                new InetSocketAddress(address.substring(0, colon), Integer.parseInt(address.substring(colon + 1))),
                Long.getLong(SEARCH_INTERVAL, 10000));
        ssdp.start();
    }

    /** Stops searching and forgets the devices found; a later start finds and reports them anew. */
    public synchronized void stop() {
        if (ssdp != null) {
            ssdp.stop();
            ssdp = null;
            compatibleDevices.clear();
        }
    }

    public void onDestroy() {
        stop();
    }

    /** Called by the running provider: reports the device if it passes a filter. */
    public synchronized void deviceFound(SSDPDiscoveryProvider from, ConnectableDevice device) {
        if (from != ssdp || !compatible(device)) {
            return;
        }
        boolean known = compatibleDevices.put(device.getId(), device) != null;
        Util.runOnUI(() -> {
            for (DiscoveryManagerListener listener : listeners) {
                if (known) {
                    listener.onDeviceUpdated(this, device);
                } else {
                    listener.onDeviceAdded(this, device);
                }
            }
        });
    }

    /** Called by the running provider when a device stopped answering. */
    public synchronized void deviceLost(SSDPDiscoveryProvider from, ConnectableDevice device) {
        if (from == ssdp && compatibleDevices.remove(device.getId(), device)) {
            Util.runOnUI(() -> {
                for (DiscoveryManagerListener listener : listeners) {
                    listener.onDeviceRemoved(this, device);
                }
            });
        }
    }

    public synchronized void discoveryFailed(SSDPDiscoveryProvider from, ServiceCommandError error) {
        if (from == ssdp) {
            Util.runOnUI(() -> {
                for (DiscoveryManagerListener listener : listeners) {
                    listener.onDiscoveryFailed(this, error);
                }
            });
        }
    }

    /** With no filters every device passes; otherwise one filter's capabilities must all be offered. */
    private boolean compatible(ConnectableDevice device) {
        if (capabilityFilters.isEmpty()) {
            return true;
        }
        for (CapabilityFilter filter : capabilityFilters) {
            boolean all = true;
            for (String capability : filter.capabilities) {
                all &= device.hasCapability(capability);
            }
            if (all) {
                return true;
            }
        }
        return false;
    }
}
