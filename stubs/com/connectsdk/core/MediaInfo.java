// Stand-in for ConnectSDK's MediaInfo: the URL, MIME type, title and duration of what to cast.
package com.connectsdk.core;

/**
 * This stub exposes plain fields; ConnectSDK's MediaInfo gives them through getters such as
 * getUrl.
 */
public class MediaInfo {

    public final String url;
    public final String mimeType;
    public final String title;
    /** In milliseconds. */
    public final long duration;

    private MediaInfo(Builder builder) {
        url = builder.url;
        mimeType = builder.mimeType;
        title = builder.title;
        duration = builder.duration;
    }

    public static class Builder {
        private final String url;
        private final String mimeType;
        private String title;
        private long duration;

        public Builder(String url, String mimeType) {
            this.url = url;
            this.mimeType = mimeType;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public MediaInfo build() {
            return new MediaInfo(this);
        }
    }
}
