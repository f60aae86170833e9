package util;

import app.playlist.Album;
import app.playlist.Photo;

import java.util.Comparator;

/**
 * Orders albums by their newest file's modification date, the most recent album first.
 */
public final class AlbumDateComparator implements Comparator<Album> {

    public static final AlbumDateComparator INSTANCE = new AlbumDateComparator();

    @Override
    public int compare(Album first, Album second) {
        return Long.compare(newest(second), newest(first));
    }

    /** Seconds since the epoch of the album's most recently modified file, 0 for an empty album. */
    private static long newest(Album album) {
        long newest = 0;
        for (Photo photo : album.albumPhotos) {
            newest = Math.max(newest, Long.parseLong(photo.dateModified));
        }
        return newest;
    }
}
