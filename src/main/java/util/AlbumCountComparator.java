package util;

import app.playlist.Album;

import java.util.Comparator;

/**
 * Orders albums by how many files they hold, the largest first.
 */
public final class AlbumCountComparator implements Comparator<Album> {

    public static final AlbumCountComparator INSTANCE = new AlbumCountComparator();

    @Override
    public int compare(Album first, Album second) {
        return Integer.compare(second.albumPhotos.size(), first.albumPhotos.size());
    }
}
