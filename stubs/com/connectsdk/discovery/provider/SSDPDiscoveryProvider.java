// Stand-in for ConnectSDK's SSDPDiscoveryProvider: sends an SSDP M-SEARCH for media renderers to the
// search address each round, reads the description of each device that answers, and tells the
// DiscoveryManager what it found and what stopped answering.
package com.connectsdk.discovery.provider;

import com.connectsdk.core.Util;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.service.DLNAService;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.command.ServiceCommandError;

import java.io.IOException;
import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SSDPDiscoveryProvider {

    private final DiscoveryManager manager;
    private final Set<Class<? extends DeviceService>> services;
    private final InetSocketAddress searchAddress;
    private final long interval;
    /** The devices found, by the URL of their description (LOCATION), and when each last answered. */
    private final Map<String, ConnectableDevice> found = new HashMap<>();
    private final Map<String, Long> lastAnswer = new HashMap<>();
    private DatagramSocket socket;

    /** services: the device services registered under SSDP; a search round lasts interval ms. */
    public SSDPDiscoveryProvider(DiscoveryManager manager, Set<Class<? extends DeviceService>> services,
                                 InetSocketAddress searchAddress, long interval) {
        this.manager = manager;
        this.services = services;
        this.searchAddress = searchAddress;
        this.interval = interval;
    }

    public void start() {
        try {
            socket = new DatagramSocket();
        } catch (IOException e) {
            manager.discoveryFailed(this, new ServiceCommandError("SSDP search failed: " + e));
            return;
        }
        Thread thread = new Thread(this::search, "ssdp-search");
        thread.setDaemon(true);
        thread.start();
    }

    public void stop() {
        if (socket != null) {
            socket.close();
        }
    }

    private void search() {
        // Only the MediaRenderer type is searched, whatever else is registered under SSDP;
        // ConnectSDK searches the type of each registered service, DIAL's among them.
        byte[] search = ("M-SEARCH * HTTP/1.1\r\nHOST: " + searchAddress.getHostString() + ":" + searchAddress.getPort()
                + "\r\nMAN: \"ssdp:discover\"\r\nMX: 2\r\nST: " + DLNAService.DEVICE_TYPE + "\r\n\r\n").getBytes(StandardCharsets.UTF_8);
        byte[] buffer = new byte[4096];
        while (!socket.isClosed()) {
            long round = System.currentTimeMillis();
            try {
                socket.send(new DatagramPacket(search, search.length, searchAddress));
                for (long left = interval; left > 0; left = round + interval - System.currentTimeMillis()) {
                    socket.setSoTimeout((int) left);
                    DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                    socket.receive(packet);
                    answered(new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8));
                }
            } catch (SocketTimeoutException e) {
                // The round is over.
            } catch (IOException e) {
                if (socket.isClosed()) {
                    return;
                }
                manager.discoveryFailed(this, new ServiceCommandError("SSDP search failed: " + e));
                try {
                    Thread.sleep(Math.max(0, round + interval - System.currentTimeMillis()));
                } catch (InterruptedException interrupted) {
                    return;
                }
            }
            forgetSilentSince(round - interval);
        }
    }

    private void answered(String answer) {
        Matcher location = Pattern.compile("(?im)^LOCATION:\\s*(\\S+)").matcher(answer);
        if (!answer.startsWith("HTTP/1.1 200") || !location.find()) {
            return;
        }
        String url = location.group(1);
        if (!found.containsKey(url)) {
            ConnectableDevice device = describe(url);
            if (device == null) {
                return;
            }
            found.put(url, device);
            manager.deviceFound(this, device);
        }
        lastAnswer.put(url, System.currentTimeMillis());
    }

    /** The devices that answered neither this round nor the one before are lost. */
    private void forgetSilentSince(long since) {
        for (Iterator<Map.Entry<String, ConnectableDevice>> it = found.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, ConnectableDevice> entry = it.next();
            if (lastAnswer.get(entry.getKey()) < since) {
                it.remove();
                lastAnswer.remove(entry.getKey());
                manager.deviceLost(this, entry.getValue());
            }
        }
    }

    /** Reads the device description: friendly name, model name, UDN and the AVTransport control URL. */
    private ConnectableDevice describe(String location) {
        try {
            URL url = new URL(location);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            String xml;
            try (InputStream in = connection.getInputStream()) {
                xml = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            String udn = Util.xmlValue(xml, "UDN");
            if (udn.isEmpty()) {
                return null;
            }
            List<DeviceService> deviceServices = new ArrayList<>();
            Matcher service = Pattern.compile("<service>(.*?)</service>", Pattern.DOTALL).matcher(xml);
            while (service.find()) {
                // Only DLNAService is built here, from the AVTransport service; ConnectSDK builds
                // a service for each registered service that the description matches.
                if (Util.xmlValue(service.group(1), "serviceType").equals(DLNAService.AV_TRANSPORT) && services.contains(DLNAService.class)) {
                    URL base = Util.xmlValue(xml, "URLBase").isEmpty() ? url : new URL(Util.xmlValue(xml, "URLBase"));
                    deviceServices.add(new DLNAService(new URL(base, Util.xmlValue(service.group(1), "controlURL"))));
                }
            }
            return new ConnectableDevice(udn, Util.xmlValue(xml, "friendlyName"), Util.xmlValue(xml, "modelName"), deviceServices);
        } catch (IOException e) {
            return null;
        }
    }
}
