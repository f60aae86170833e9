package cast;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.text.format.Formatter;

import app.ads.MainActivity2;
import app.is_my.easycast.notification.LocalCastService;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Resolves the Wi-Fi address of the device and posts the cast of the current item on the main thread.
 */
public final class LaunchCastTask implements Runnable {


    /**
     * Passed on unchanged to MediaCastTask, which uses it only for items whose mediaType is not 1.
     */
    public final Context context;
    public final long duration;

    public LaunchCastTask(Context context, long duration) {
        this.context = context;
        this.duration = duration;
    }


    @Override
    public final void run() {

        String filePath;
        String ipAddress;
        Integer webPort = LocalCastService.NOTIFICATION_ID;

        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        int ipAddr = wifiInfo.getIpAddress();

        try {
            ipAddress = InetAddress.getByAddress(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(ipAddr).array()).getHostAddress();
        } catch (UnknownHostException e) {
            ipAddress = Formatter.formatIpAddress(wifiManager.getConnectionInfo().getIpAddress());
        }

        // castPosition must index an existing entry of galleriesDataToCast.
        filePath = MainActivity2.galleriesDataToCast.get(MainActivity2.castPosition).photoUri;

        //run the caster
        var handler = new Handler(Looper.getMainLooper());
        // The cast itself runs on the main thread, so this run() may be called from any thread.
        handler.post(new MediaCastTask(filePath, ipAddress, duration, context));
    }
}
