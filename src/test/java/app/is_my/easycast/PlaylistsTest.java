/*
 * Robolectric tests that drive MainActivity on a 360x640dp screen through playlist work: creating,
 * rejecting and deleting playlists, opening one and focusing the cast item, adding checked album
 * photos to chosen playlists, and reordering or swiping rows with undo. Each test first seeds
 * state, either playlists written straight through PlaylistStore or photos through
 * MediaStoreProvider, then calls start(). It clicks views, idles the main looper and polls with
 * Wait.until. It checks both the on-screen lists and the rows read back from the PLAYLIST table.
 * Setup runs before any activity is built, and close() destroys the activity controller after each
 * test.
 */
package app.is_my.easycast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import adapter.MediaAdapter;
import adapter.PlaylistChoiceAdapter;
import app.ads.MainActivity2;
import app.is_my.easycast.fragment.FilesFragment;
import app.playlist.Photo;
import app.playlist.PlaylistStore;
import testing.MediaStoreProvider;
import testing.Wait;
import util.MediaSwipeCallback;
import util.ThemeColors;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PlaylistsTest {

    /**
     * Shared by the helpers that open PlaylistStore and preferences directly, outside any
     * activity.
     */
    private final Application application = RuntimeEnvironment.getApplication();
    /**
     * Set only by start(); it stays null in a test that never starts the activity, which close()
     * checks.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void consentGiven() throws Exception {
        // The view model factory keeps the first test's Application in a static field, whose
        // database would then be read; each test starts without it, as a new process would.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        // The field is private and static, so it must be made accessible and is set with a null
        // target.
        factory.setAccessible(true);
        factory.set(null, null);
        // Stores a choice under the "consent_form" key that SettingsTest also reads; there, once a
        // choice is stored, a new MainActivity shows no new consent dialog. commit() writes
        // synchronously before start() runs.
        application.getSharedPreferences("app_prefs", 0).edit().putString("consent_form", "PERSONALIZED").commit();
    }

    @After
    public void close() {
        if (controller != null) {
            controller.close();
        }
    }

    private void start() {
        // setup() takes the activity through create, start, resume and visible; idling afterwards
        // runs posted work so the views exist when tests look them up.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void awaitToast(String text) throws InterruptedException {
        // Only the most recent toast is compared, so an identical toast left from an earlier step
        // would satisfy the wait at once.
        Wait.until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private void click(int id) {
        // performClick runs the listener synchronously; idling then flushes whatever the listener
        // posted to the main looper.
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<PlaylistStore> stored() {
        PlaylistStore store = new PlaylistStore(application);
        try {
            // Ordered newest first by CREATED_AT, so index 0 is the latest playlist; for example
            // "Empty" stored at 2000 comes before "Long" at 1000. Checked exceptions become
            // AssertionError so the helper can be called inside Wait.until lambdas.
            return store.fromCursor(store.database.query("PLAYLIST", null, null, null, null, null, "CREATED_AT DESC"));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private List<String> storedMedia(int index) {
        List<String> names = new ArrayList<>();
        // Re-queries the database on each call, so the result reflects writes made since the last
        // check.
        for (Photo photo : stored().get(index).media) {
            names.add(photo.name);
        }
        return names;
    }

    private static Photo photo(String path) {
        Photo photo = new Photo();
        photo.photoUri = path;
        // The name is the last path segment, e.g. "/m/17.jpg" gives "17.jpg", which is what rows
        // and storedMedia compare against.
        photo.name = new File(path).getName();
        photo.mediaType = 1;
        photo.dateModified = "1700000000";
        return photo;
    }

    private void store(String name, long createdAt, Photo... media) throws Exception {
        PlaylistStore playlist = new PlaylistStore();
        playlist.name = name;
        // createdAt sets the list order: a larger value puts the playlist nearer the top.
        playlist.createdAt = new Date(createdAt);
        // Copied into a resizable ArrayList rather than kept as the fixed-size Arrays.asList view.
        playlist.media = new ArrayList<>(Arrays.asList(media));
        new PlaylistStore(application).insert(playlist);
    }

    /** Types the name into the create dialog the given button opens and confirms it. */
    private void createPlaylist(int button, String name) {
        click(button);
        // The click has just shown the create dialog, so it is the latest one.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.playlist_name)).setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private RecyclerView list(int id) {
        // Idling first applies pending adapter and layout updates before the view is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(id);
    }

    private String rowName(int listId, int position) {
        // Returns null for a position that is not laid out; rowName then yields null instead of
        // throwing, so a Wait.until condition using it keeps polling.
        RecyclerView.ViewHolder row = list(listId).findViewHolderForAdapterPosition(position);
        return row == null ? null : ((TextView) row.itemView.findViewById(R.id.name)).getText().toString();
    }

    private boolean menuItemShown(int id) {
        return ((Toolbar) activity.findViewById(R.id.action_bar)).getMenu().findItem(id).isVisible();
    }

    private FilesFragment filesFragment() {
        // Valid only while the files screen is shown: the activity's first fragment hosts a child
        // manager whose first fragment is FilesFragment.
        Fragment host = activity.getSupportFragmentManager().getFragments().get(0);
        return (FilesFragment) host.getChildFragmentManager().getFragments().get(0);
    }

    @Test
    public void playlistsAreCreatedCheckedAndDeleted() throws Exception {
        start();
        click(R.id.playlists);
        // With nothing stored, the empty-state view must appear.
        Wait.until(() -> activity.findViewById(R.id.no_playlist).getVisibility() == View.VISIBLE);

        // A name of only spaces is expected to be refused with an error toast.
        createPlaylist(R.id.fab_playlist, "  ");
        awaitToast(activity.getString(R.string.error_playlist_name));

        createPlaylist(R.id.fab_playlist, "Trip");
        Wait.until(() -> list(R.id.playlist_list).getAdapter() != null && list(R.id.playlist_list).getAdapter().getItemCount() == 1);
        assertEquals("Trip", rowName(R.id.playlist_list, 0));
        assertEquals(View.GONE, activity.findViewById(R.id.no_playlist).getVisibility());

        // The trailing space is expected to be ignored, so "Trip " counts as the existing "Trip"
        // and the stored count stays at one.
        createPlaylist(R.id.fab_playlist, "Trip ");
        awaitToast(activity.getString(R.string.playlist_exists));
        assertEquals(1, stored().size());

        createPlaylist(R.id.fab_playlist, "Home");
        Wait.until(() -> list(R.id.playlist_list).getAdapter().getItemCount() == 2);
        // Newest first: "Home" takes row 0 and pushes "Trip" to row 1.
        assertEquals("Home", rowName(R.id.playlist_list, 0));

        // Deletes row 1, which is "Trip", then confirms in the dialog; only "Home" must remain, on
        // screen and in the table.
        list(R.id.playlist_list).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Wait.until(() -> list(R.id.playlist_list).getAdapter().getItemCount() == 1);
        assertEquals("Home", rowName(R.id.playlist_list, 0));
        assertEquals(1, stored().size());
        assertEquals("Home", stored().get(0).name);
    }

    @Test
    public void aPlaylistOpensWithItsFilesAndFocusScrollsToTheCastItem() throws Exception {
        // Twenty files make the list longer than the 640dp screen, so focusing has something to
        // scroll.
        Photo[] media = new Photo[20];
        for (int i = 0; i < media.length; i++) {
            media[i] = photo("/m/" + i + ".jpg");
        }
        store("Long", 1000, media);
        store("Empty", 2000);
        start();
        click(R.id.playlists);
        Wait.until(() -> list(R.id.playlist_list).getAdapter() != null);

        // Row 0 is "Empty" (stored later, at 2000); tapping it shows a toast instead of opening
        // it.
        list(R.id.playlist_list).findViewHolderForAdapterPosition(0).itemView.performClick();
        awaitToast(activity.getString(R.string.no_media_playlist));

        // Row 1 is "Long", which opens with its name as the title and all twenty files in stored
        // order.
        list(R.id.playlist_list).findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Long", activity.getSupportActionBar().getTitle().toString());
        assertEquals(20, list(R.id.mediafile_list).getAdapter().getItemCount());
        assertEquals("0.jpg", rowName(R.id.mediafile_list, 0));
        assertTrue(menuItemShown(R.id.action_focus));

        // The cast position is a static field, set directly here; focusing must bring item 17 into
        // view, and a first visible position above 0 proves the list actually scrolled from the
        // top.
        MainActivity2.castPosition = 17;
        shadowOf(activity).clickMenuItem(R.id.action_focus);
        LinearLayoutManager layout = (LinearLayoutManager) list(R.id.mediafile_list).getLayoutManager();
        assertTrue(layout.findFirstVisibleItemPosition() <= 17 && layout.findLastVisibleItemPosition() >= 17);
        assertTrue(layout.findFirstVisibleItemPosition() > 0);
    }

    /** Opens the album of five photos p0.jpg..p4.jpg and turns selection mode on. */
    private RecyclerView albumInSelectionMode() throws Exception {
        MediaStoreProvider provider = MediaStoreProvider.install();
        File folder = new File(application.getFilesDir(), "Trips");
        for (int i = 0; i < 5; i++) {
            provider.add("images", folder, "p" + i + ".jpg", 10, 1700000000L + i, 0);
        }
        // Without this permission the media query would not run on this API level.
        shadowOf(application).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        start();
        click(R.id.photos);
        // The photos tab lists albums; row 0 is the only album, "Trips", and tapping it opens its
        // files.
        list(R.id.mediafile_list).findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Waits for both the fragment's data and the adapter, since either can lag behind the
        // other.
        Wait.until(() -> filesFragment().mediaFiles.size() == 5 && list(R.id.mediafile_list).getAdapter().getItemCount() == 5);
        assertTrue(menuItemShown(R.id.action_playlist));
        // Turns selection mode on; the visible row checkbox confirms it.
        shadowOf(activity).clickMenuItem(R.id.action_playlist);
        RecyclerView files = list(R.id.mediafile_list);
        assertEquals(View.VISIBLE, files.findViewHolderForAdapterPosition(0).itemView.findViewById(com.connectsdk.R.id.checkbox).getVisibility());
        return files;
    }

    /** Taps the rows of the named files and returns their names in list order. */
    private List<String> check(RecyclerView files, String... names) {
        List<String> checked = new ArrayList<>();
        // Walks the adapter positions with names taken from the fragment's list, so the result
        // follows list order, not the order of the names given. Each matching row is tapped
        // exactly once.
        for (int position = 0; position < files.getAdapter().getItemCount(); position++) {
            String name = filesFragment().mediaFiles.get(position).name;
            if (List.of(names).contains(name)) {
                files.findViewHolderForAdapterPosition(position).itemView.performClick();
                checked.add(name);
            }
        }
        return checked;
    }

    @Test
    public void checkedFilesGoToTheCheckedPlaylistsOnce() throws Exception {
        // "Has p0" already holds p0.jpg at the very path the album lists, to check that the file
        // is not added to it twice.
        store("Has p0", 1000, photo(new File(application.getFilesDir(), "Trips/p0.jpg").getPath()));
        store("Empty", 2000);
        RecyclerView files = albumInSelectionMode();

        // With nothing checked, the button only shows a toast and the panel stays hidden.
        click(R.id.fab_playlist);
        awaitToast(activity.getString(R.string.select_media_elements));
        assertEquals(View.GONE, activity.findViewById(R.id.playlist_panel).getVisibility());

        List<String> checked = check(files, "p0.jpg", "p3.jpg");
        click(R.id.fab_playlist);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.playlist_panel).getVisibility());
        // The panel lists both stored playlists.
        Wait.until(() -> list(R.id.playlist_list).getAdapter().getItemCount() == 2);

        // Adding with no playlist chosen is refused with a toast.
        click(R.id.add_to_playlist);
        awaitToast(activity.getString(R.string.select_playlist));

        // Creating from the panel refuses an existing name just as the playlists screen does.
        createPlaylist(R.id.create_playlist, "Empty");
        awaitToast(activity.getString(R.string.playlist_exists));
        createPlaylist(R.id.create_playlist, "New");
        Wait.until(() -> list(R.id.playlist_list).getAdapter().getItemCount() == 3);
        // Panel rows are the row views themselves, so the text is read from itemView; "New"
        // appears at the top.
        assertEquals("New", ((TextView) list(R.id.playlist_list).findViewHolderForAdapterPosition(0).itemView).getText().toString());

        // Positions 1 and 2 are "Empty" (2000) and "Has p0" (1000); "New" is left unchecked.
        for (int position : new int[]{1, 2}) {
            list(R.id.playlist_list).findViewHolderForAdapterPosition(position).itemView.performClick();
        }
        click(R.id.add_to_playlist);
        // Adding ends selection mode, a static flag on FilesFragment.
        Wait.until(() -> !FilesFragment.selectionMode);
        assertEquals(View.GONE, activity.findViewById(R.id.playlist_panel).getVisibility());
        // Newest first: "New" stays empty, "Empty" receives the checked files in list order, and
        // "Has p0" gains only p3.jpg, keeping p0.jpg once.
        assertEquals(List.of(), storedMedia(0));
        assertEquals(checked, storedMedia(1));
        assertEquals(List.of("p0.jpg", "p3.jpg"), storedMedia(2));
    }

    @Test
    public void aPlaylistRowDrawnAgainForAnotherPlaylistShowsThatOnesCheck() {
        PlaylistStore trip = new PlaylistStore();
        PlaylistStore home = new PlaylistStore();
        PlaylistChoiceAdapter adapter = new PlaylistChoiceAdapter(List.of(trip, home));
        // Started only so the activity can serve as a themed context for inflating the row.
        start();
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        CompoundButton box = (CompoundButton) row.itemView;
        // Binding the row to position 0 and then checking the box marks "Trip" as chosen.
        adapter.onBindViewHolder(row, 0);
        box.setChecked(true);
        // The row scrolls off and is drawn for the other playlist, then for the first again.
        adapter.onBindViewHolder(row, 1);
        assertFalse(box.isChecked());
        adapter.onBindViewHolder(row, 0);
        assertTrue(box.isChecked());
        // Only the playlist whose box was changed is marked dirty.
        assertTrue(trip.dirty);
        assertFalse(home.dirty);
    }

    @Test
    public void leavingSelectionModeHidesThePanel() throws Exception {
        RecyclerView files = albumInSelectionMode();
        check(files, "p1.jpg");
        click(R.id.fab_playlist);
        // No playlists are stored, so the panel's list shows its empty view.
        Wait.until(() -> activity.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.playlist_panel).getVisibility());

        // Selecting the menu item again leaves selection mode, which must hide both the panel and
        // its button.
        shadowOf(activity).clickMenuItem(R.id.action_playlist);
        assertEquals(View.GONE, activity.findViewById(R.id.playlist_panel).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.fab_playlist).getVisibility());
    }

    /** Opens the stored playlist "Mine" of a.jpg, b.jpg and c.jpg. */
    private RecyclerView openMine() throws Exception {
        // Created at 1000, the only playlist sits at row 0.
        store("Mine", 1000, photo("/m/a.jpg"), photo("/m/b.jpg"), photo("/m/c.jpg"));
        start();
        click(R.id.playlists);
        Wait.until(() -> list(R.id.playlist_list).getAdapter() != null);
        list(R.id.playlist_list).findViewHolderForAdapterPosition(0).itemView.performClick();
        return list(R.id.mediafile_list);
    }

    /** Taps the row at the position and returns the name of the file that is to be cast. */
    private String tap(RecyclerView files, int position) {
        files.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Reads the static cast list at the static cast position, i.e. the file the tap chose to
        // cast.
        return MainActivity2.galleriesDataToCast.get(MainActivity2.castPosition).name;
    }

    @Test
    public void aTappedRowCastsTheFileItShowsAfterADragOrASwipe() throws Exception {
        RecyclerView files = openMine();
        // The callback is not attached to the list; calling onMove and onSwiped directly stands in
        // for a drag and a swipe.
        MediaSwipeCallback callback = new MediaSwipeCallback((MediaAdapter) files.getAdapter());
        // Moving row 0 onto row 1 gives b, a, c; tapping row 0 must cast b.jpg, the file now shown
        // there.
        callback.onMove(files, files.findViewHolderForAdapterPosition(0), files.findViewHolderForAdapterPosition(1));
        assertEquals(rowName(R.id.mediafile_list, 0), tap(files, 0));
        // Swiping row 0 removes b.jpg and leaves a, c, so row 1 must cast c.jpg.
        callback.onSwiped(files.findViewHolderForAdapterPosition(0), ItemTouchHelper.START);
        Wait.until(() -> files.getAdapter().getItemCount() == 2);
        assertEquals("c.jpg", tap(list(R.id.mediafile_list), 1));
    }

    @Test
    public void playlistRowsAreReorderedAndRemovedWithUndo() throws Exception {
        RecyclerView files = openMine();
        MediaAdapter adapter = (MediaAdapter) files.getAdapter();
        MediaSwipeCallback callback = new MediaSwipeCallback(adapter);

        // The handle starts the drag through the fragment's ItemTouchHelper; the row is highlighted.
        RecyclerView.ViewHolder first = files.findViewHolderForAdapterPosition(0);
        long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN on the drag handle is enough to start the drag.
        first.itemView.findViewById(R.id.drag).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals(ThemeColors.highlightColor(activity), ((ColorDrawable) first.itemView.getBackground()).getColor());
        callback.onMove(files, first, files.findViewHolderForAdapterPosition(1));
        // The move is written back: the stored order becomes b, a, c.
        Wait.until(() -> storedMedia(0).equals(List.of("b.jpg", "a.jpg", "c.jpg")));

        // Swiping b.jpg away leaves a, c both in the table and on screen.
        callback.onSwiped(list(R.id.mediafile_list).findViewHolderForAdapterPosition(0), ItemTouchHelper.START);
        Wait.until(() -> storedMedia(0).equals(List.of("a.jpg", "c.jpg")) && "a.jpg".equals(rowName(R.id.mediafile_list, 0)));
        // The snackbar's undo puts b.jpg back at its former first place.
        activity.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        Wait.until(() -> storedMedia(0).equals(List.of("b.jpg", "a.jpg", "c.jpg")) && "b.jpg".equals(rowName(R.id.mediafile_list, 0)));

        // A swipe toward END removes a row as START does; row 2 is c.jpg, leaving b, a.
        callback.onSwiped(list(R.id.mediafile_list).findViewHolderForAdapterPosition(2), ItemTouchHelper.END);
        Wait.until(() -> storedMedia(0).equals(List.of("b.jpg", "a.jpg")) && adapter.getItemCount() == 2);
    }
}
