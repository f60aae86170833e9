/*
 * Stores playlists through PlaylistStore and reads them back through the ViewModel's loading task
 * under Robolectric. A PlaylistStore built without arguments is the stored record, and one built
 * with the Application does insert, update, delete and exists. load() runs the task on the test
 * thread and idles the main looper before reading the result.
 */
package app.playlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import app.media.LoadPlaylistsTask;
import app.media.PlaylistViewModel;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlaylistStoreTest {

    private final Application application = RuntimeEnvironment.getApplication();

    private static Photo photo(String path) {
        Photo photo = new Photo();
        photo.photoUri = path;
        // The name is the part after the last slash: "/m/a.jpg" gives "a.jpg", and a path with no
        // slash is kept whole.
        photo.name = path.substring(path.lastIndexOf('/') + 1);
        return photo;
    }

    private PlaylistStore store(String name, long createdAt, Photo... media) throws Exception {
        PlaylistStore playlist = new PlaylistStore();
        playlist.name = name;
        playlist.createdAt = new Date(createdAt);
        playlist.media = Arrays.asList(media);
        // The id that insert returns is written back onto the record the caller gets.
        playlist.id = new PlaylistStore(application).insert(playlist);
        return playlist;
    }

    private List<PlaylistStore> load() {
        PlaylistViewModel viewModel = new PlaylistViewModel(application);
        new LoadPlaylistsTask(viewModel).run();
        // Lets a value the task posted to the main thread reach playlists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return viewModel.playlists.getValue();
    }

    @Test
    public void playlistsComeBackNewestFirstWithTheirMediaInOrder() throws Exception {
        store("old", 1000, photo("/m/a.jpg"));
        // Created at 2000, so it comes before "old"; its media are stored as c then b, and the
        // load must keep that order rather than sort it.
        store("new", 2000, photo("/m/c.jpg"), photo("/m/b.jpg"));

        List<PlaylistStore> playlists = load();

        assertEquals(2, playlists.size());
        assertEquals("new", playlists.get(0).name);
        assertEquals("/m/c.jpg", playlists.get(0).media.get(0).photoUri);
        assertEquals("b.jpg", playlists.get(0).media.get(1).name);
        assertEquals("old", playlists.get(1).name);
        assertEquals(new Date(1000), playlists.get(1).createdAt);
    }

    @Test
    public void existsUpdateAndDeleteActOnTheStoredPlaylist() throws Exception {
        PlaylistStore playlist = store("mine", 1000, photo("/m/a.jpg"));
        PlaylistStore sameName = new PlaylistStore();
        sameName.name = "mine";
        PlaylistStore otherName = new PlaylistStore();
        otherName.name = "other";
        PlaylistStore store = new PlaylistStore(application);
        // exists matches by name alone: sameName has no id or media and still counts.
        assertTrue(store.exists(sameName));
        assertFalse(store.exists(otherName));

        playlist.media = Arrays.asList(photo("/m/b.jpg"), photo("/m/a.jpg"));
        store.update(playlist);
        assertEquals("/m/b.jpg", load().get(0).media.get(0).photoUri);

        store.delete(playlist);
        assertTrue(load().isEmpty());
        assertFalse(store.exists(sameName));
    }
}
