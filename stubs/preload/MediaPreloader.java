// Stand-in for a Cast media preloader: holds the item to preload and its settings; start marks
// it started (the preload itself is the cast device's work).
package preload;

import com.google.android.gms.cast.MediaInfo;

public class MediaPreloader {

    public final MediaInfo mediaInfo;
    public final Settings settings = new Settings();
    public boolean started;

    public MediaPreloader(MediaInfo mediaInfo) {
        this.mediaInfo = mediaInfo;
    }

    public static class Settings {
        public boolean autoplayOnReady;
        public double preloadTimeSec;

        public void setAutoplayOnReady(boolean autoplayOnReady) {
            this.autoplayOnReady = autoplayOnReady;
        }

        public void setPreloadTimeSec(double preloadTimeSec) {
            this.preloadTimeSec = preloadTimeSec;
        }
    }

    public static class Builder {
        public final MediaPreloader preloader;

        public Builder(MediaInfo mediaInfo) {
            preloader = new MediaPreloader(mediaInfo);
        }

        public void start() {
            preloader.started = true;
        }
    }
}
