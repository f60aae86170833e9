// Stand-in for ConnectSDK's DLNAService: plays media on a UPnP MediaRenderer through its AVTransport
// service (SOAP over HTTP) and reports the play state by polling it.
package com.connectsdk.service;

import com.connectsdk.core.MediaInfo;
import com.connectsdk.core.Util;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.command.ServiceSubscription;
import com.connectsdk.service.sessions.LaunchSession;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DLNAService extends DeviceService implements MediaPlayer, MediaControl {

    public static final String ID = "DLNA";
    public static final String DEVICE_TYPE = "urn:schemas-upnp-org:device:MediaRenderer:1";
    public static final String AV_TRANSPORT = "urn:schemas-upnp-org:service:AVTransport:1";
    /**
     * No volume or mute capabilities here; ConnectSDK's DLNAService also implements VolumeControl
     * through the RenderingControl service.
     */
    private static final List<String> CAPABILITIES = Arrays.asList(Display_Image, Play_Video,
            "MediaControl.Play", "MediaControl.Pause", "MediaControl.Seek", "MediaControl.Position",
            "MediaControl.PlayState", "MediaControl.PlayState.Subscribe");

    private interface Command<T> {
        T run() throws ServiceCommandError;
    }

    private final URL controlUrl;
    /** One thread: the commands and the polls reach the device in the order they were given. */
    private final ScheduledThreadPoolExecutor commands = new ScheduledThreadPoolExecutor(1, runnable -> {
        Thread thread = new Thread(runnable, "dlna-commands");
        thread.setDaemon(true);
        return thread;
    });
    private final List<PlayStateListener> subscribers = new CopyOnWriteArrayList<>();
    private ScheduledFuture<?> polling;
    /** The play state last reported; only the commands thread touches it. */
    private PlayStateStatus lastState;

    /** controlUrl: the device's AVTransport control URL. */
    public DLNAService(URL controlUrl) {
        this.controlUrl = controlUrl;
        commands.setKeepAliveTime(5, TimeUnit.SECONDS);
        commands.allowCoreThreadTimeOut(true);
    }

    @Override
    public List<String> getCapabilities() {
        return CAPABILITIES;
    }

    @Override
    public void connect() {
        poll(true);
    }

    @Override
    public void disconnect() {
        poll(false);
    }

    @Override
    public void displayImage(MediaInfo mediaInfo, LaunchListener listener) {
        load(mediaInfo, "object.item.imageItem", listener);
    }

    @Override
    public void playMedia(MediaInfo mediaInfo, boolean shouldLoop, LaunchListener listener) {
        String type = mediaInfo.mimeType != null && mediaInfo.mimeType.startsWith("audio") ? "audioItem" : "videoItem";
        load(mediaInfo, "object.item." + type, listener);
    }

    /** SetAVTransportURI with the URL and its DIDL-Lite metadata, then Play. */
    private void load(MediaInfo mediaInfo, String upnpClass, LaunchListener listener) {
        run(listener, () -> {
            lastState = null;
            send("SetAVTransportURI", "<CurrentURI>" + escape(mediaInfo.url) + "</CurrentURI><CurrentURIMetaData>"
                    + escape(metadata(mediaInfo, upnpClass)) + "</CurrentURIMetaData>");
            send("Play", "<Speed>1</Speed>");
            return new MediaLaunchObject(new LaunchSession("0", this), this);
        });
    }

    private static String metadata(MediaInfo mediaInfo, String upnpClass) {
        String duration = mediaInfo.duration > 0 ? " duration=\"" + time(mediaInfo.duration) + "\"" : "";
        return "<DIDL-Lite xmlns=\"urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/\" xmlns:dc=\"http://purl.org/dc/elements/1.1/\""
                + " xmlns:upnp=\"urn:schemas-upnp-org:metadata-1-0/upnp/\"><item id=\"1\" parentID=\"0\" restricted=\"1\">"
                + "<dc:title>" + escape(mediaInfo.title == null ? "" : mediaInfo.title) + "</dc:title><upnp:class>" + upnpClass
                + "</upnp:class><res protocolInfo=\"http-get:*:" + (mediaInfo.mimeType == null ? "*" : mediaInfo.mimeType) + ":*\""
                + duration + ">" + escape(mediaInfo.url) + "</res></item></DIDL-Lite>";
    }

    @Override
    public void play(ResponseListener<Object> listener) {
        run(listener, () -> send("Play", "<Speed>1</Speed>"));
    }

    @Override
    public void pause(ResponseListener<Object> listener) {
        run(listener, () -> send("Pause", ""));
    }

    /** Stops the media; what closing the launch session does. */
    public void stop(ResponseListener<Object> listener) {
        run(listener, () -> send("Stop", ""));
    }

    @Override
    public void seek(long position, ResponseListener<Object> listener) {
        run(listener, () -> send("Seek", "<Unit>REL_TIME</Unit><Target>" + time(position) + "</Target>"));
    }

    @Override
    public void getPosition(PositionListener listener) {
        run(listener, () -> millis(Util.xmlValue(send("GetPositionInfo", ""), "RelTime")));
    }

    @Override
    public void getPlayState(PlayStateListener listener) {
        run(listener, () -> playState(send("GetTransportInfo", "")));
    }

    /** Polls the play state every second while connected and reports each change to the listener until unsubscribed. */
    @Override
    public ServiceSubscription<PlayStateListener> subscribePlayState(PlayStateListener listener) {
        subscribers.add(listener);
        poll(true);
        return () -> subscribers.remove(listener);
    }

    /**
     * Play state comes from polling GetTransportInfo each second in this stub; ConnectSDK's
     * DLNAService subscribes to the renderer's UPnP events instead.
     */
    private synchronized void poll(boolean on) {
        if (on && polling == null && !subscribers.isEmpty()) {
            polling = commands.scheduleWithFixedDelay(this::pollPlayState, 0, 1, TimeUnit.SECONDS);
        } else if (!on && polling != null) {
            polling.cancel(false);
            polling = null;
        }
    }

    private void pollPlayState() {
        PlayStateStatus before = lastState;
        try {
            PlayStateStatus state = playState(send("GetTransportInfo", ""));
            if (state != before) {
                for (PlayStateListener listener : subscribers) {
                    Util.runOnUI(() -> listener.onSuccess(state));
                }
            }
        } catch (ServiceCommandError e) {
            // A poll that fails is tried again at the next one.
        }
    }

    /** The transport state as a play state; STOPPED after playing means the item finished. */
    private PlayStateStatus playState(String response) {
        switch (Util.xmlValue(response, "CurrentTransportState")) {
            case "PLAYING":
                lastState = PlayStateStatus.Playing;
                break;
            case "PAUSED_PLAYBACK":
                lastState = PlayStateStatus.Paused;
                break;
            case "TRANSITIONING":
                lastState = PlayStateStatus.Buffering;
                break;
            case "STOPPED":
                boolean played = lastState == PlayStateStatus.Playing || lastState == PlayStateStatus.Finished;
                lastState = played ? PlayStateStatus.Finished : PlayStateStatus.Idle;
                break;
            case "NO_MEDIA_PRESENT":
                lastState = PlayStateStatus.Idle;
                break;
            default:
                lastState = PlayStateStatus.Unknown;
        }
        return lastState;
    }

    /** Runs the command on the commands thread and answers the listener (if any) on the main thread. */
    private <T> void run(ResponseListener<? super T> listener, Command<T> command) {
        commands.execute(() -> {
            try {
                T result = command.run();
                if (listener != null) {
                    Util.runOnUI(() -> listener.onSuccess(result));
                }
            } catch (ServiceCommandError error) {
                if (listener != null) {
                    Util.runOnUI(() -> listener.onError(error));
                }
            }
        });
    }

    /** Sends one AVTransport action (instance 0) and returns the response's body. */
    private String send(String action, String arguments) throws ServiceCommandError {
        String body = "<?xml version=\"1.0\" encoding=\"utf-8\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\""
                + " s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body><u:" + action + " xmlns:u=\""
                + AV_TRANSPORT + "\"><InstanceID>0</InstanceID>" + arguments + "</u:" + action + "></s:Body></s:Envelope>";
        try {
            HttpURLConnection connection = (HttpURLConnection) controlUrl.openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(30000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "text/xml; charset=\"utf-8\"");
            connection.setRequestProperty("SOAPAction", "\"" + AV_TRANSPORT + "#" + action + "\"");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new ServiceCommandError(action + " failed: HTTP " + status);
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new ServiceCommandError(action + " failed: " + e);
        }
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** Milliseconds as UPnP's H:MM:SS. */
    private static String time(long millis) {
        long seconds = Math.max(0, millis) / 1000;
        return String.format("%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /** UPnP's H:MM:SS[.F] as milliseconds; 0 for what is no time (NOT_IMPLEMENTED). */
    private static long millis(String time) {
        Matcher m = Pattern.compile("(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)").matcher(time);
        if (!m.matches()) {
            return 0;
        }
        return Math.round((Long.parseLong(m.group(1)) * 3600 + Long.parseLong(m.group(2)) * 60
                + Double.parseDouble(m.group(3))) * 1000);
    }
}
