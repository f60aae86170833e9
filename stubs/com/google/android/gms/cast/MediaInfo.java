// Stand-in for the Cast SDK's MediaInfo: the content id, stream type, content type and duration
// of one item, through the constructor the callers use (the other arguments are left unset).
package com.google.android.gms.cast;

public class MediaInfo {

    public final String contentId;
    public final int streamType;
    public final String contentType;
    public final long streamDuration;

    public MediaInfo(String contentId, int streamType, String contentType, Object metadata,
                     long streamDuration, Object mediaTracks, Object textTrackStyle, String customDataJson,
                     Object adBreaks, Object adBreakClips, String entity, Object vmapAdsRequest,
                     long startAbsoluteTime, String atvEntity, String contentUrl, String hlsSegmentFormat,
                     String hlsVideoSegmentFormat) {
        this.contentId = contentId;
        this.streamType = streamType;
        this.contentType = contentType;
        this.streamDuration = streamDuration;
    }
}
