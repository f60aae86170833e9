package util;

import app.playlist.Photo;

import java.util.Comparator;

/**
 * Orders media by file name, A to Z, ignoring case.
 */
public final class NameComparator implements Comparator<Photo> {

    public static final NameComparator INSTANCE = new NameComparator();

    @Override
    public int compare(Photo first, Photo second) {
        return String.CASE_INSENSITIVE_ORDER.compare(first.name, second.name);
    }
}
