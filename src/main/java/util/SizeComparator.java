package util;

import app.playlist.Photo;

import java.io.File;
import java.util.Comparator;

/**
 * Orders media by file size, smallest first. A file that cannot be read counts as 0 bytes.
 */
public final class SizeComparator implements Comparator<Photo> {

    public static final SizeComparator INSTANCE = new SizeComparator();

    @Override
    public int compare(Photo first, Photo second) {
        return Long.compare(new File(first.photoUri).length(), new File(second.photoUri).length());
    }
}
