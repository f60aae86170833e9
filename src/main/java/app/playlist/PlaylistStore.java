/*
 * Stores playlists in the SQLite table PLAYLIST of playlists.db. An instance built with a Context
 * opens the shared database and acts as the store through insert, exists, update and delete. An
 * instance built empty is a playlist: values turns its fields into a row, with the media list
 * serialized into the MEDIA blob, and fromCursor turns rows back into playlists.
 */
package app.playlist;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A playlist, and the SQLite store of playlists (table PLAYLIST) when built with a Context. A
 * playlist's media are stored with it, serialized, in their order.
 */
public class PlaylistStore implements Serializable {

    private static final String DATABASE_NAME = "playlists.db";
    private static final String TABLE = "PLAYLIST";
    /**
     * One helper for the process, replaced only when the database path changes; open guards it.
     */
    private static Helper helper;

    public long id;
    public String name;
    public List<Photo> media = new ArrayList<>();
    public Date createdAt;
    /** Checked in the list of playlists that files are added to. */
    public boolean dirty;

    /**
     * Transient, so it is not serialized; a playlist read from a stream or made by fromCursor has
     * no database.
     */
    public transient SQLiteDatabase database;

    public PlaylistStore() {
    }

    public PlaylistStore(Context context) {
        database = open(context);
    }

    /**
     * Synchronized so two callers cannot build two helpers at once; the helper gets the
     * application context, so the static field holds no activity. getWritableDatabase creates the
     * table on first use through Helper.onCreate.
     */
    private static synchronized SQLiteDatabase open(Context context) {
        String path = context.getDatabasePath(DATABASE_NAME).getPath();
        if (helper == null || !helper.path.equals(path)) {
            helper = new Helper(context.getApplicationContext(), path);
        }
        return helper.getWritableDatabase();
    }

    /**
     * Reads every remaining row; the cursor must hold the ID, NAME, CREATED_AT and MEDIA columns
     * or getColumnIndexOrThrow throws. The cursor is closed even when a row fails to deserialize.
     */
    public List<PlaylistStore> fromCursor(Cursor cursor) throws IOException, ClassNotFoundException {
        List<PlaylistStore> playlists = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                PlaylistStore playlist = new PlaylistStore();
                playlist.id = cursor.getLong(cursor.getColumnIndexOrThrow("ID"));
                playlist.name = cursor.getString(cursor.getColumnIndexOrThrow("NAME"));
                playlist.createdAt = new Date(cursor.getLong(cursor.getColumnIndexOrThrow("CREATED_AT")));
                byte[] media = cursor.getBlob(cursor.getColumnIndexOrThrow("MEDIA"));
                try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(media))) {
                    playlist.media = (List<Photo>) in.readObject();
                }
                playlists.add(playlist);
            }
        } finally {
            cursor.close();
        }
        return playlists;
    }

    /** Stores a new playlist, gives it its row id and returns that id. */
    public long insert(PlaylistStore playlist) throws IOException {
        // insertOrThrow throws on failure, for example a null name against NAME NOT NULL, so id is
        // set only for a stored row.
        playlist.id = database.insertOrThrow(TABLE, null, values(playlist));
        return playlist.id;
    }

    /** Whether a playlist of that name is stored. */
    public boolean exists(PlaylistStore playlist) {
        // Matches on name alone, so any other playlist with the same name counts.
        try (Cursor cursor = database.query(TABLE, new String[]{"ID"}, "NAME = ?",
                new String[]{playlist.name}, null, null, null)) {
            return cursor.getCount() > 0;
        }
    }

    public void update(PlaylistStore playlist) throws IOException {
        database.update(TABLE, values(playlist), "ID = ?", new String[]{String.valueOf(playlist.id)});
    }

    public void delete(PlaylistStore playlist) {
        database.delete(TABLE, "ID = ?", new String[]{String.valueOf(playlist.id)});
    }

    /**
     * createdAt must be set, else getTime throws; it is stored as milliseconds. Copying media into
     * an ArrayList makes the blob read back as an ArrayList whatever list type was set. id and
     * dirty are not written.
     */
    private static ContentValues values(PlaylistStore playlist) throws IOException {
        ByteArrayOutputStream media = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(media)) {
            out.writeObject(new ArrayList<>(playlist.media));
        }
        ContentValues values = new ContentValues();
        values.put("NAME", playlist.name);
        values.put("CREATED_AT", playlist.createdAt.getTime());
        values.put("MEDIA", media.toByteArray());
        return values;
    }

    private static final class Helper extends SQLiteOpenHelper {

        final String path;

        Helper(Context context, String path) {
            super(context, DATABASE_NAME, null, 1);
            this.path = path;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " (ID INTEGER PRIMARY KEY AUTOINCREMENT, NAME TEXT NOT NULL, "
                    + "CREATED_AT INTEGER NOT NULL, MEDIA BLOB NOT NULL)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
