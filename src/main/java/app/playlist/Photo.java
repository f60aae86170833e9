package app.playlist;

import java.io.Serializable;

/**
 * One media file of the MediaStore: a photo, a video or an audio file. Playlists store them as
 * they are, so it travels serialized.
 */
public class Photo implements Serializable {

    public int id;
    /** The file's display name. */
    public String name;
    /** The name of the folder the file is in. */
    public String albumName;
    /** The file's path. */
    public String photoUri;
    /** MediaStore's MEDIA_TYPE_IMAGE, MEDIA_TYPE_AUDIO or MEDIA_TYPE_VIDEO. */
    public int mediaType;
    /** Seconds since the epoch, as MediaStore gives them. */
    public String dateModified;
    /** In milliseconds. */
    public int duration;
    /** Checked in selection mode. */
    public boolean selected;
    /** The file being cast. */
    public boolean highlighted;
}
