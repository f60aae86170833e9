package util;

import app.playlist.Photo;

import java.util.Comparator;

/**
 * Orders media by modification date, oldest first. Photo.dateModified holds seconds as a string.
 */
public final class DateComparator implements Comparator<Photo> {

    public static final DateComparator INSTANCE = new DateComparator();

    @Override
    public int compare(Photo first, Photo second) {
        return Long.compare(Long.parseLong(first.dateModified), Long.parseLong(second.dateModified));
    }
}
