/*
 * Casts the current gallery item by turning its path into a URL on the local web server and
 * launching it on the connected device. Each path is mapped to an eight-character random token,
 * kept in LocalCastService.stringCache so the same path keeps the same URL. The MIME type comes
 * from the path, and the title and mediaType from MainActivity2.galleriesDataToCast at
 * castPosition. Items with mediaType 1 are shown with displayImage, and on a Chromecast they also
 * start a preloader; all other items go through playMedia. CastLaunchListener receives the result
 * of either call.
 */
package cast;

import android.content.Context;

import app.ads.MainActivity2;
import app.is_my.easycast.notification.LocalCastService;

import com.connectsdk.core.MediaInfo;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.capability.MediaPlayer;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.security.SecureRandom;
import java.util.Random;

import mime.MimeTypes;
import preload.MediaPreloader;
import server.WebServer;

public final class MediaCastTask implements Runnable {

    public final Context context;
    /**
     * The item's file path; it keys the token cache and is the input to the MIME lookup.
     */
    public final String key;
    public final String ip;
    public final long duration;

    public MediaCastTask(String key, String ip, long duration, Context context) {
        this.key = key;
        this.ip = ip;
        this.duration = duration;
        this.context = context;
    }

    @Override
    public final void run() {

        //generate key
        final char[] chars = "0123456789qwertyuiopasdfghjklzxcvbnm".toCharArray();

        String webkey;

        // Reusing a cached token makes repeat casts of the same path produce the same URL; a key
        // mapped to null gets a new token.
        if (LocalCastService.stringCache.containsKey(key) && LocalCastService.stringCache.get(key) != null) {
            webkey = LocalCastService.stringCache.get(key);
        } else {
            // The token has 8 characters drawn from 36 symbols, giving 36^8, about 2.8 trillion,
            // possible values.
            StringBuilder sb = new StringBuilder(8);
            Random random = new SecureRandom();

            for (int i = 0; i < 8; i++) {
                char c = chars[random.nextInt(chars.length)];
                sb.append(c);
            }
            webkey = sb.toString();

            LocalCastService.stringCache.put(key, webkey);
        }


        String url = "http://" + ip + ":" + WebServer.PORT + "/" + webkey;

        try {
            URL url1 = new URL(url);
            // The multi-argument URI constructor quotes any illegal characters in each part; if
            // parsing fails, the unquoted string is used as it is.
            URI uri = new URI(url1.getProtocol(), url1.getUserInfo(), url1.getHost(), url1.getPort(), url1.getPath(), url1.getQuery(), url1.getRef());
            url = uri.toString();
        } catch (URISyntaxException | MalformedURLException e) {
            e.printStackTrace();
        }


        String type = MimeTypes.getMimeType(key);
        // The title is the name of the item at castPosition.
        var builder1 = new MediaInfo.Builder(url, type).setTitle(MainActivity2.galleriesDataToCast.get(MainActivity2.castPosition).name);
        // A duration is set only when mediaType is not 1.
        var mediaInfo = MainActivity2.galleriesDataToCast.get(MainActivity2.castPosition).mediaType == 1 ? builder1.build() : builder1.setDuration(duration).build();
        //start the preloader
		
        if (MainActivity2.connectableDevice != null && MainActivity2.connectableDevice.getModelName().toLowerCase().trim().compareTo("chromecast") == 0 && MainActivity2.galleriesDataToCast.get(MainActivity2.castPosition).mediaType == 1 ) {
            // For a Chromecast with mediaType equal to 1, the preloader starts with autoplay and a
            // 20-second preload.
            var mSubtitleInfo = new com.google.android.gms.cast.MediaInfo(url,
                    -1,
                    type,
                    null, -1L, null, null, null, null,
                    null, null, null, -1L, null, null, null, null);
            // The settings are changed on the preloader inside the builder, before start is
            // called.
            final var preloaderBuilder = new MediaPreloader.Builder(mSubtitleInfo);
            final var settingsBuilder = preloaderBuilder.preloader.settings;

            settingsBuilder.setAutoplayOnReady(true);
            settingsBuilder.setPreloadTimeSec(20.0);

            preloaderBuilder.start();
        }			

        // The same listener serves both launch calls below.
        final MediaPlayer.LaunchListener launchListener = new CastLaunchListener(context);

        ConnectableDevice connectableDevice = MainActivity2.connectableDevice;

        // If there is no device or it is not connected, nothing is launched, so CastLaunchListener
        // never runs and no autoplay is scheduled.
        if (connectableDevice != null && connectableDevice.isConnected())
            if (MainActivity2.galleriesDataToCast.get(MainActivity2.castPosition).mediaType == 1) {
                MainActivity2.connectableDevice.getCapability(MediaPlayer.class)
                        .displayImage(
                                mediaInfo, launchListener);
                // playFirst is cleared only on the image path.
                MainActivity2.playFirst = false;
            } else {
                // The false argument asks for no looping.
                MainActivity2.connectableDevice.getCapability(MediaPlayer.class).playMedia(
                        mediaInfo, false, launchListener);
            }

    }
}
