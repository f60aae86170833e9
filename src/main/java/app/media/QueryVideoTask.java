/*
 * Queries the external video table of MediaStore on the calling thread, optionally within an
 * inclusive DATE_MODIFIED window, and keeps rows whose parent directory name equals folder as
 * Photo objects with mediaType 3 and a duration. Unlike the image and audio queries, it posts the
 * list to the main looper inside a PostResultTask with kind 1 rather than a Deliver task.
 */
package app.media;

import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import app.playlist.Photo;

import tasks.PostResultTask;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class QueryVideoTask implements Runnable {

    public final ImageViewModel owner;
    public final Date startDate;
    public final Date endDate;
    public final String folder;

    public QueryVideoTask(ImageViewModel owner, Date startDate, Date endDate, String folder) {
        this.owner = owner;
        this.startDate = startDate;
        this.endDate = endDate;
        this.folder = folder;
    }
    @Override
    public void run() {
    ImageViewModel viewModel = owner;
    Date start = startDate;
    Date end = endDate;
    String album = folder;
    
        List<Photo> image_list = new ArrayList<>();

        String[] projection = new String[]{
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DATE_ADDED,
                MediaStore.Video.Media.DATE_MODIFIED,
                MediaStore.Video.Media.TITLE,
                MediaStore.Video.Media.DURATION

        };

        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        int _id;
        int _data;
        int _date_added;
        int _date_modified;
        int _duration;

        // A null startDate reads every video row; otherwise both dates are divided by 1000 to
        // match DATE_MODIFIED in seconds, so 7,500 ms becomes "7". endDate must then be non-null,
        // and a failure in this call escapes run before anything is posted.
        Cursor cursor = viewModel.getApplication().getContentResolver().query(uri,
                projection,
                start == null ? null : MediaStore.Video.Media.DATE_MODIFIED + ">=? and " + MediaStore.Video.Media.DATE_MODIFIED + "<=?",
                start == null ? null : new String[]{String.valueOf(start.getTime() / 1000L), String.valueOf(end.getTime() / 1000L)},
                null);
        try {
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    // Column indexes are resolved once, after moveToFirst confirms a row exists.
                    if (cursor.moveToFirst()) {
                        _id = cursor.getColumnIndex(MediaStore.Video.Media._ID);
                        _data = cursor.getColumnIndex(MediaStore.Video.Media.DATA);
                        _date_added = cursor.getColumnIndex(MediaStore.Video.Media.DATE_ADDED);
                        _date_modified = cursor.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED);
                        _duration = cursor.getColumnIndex(MediaStore.Video.Media.DURATION);
                        do {
                            String _id_ = cursor.getString(_id);
                            String _data_ = cursor.getString(_data);
                            String _date_added_ = cursor.getString(_date_added);
                            String _date_modified_ = cursor.getString(_date_modified);
                            // DURATION is read with getInt and stored unchanged on the Photo.
                            int duration = cursor.getInt(_duration);
                            Photo page = new Photo();

                            // The parent directory's name becomes the album, so a path ending in
                            // Movies/clip.mp4 gives album Movies and name clip.mp4; a path without
                            // a parent gives an empty album.
                            File file = (new File(_data_)).getParentFile();
                            page.albumName = file == null ? "" : file.getName();
                            page.name = (new File(_data_)).getName();
                            page.photoUri = _data_;
                            // A non-numeric _ID throws here and the scan stops, keeping rows
                            // already added.
                            page.id = Integer.parseInt(_id_);
                            page.duration = duration;
                            page.mediaType = 3;
                            page.dateModified = _date_modified_;
                            // Exact, case-sensitive match; a null folder throws on the first row,
                            // leaving an empty list to post.
                            if (page.albumName.compareTo(album) == 0)
                                image_list.add(page);
                        } while (cursor.moveToNext());
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // The cursor is closed whether the loop completes or throws.
            if (cursor != null) cursor.close();
        }

        Handler mainHandler = new Handler(Looper.getMainLooper());
        // The cast holds because image_list was created as an ArrayList; the list is posted even
        // when empty.
        Runnable myRunnable = new PostResultTask(viewModel, (ArrayList<Photo>) image_list, 1);
        mainHandler.post(myRunnable);

        return;
    }
}
