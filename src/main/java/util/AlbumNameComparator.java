package util;

import app.playlist.Album;

import java.util.Comparator;

/**
 * Orders albums by name, A to Z, ignoring case.
 */
public final class AlbumNameComparator implements Comparator<Album> {

    public static final AlbumNameComparator INSTANCE = new AlbumNameComparator();

    @Override
    public int compare(Album first, Album second) {
        return String.CASE_INSENSITIVE_ORDER.compare(first.name, second.name);
    }
}
