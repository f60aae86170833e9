/*
 * Drives MainActivity under Robolectric against MediaStoreProvider rows, checking the album lists
 * and the file list of one album. Each test first seeds media rows with add. start then builds the
 * activity and idles the main looper. click, albums and openFirstAlbum press views and idle again,
 * so posted work finishes before anything is read. rows lays out the RecyclerView at a fixed size
 * so its children exist, then flattens each row's text; names keeps only the part before the first
 * space. Album settings live in the "app_prefs" SharedPreferences and are written before a button
 * press. The date tests use MaterialDatePicker's own today and this-month values, so the expected
 * rows follow the current date.
 */
package app.is_my.easycast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.MaterialDatePicker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.text.DateFormat;
import java.time.Instant;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import testing.MediaStoreProvider;
import testing.Wait;

/** Jobs 2 to 5: the photo, video and audio albums from the main screen, and an album's files. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h640dp")
public class AlbumsTest {

    private Context context;
    private MediaStoreProvider media;
    private SharedPreferences prefs;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void install() {
        // Preferences and media permissions are set before any activity is built, so the activity
        // finds them when it is created.
        context = RuntimeEnvironment.getApplication();
        media = MediaStoreProvider.install();
        prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        prefs.edit().putString("consent_form", "PERSONALIZED").commit();
        // Granting read access to images, video and audio lets each of the three album buttons
        // query its table.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
    }

    @After
    public void close() {
        // controller is set only once start has run.
        if (controller != null) {
            controller.close();
        }
    }

    /**
     * Adds one row per name. Dates are one day (86400 s) apart starting at firstSeconds, and the
     * fourth value counts up from 10. For example, five Zoo names at 1_500_000_000 get dates from
     * 1_500_000_000 to 1_500_345_600.
     */
    private void add(String table, String folder, long firstSeconds, String... names) throws Exception {
        for (int i = 0; i < names.length; i++) {
            media.add(table, new File(context.getFilesDir(), folder), names[i], 10 + i, firstSeconds + i * 86400L, 1000);
        }
    }

    private void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** The text of each row of the shown list, its text views joined by spaces. */
    private List<String> rows() {
        RecyclerView list = activity.findViewById(R.id.mediafile_list);
        // A RecyclerView creates child views only for the area it is laid out in. A 1080 by 10000
        // px layout is tall enough for every row these tests add to exist as a child.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 10000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(text(list.getChildAt(i)).trim());
        }
        return rows;
    }

    /**
     * Walks the tree depth-first and adds a space after each TextView's text. The texts in a row
     * are thus separated by single spaces, and rows trims the trailing one.
     */
    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + " ";
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }

    private List<String> albums(int button, boolean hide, String order) {
        // Goes back from the list the previous call opened, then writes the settings before the
        // press so the new list reads them.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        prefs.edit().putBoolean("hide_album", hide).putString("order_album", order).commit();
        click(button);
        // When no album qualifies, the no_album text replaces the list, which must then be GONE.
        // That text is returned as the only row.
        if (activity.findViewById(R.id.no_album).getVisibility() == View.VISIBLE) {
            assertEquals(View.GONE, activity.findViewById(R.id.mediafile_list).getVisibility());
            return List.of(((TextView) activity.findViewById(R.id.no_album)).getText().toString());
        }
        return rows();
    }

    @Test
    public void eachTypeListsItsFolderAlbumsAsTheSettingsSay() throws Exception {
        for (String table : new String[]{"images", "video"}) {
            add(table, "Zoo", 1_500_000_000L, "z1.jpg", "z2.jpg", "z3.jpg", "z4.jpg", "z5.jpg");
            add(table, "Art", 1_600_000_000L, "a1.jpg", "a2.jpg", "a3.jpg", "a4.jpg", "a5.jpg", "a6.jpg");
            add(table, "Few", 1_700_000_000L, "f1.jpg", "f2.jpg");
        }
        add("audio", "Old", 1_500_000_000L, "o1.mp3", "o2.mp3", "o3.mp3");
        add("audio", "New", 1_700_000_000L, "n1.mp3", "n2.mp3");
        start();
        // With the defaults, the two-file Few album is hidden. With hide_album true, the
        // three-file Old album is hidden too, so audio shows only the no_album text. The date
        // order puts New (from 1_700_000_000) before Old (from 1_500_000_000), newest first.
        prefs.edit().remove("hide_album").remove("order_album").commit();
        click(R.id.photos);
        assertEquals(Arrays.asList("Art (6)", "Zoo (5)"), rows());
        assertEquals(Arrays.asList("Art (6)", "Few (2)", "Zoo (5)"), albums(R.id.videos, false, "name"));
        assertEquals(Arrays.asList("Art (6)", "Zoo (5)", "Few (2)"), albums(R.id.photos, false, "count"));
        assertEquals(List.of("No album to show"), albums(R.id.audio, true, "count"));
        assertEquals(Arrays.asList("New (2)", "Old (3)"), albums(R.id.audio, false, "date"));
    }

    /** Opens the album Art; each file named here is dated late today, the picker's last day. */
    private void openAlbum(String... lateToday) throws Exception {
        // c, a, e and b are dated one day apart from 1_600_000_000, in that order. d is dated at
        // the start of this month. The Other album gives the list a second album.
        add("images", "Art", 1_600_000_000L, "c.jpg", "a.jpg", "e.jpg", "b.jpg");
        add("images", "Art", MaterialDatePicker.thisMonthInUtcMilliseconds() / 1000, "d.jpg");
        // Adding 20 * 3600 seconds to today's UTC midnight places these files at 20:00 UTC today,
        // still inside the picker's last day.
        add("images", "Art", MaterialDatePicker.todayInUtcMilliseconds() / 1000 + 20 * 3600, lateToday);
        add("images", "Other", 1_600_000_000L, "x1.jpg", "x2.jpg", "x3.jpg", "x4.jpg", "x5.jpg");
        openFirstAlbum();
    }

    private void openFirstAlbum() {
        start();
        click(R.id.photos);
        // Laying the list out first makes child 0 exist so it can be clicked.
        rows();
        ((RecyclerView) activity.findViewById(R.id.mediafile_list)).getChildAt(0).performClick();
        idle();
    }

    /** Opens the date picker, preset from the start of this month until today. */
    private MaterialDatePicker<?> datePicker() {
        click(R.id.pickup_dates);
        // The picker fragment is found by its tag, "FILES".
        return (MaterialDatePicker<?>) activity.getSupportFragmentManager().findFragmentByTag("FILES");
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (String row : rows()) {
            // Cuts each row at its first space, so file names must not contain spaces.
            names.add(row.substring(0, row.indexOf(' ')));
        }
        return names;
    }

    @Test
    public void anAlbumShowsItsFilesSortedByTheChosenMenuItem() throws Exception {
        openAlbum();
        Wait.until(() -> names().size() == 5);
        // The default order is date descending, so the oldest file, c.jpg, is the fifth row,
        // followed by its date in the short format of the default locale.
        assertEquals("c.jpg " + DateFormat.getDateInstance(DateFormat.SHORT).format(new Date(1_600_000_000_000L)), rows().get(4));
        assertEquals(Arrays.asList("d.jpg", "b.jpg", "e.jpg", "a.jpg", "c.jpg"), names());

        // Expected orders for menu items 0 to 3: date ascending, date descending, name ascending
        // and name descending.
        String[][] orders = {{"c.jpg", "a.jpg", "e.jpg", "b.jpg", "d.jpg"}, {"d.jpg", "b.jpg", "e.jpg", "a.jpg", "c.jpg"},
                {"a.jpg", "b.jpg", "c.jpg", "d.jpg", "e.jpg"}, {"e.jpg", "d.jpg", "c.jpg", "b.jpg", "a.jpg"}};
        for (int item = 0; item < 4; item++) {
            click(R.id.order_media);
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            ListView menu = (ListView) popup.getContentView();
            ListAdapter items = menu.getAdapter();
            // The expected ticked index is 1 (date descending) in the first round. In round n
            // after that it is n - 1, the item clicked in the round before.
            for (int i = 0; i < 4; i++) {
                // The current order is ticked: date descending at first, then the item chosen last.
                assertEquals(i == (item == 0 ? 1 : item - 1), items.getItem(i).toString().endsWith(" ✓"));
            }
            // The click passes a null view and picks the item by position and adapter id.
            menu.performItemClick(null, item, items.getItemId(item));
            idle();
            assertEquals(Arrays.asList(orders[item]), names());
        }
    }

    @Test
    public void aDateRangeShowsTheAlbumsFilesOfThoseDatesUntilReset() throws Exception {
        openAlbum("late.jpg");
        Wait.until(() -> names().size() == 6);
        MaterialDatePicker<?> picker = datePicker();
        // The months RecyclerView holds one page for each month the picker allows.
        RecyclerView months = picker.requireView().findViewById(R.id.mtrl_calendar_months);
        YearMonth thisMonth = YearMonth.from(Instant.ofEpochMilli(MaterialDatePicker.thisMonthInUtcMilliseconds()).atZone(ZoneOffset.UTC));
        // The picker opens limited to the album's dates: September 2020 to this month.
        assertEquals(ChronoUnit.MONTHS.between(YearMonth.of(2020, 9), thisMonth) + 1, months.getAdapter().getItemCount());

        // Confirming keeps the preset range, from the first of this month to today, so only d.jpg
        // and late.jpg remain, the later one first.
        picker.requireView().findViewById(R.id.confirm_button).performClick();
        Wait.until(() -> names().size() == 2);
        assertEquals(List.of("late.jpg", "d.jpg"), names());
        DateFormat format = DateFormat.getDateInstance(DateFormat.SHORT);
        // date_text shows the range through the between_date string, with both ends in the short
        // date format.
        assertEquals(context.getString(R.string.between_date, format.format(new Date(MaterialDatePicker.thisMonthInUtcMilliseconds())),
                format.format(new Date(MaterialDatePicker.todayInUtcMilliseconds()))), ((TextView) activity.findViewById(R.id.date_text)).getText().toString());

        // Resetting brings back all six files in date-descending order and the "All dates" label.
        click(R.id.reset_dates);
        assertEquals(Arrays.asList("late.jpg", "d.jpg", "b.jpg", "e.jpg", "a.jpg", "c.jpg"), names());
        assertEquals("All dates", ((TextView) activity.findViewById(R.id.date_text)).getText().toString());
    }

    @Test
    public void aDateRangeWithoutFilesShowsNoneAndEachQueryIsClosed() throws Exception {
        // These five files are dated a day apart from 1_600_000_000 s, outside the preset range of
        // this month to today, so confirming must empty the list.
        add("images", "Art", 1_600_000_000L, "a1.jpg", "a2.jpg", "a3.jpg", "a4.jpg", "a5.jpg");
        openFirstAlbum();
        Wait.until(() -> names().size() == 5);
        datePicker().requireView().findViewById(R.id.confirm_button).performClick();
        Wait.until(() -> names().isEmpty());
        // Every cursor the provider handed out must be closed, including those from the query that
        // found nothing.
        for (Cursor cursor : media.cursors) {
            assertTrue(cursor.isClosed());
        }
    }
}
