// Stand-in for a TV on the local network (a UPnP MediaRenderer). Not a real device: it answers an
// SSDP search on a UDP port, serves its description, handles the AVTransport SOAP actions the app's
// ConnectSDK replacement sends, fetches the media URL it is given over HTTP, advances the position
// while playing and reports the item finished (STOPPED) at its duration.
package tv;

import fi.iki.elonen.NanoHTTPD;

import java.io.IOException;
import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TvStandIn extends NanoHTTPD {

    public static final String DEVICE_TYPE = "urn:schemas-upnp-org:device:MediaRenderer:1";
    public static final String AV_TRANSPORT = "urn:schemas-upnp-org:service:AVTransport:1";

    public final String friendlyName;
    public final String udn = "uuid:" + UUID.randomUUID();
    private final DatagramSocket ssdp;

    // What the TV was last told, and what it fetched.
    public volatile String uri;
    public volatile String title;
    public volatile String mimeType;
    public volatile long fetchedBytes = -1;
    public volatile String state = "NO_MEDIA_PRESENT";
    private long durationMs;
    private long positionMs;
    private long playingSince;

    /** Answers searches on udp host:ssdpPort and serves HTTP on host:httpPort (0 for any free port). */
    public TvStandIn(String friendlyName, String host, int ssdpPort, int httpPort) throws IOException {
        super(host, httpPort);
        this.friendlyName = friendlyName;
        ssdp = new DatagramSocket(new InetSocketAddress(InetAddress.getByName(host), ssdpPort));
    }

    public void begin() throws IOException {
        start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
        Thread searches = new Thread(this::answerSearches, "tv-ssdp");
        searches.setDaemon(true);
        searches.start();
    }

    public void end() {
        ssdp.close();
        stop();
    }

    public int ssdpPort() {
        return ssdp.getLocalPort();
    }

    private void answerSearches() {
        byte[] buffer = new byte[2048];
        while (!ssdp.isClosed()) {
            try {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                ssdp.receive(packet);
                String search = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
                String st = header(search, "ST");
                if (!search.startsWith("M-SEARCH") || st == null
                        || !(st.equals("ssdp:all") || st.equals("upnp:rootdevice") || st.equals(DEVICE_TYPE) || st.equals(AV_TRANSPORT))) {
                    continue;
                }
                String answer = "HTTP/1.1 200 OK\r\nCACHE-CONTROL: max-age=1800\r\nEXT:\r\n"
                        + "LOCATION: http://" + getHostname() + ":" + getListeningPort() + "/description.xml\r\n"
                        + "SERVER: Linux UPnP/1.0 TvStandIn/1.0\r\nST: " + st + "\r\nUSN: " + udn + "::" + st + "\r\n\r\n";
                byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
                ssdp.send(new DatagramPacket(bytes, bytes.length, packet.getSocketAddress()));
            } catch (IOException e) {
                // Closed, or one bad packet: the loop condition decides.
            }
        }
    }

    private static String header(String message, String name) {
        Matcher m = Pattern.compile("(?im)^" + name + ":\\s*(.*?)\\s*$").matcher(message);
        return m.find() ? m.group(1) : null;
    }

    @Override
    public Response serve(IHTTPSession session) {
        if (session.getUri().equals("/description.xml")) {
            return newFixedLengthResponse(Response.Status.OK, "text/xml", "<?xml version=\"1.0\"?>"
                    + "<root xmlns=\"urn:schemas-upnp-org:device-1-0\"><specVersion><major>1</major><minor>0</minor></specVersion>"
                    + "<device><deviceType>" + DEVICE_TYPE + "</deviceType><friendlyName>" + friendlyName + "</friendlyName>"
                    + "<manufacturer>Stand-in</manufacturer><modelName>TvStandIn</modelName><UDN>" + udn + "</UDN>"
                    + "<serviceList><service><serviceType>" + AV_TRANSPORT + "</serviceType>"
                    + "<serviceId>urn:upnp-org:serviceId:AVTransport</serviceId><SCPDURL>/AVTransport.xml</SCPDURL>"
                    + "<controlURL>/AVTransport/control</controlURL><eventSubURL>/AVTransport/event</eventSubURL>"
                    + "</service></serviceList></device></root>");
        }
        // The SCPDURL and eventSubURL named in the description both get 404 here, whereas a UPnP
        // device serves its service description and accepts event subscriptions.
        if (!session.getUri().equals("/AVTransport/control") || session.getMethod() != Method.POST) {
            return newFixedLengthResponse(Response.Status.NOT_FOUND, NanoHTTPD.MIME_PLAINTEXT, "Not found");
        }
        Map<String, String> body = new HashMap<>();
        try {
            session.parseBody(body);
        } catch (IOException | ResponseException e) {
            return newFixedLengthResponse(Response.Status.BAD_REQUEST, NanoHTTPD.MIME_PLAINTEXT, e.getMessage());
        }
        String soap = body.getOrDefault("postData", "");
        String action = session.getHeaders().getOrDefault("soapaction", "").replace("\"", "");
        action = action.substring(action.indexOf('#') + 1);
        String result = act(action, soap);
        if (result == null) {
            // This fault carries no UPnPError detail with an errorCode, which UPnP control faults
            // include.
            return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, "text/xml", envelope(
                    "<s:Fault><faultcode>s:Client</faultcode><faultstring>UPnPError</faultstring></s:Fault>"));
        }
        return newFixedLengthResponse(Response.Status.OK, "text/xml; charset=\"utf-8\"", envelope(
                "<u:" + action + "Response xmlns:u=\"" + AV_TRANSPORT + "\">" + result + "</u:" + action + "Response>"));
    }

    private static String envelope(String body) {
        return "<?xml version=\"1.0\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\" "
                + "s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body>" + body + "</s:Body></s:Envelope>";
    }

    /** Carries out one action; returns the response's arguments, or null for an action it refuses. */
    private synchronized String act(String action, String soap) {
        switch (action) {
            case "SetAVTransportURI": {
                uri = unescape(argument(soap, "CurrentURI"));
                String metadata = unescape(argument(soap, "CurrentURIMetaData"));
                title = unescape(argument(metadata, "dc:title"));
                Matcher res = Pattern.compile("<res[^>]*protocolInfo=\"[^:]*:[^:]*:([^:\"]*)[^>]*>").matcher(metadata);
                mimeType = res.find() ? res.group(1) : null;
                Matcher duration = Pattern.compile("duration=\"([0-9:.]+)\"").matcher(metadata);
                durationMs = duration.find() ? millis(duration.group(1)) : 0;
                positionMs = 0;
                fetchedBytes = fetch(uri);
                state = fetchedBytes < 0 ? "NO_MEDIA_PRESENT" : "STOPPED";
                return fetchedBytes < 0 ? null : "";
            }
            case "Play":
                if (uri == null) return null;
                advance();
                playingSince = System.currentTimeMillis();
                state = "PLAYING";
                return "";
            case "Pause":
                advance();
                state = "PAUSED_PLAYBACK";
                return "";
            case "Stop":
                advance();
                positionMs = 0;
                state = "STOPPED";
                return "";
            case "Seek":
                advance();
                // Seek ignores the Unit and InstanceID arguments and reads Target only as an
                // H:MM:SS time; a target that does not split into three colon parts sets the
                // position to 0.
                positionMs = millis(argument(soap, "Target"));
                playingSince = System.currentTimeMillis();
                return "";
            case "GetPositionInfo":
                advance();
                return "<Track>1</Track><TrackDuration>" + time(durationMs) + "</TrackDuration><TrackURI>"
                        + escape(uri == null ? "" : uri) + "</TrackURI><RelTime>" + time(positionMs)
                        + "</RelTime><AbsTime>" + time(positionMs) + "</AbsTime>";
            case "GetTransportInfo":
                advance();
                return "<CurrentTransportState>" + state + "</CurrentTransportState>"
                        + "<CurrentTransportStatus>OK</CurrentTransportStatus><CurrentSpeed>1</CurrentSpeed>";
            default:
                return null;
        }
    }

    /** Moves the position on by the time played; at the duration the item is finished. */
    private void advance() {
        if (!state.equals("PLAYING")) return;
        long now = System.currentTimeMillis();
        positionMs += now - playingSince;
        playingSince = now;
        if (durationMs > 0 && positionMs >= durationMs) {
            positionMs = durationMs;
            state = "STOPPED";
        }
    }

    /** Fetches the media as a TV would; returns the bytes read, or -1 when it can't be had. */
    private static long fetch(String url) {
        try (InputStream in = new URL(url).openStream()) {
            long count = 0;
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) count += n;
            return count;
        } catch (IOException e) {
            return -1;
        }
    }

    private static String argument(String xml, String name) {
        Matcher m = Pattern.compile("<" + name + "(?:\\s[^>]*)?>(.*?)</" + name + ">", Pattern.DOTALL).matcher(xml);
        return m.find() ? m.group(1) : "";
    }

    private static String unescape(String s) {
        return s.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&apos;", "'").replace("&amp;", "&");
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    static long millis(String time) {
        String[] parts = time.split(":");
        if (parts.length != 3) return 0;
        return Math.round((Integer.parseInt(parts[0]) * 3600 + Integer.parseInt(parts[1]) * 60
                + Double.parseDouble(parts[2])) * 1000);
    }

    static String time(long millis) {
        long seconds = millis / 1000;
        return String.format("%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /** Runs the TV alone: java tv.TvStandIn [ssdpPort] [httpPort] [name]; searches go to 127.0.0.1:ssdpPort. */
    public static void main(String[] args) throws IOException, InterruptedException {
        int ssdpPort = args.length > 0 ? Integer.parseInt(args[0]) : 19000;
        int httpPort = args.length > 1 ? Integer.parseInt(args[1]) : 0;
        TvStandIn tv = new TvStandIn(args.length > 2 ? args[2] : "Living Room TV", "127.0.0.1", ssdpPort, httpPort);
        tv.begin();
        System.out.println("TV stand-in: SSDP on udp 127.0.0.1:" + tv.ssdpPort() + ", http://127.0.0.1:" + tv.getListeningPort() + "/description.xml");
        Thread.currentThread().join();
    }
}
