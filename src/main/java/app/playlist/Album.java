package app.playlist;

import java.util.ArrayList;

/**
 * The media files of one folder.
 */
public class Album {

    public String name;
    /** The path of the file shown as the album's thumbnail. */
    public String coverPath;
    public final ArrayList<Photo> albumPhotos = new ArrayList<>();
}
