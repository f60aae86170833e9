package testing;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.robolectric.Robolectric;

/**
 * MediaStore for tests: a provider under the "media" authority whose images, video and audio
 * tables hold the rows a test adds, each for a real file the test writes. Queries run as SQL,
 * so the app's projections, selections and arguments are applied for real.
 */
public class MediaStoreProvider extends ContentProvider {

    private SQLiteDatabase database;
    /** Each cursor the queries handed out, so that a test sees whether the app closed it. */
    public final List<Cursor> cursors = new CopyOnWriteArrayList<>();

    /** Registers the provider for the running test. */
    public static MediaStoreProvider install() {
        return Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
    }

    @Override
    public boolean onCreate() {
        database = SQLiteDatabase.create(null);
        for (String table : new String[]{"images", "video", "audio"}) {
            database.execSQL("CREATE TABLE " + table + " (_id INTEGER PRIMARY KEY, _data TEXT, date_added INTEGER,"
                    + " date_modified INTEGER, title TEXT, duration INTEGER)");
        }
        return true;
    }

    /**
     * Writes a file of the given size to folder/name and adds its row to table ("images",
     * "video" or "audio"), modified at the given seconds since the epoch.
     */
    public File add(String table, File folder, String name, int bytes, long modifiedSeconds, int durationMs) throws IOException {
        folder.mkdirs();
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        ContentValues values = new ContentValues();
        values.put("_data", file.getPath());
        values.put("date_added", modifiedSeconds);
        values.put("date_modified", modifiedSeconds);
        values.put("title", name.substring(0, name.lastIndexOf('.')));
        values.put("duration", durationMs);
        database.insertOrThrow(table, null, values);
        return file;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Cursor cursor = database.query(uri.getPathSegments().get(1), projection, selection, selectionArgs, null, null, sortOrder);
        cursors.add(cursor);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
