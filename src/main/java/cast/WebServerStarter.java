/*
 * Prepares and starts the local web server. It makes sure a "web" folder exists under the
 * service's files directory and finds the device's IPv4 address on Wi-Fi. It then creates a
 * WebServer bound to that address and folder and stores it in LocalCastService.connectionHub. If
 * construction throws IOException, the stack trace is printed and connectionHub is not changed.
 */
package cast;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.format.Formatter;

import app.is_my.easycast.notification.LocalCastService;

import server.WebServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Starts the local web server that serves the files to cast.
 */
public final class WebServerStarter implements Runnable {

    public final LocalCastService service;

    public WebServerStarter(LocalCastService service) {
        this.service = service;
    }

    @Override
    public final void run() {

        String ipAddress;
        // The folder the server serves files from.
        String path = service.getFilesDir().getAbsolutePath() + "/web";
        var webPath = new File(path);
        Integer webPort = LocalCastService.NOTIFICATION_ID;

        if (!webPath.exists()) {
            webPath.mkdir();
        }


        WifiManager wifiManager = (WifiManager) service.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        int ipAddr = wifiInfo.getIpAddress();

        try {
            // WifiInfo gives the address as an int with the first octet in the lowest byte, so
            // little-endian order puts it first: 0x0501A8C0 becomes 192.168.1.5.
            ipAddress = InetAddress.getByAddress(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(ipAddr).array()).getHostAddress();
        } catch (UnknownHostException e) {
            // Fallback that formats the same int directly.
            ipAddress = Formatter.formatIpAddress(wifiManager.getConnectionInfo().getIpAddress());
        }

        try {
            LocalCastService.connectionHub = new WebServer(ipAddress, webPath);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }
}
