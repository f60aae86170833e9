/*
 * Runs one of two unrelated jobs chosen by kind, casting four untyped arguments to that job's
 * types. Kind 0 scans the external image table of MediaStore, keeps rows whose parent folder name
 * equals the requested folder, and posts the list to the main looper in a DeliverAlbumTask. Any
 * other kind looks up a transport backend by name, decorates the event, schedules it under the
 * scheduler's guard and reports the outcome through the callback.
 */
package app.media;

import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import app.playlist.Photo;

import backend.TransportBackend;

import callbacks.ScheduleCallback;

import scheduling.EventScheduler;
import scheduling.ScheduleEventTask;

import transport.TransportContext;
import transport.TransportEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Logger;

public final class DispatchTask implements Runnable {

    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    /**
     * Selects the job in run: 0 means the image query, every other value means scheduling; the
     * arguments must be in the order the casts for that kind expect, or run throws
     * ClassCastException.
     */
    public final int kind;

    public DispatchTask(Object arg1, Object arg2, Object arg3, Object arg4, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                __run_kind0((ImageViewModel) arg1, (Date) arg2, (Date) arg3, (String) arg4);
                break;
            default:
                warn_kind0((EventScheduler) arg1, (TransportContext) arg2, (ScheduleCallback) arg3, (TransportEvent) arg4);
                break;
        }

    }

    /**
     * Blocks on a content resolver query, then posts the list even when the cursor is null or
     * empty or the loop throws, so observers then get an empty or partial list.
     */
    private void __run_kind0(ImageViewModel owner, Date startDate, Date endDate, String folder) {
        List<Photo> image_list = new ArrayList<>();

        String[] projection = new String[]{
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DATE_ADDED,
                MediaStore.Images.Media.DATE_MODIFIED,
                MediaStore.Images.Media.TITLE

        };

        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        int _id;
        int _data;
        int _date_added;
        int _date_modified;

        // With a null startDate no selection is applied and every image row is read; otherwise
        // DATE_MODIFIED, held in seconds, is bounded inclusively by both dates divided by 1000, so
        // 5,000 ms becomes "5". endDate must be non-null whenever startDate is, and this call sits
        // outside the try, so its exceptions leave run and nothing is posted.
        Cursor cursor = owner.getApplication().getContentResolver().query(uri,
                projection,
                startDate == null ? null : MediaStore.Images.Media.DATE_MODIFIED + ">=? and " + MediaStore.Images.Media.DATE_MODIFIED + "<=?",
                startDate == null ? null : new String[]{String.valueOf(startDate.getTime() / 1000L), String.valueOf(endDate.getTime() / 1000L)},
                null);
        try {
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    if (cursor.moveToFirst()) {
                        // Column indexes are looked up once, after moveToFirst confirms there is a
                        // row.
                        _id = cursor.getColumnIndex(MediaStore.Images.Media._ID);
                        _data = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                        _date_added = cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED);
                        _date_modified = cursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED);
                        do {
                            String _id_ = cursor.getString(_id);
                            String _data_ = cursor.getString(_data);
                            String _date_added_ = cursor.getString(_date_added);
                            String _date_modified_ = cursor.getString(_date_modified);
                            Photo page = new Photo();

                            // The album is the parent directory's name, so a DATA path ending in
                            // Camera/a.jpg gives album Camera and name a.jpg; a path with no
                            // parent gives an empty album.
                            File file = (new File(_data_)).getParentFile();
                            page.albumName = file == null ? "" : file.getName();
                            page.name = (new File(_data_)).getName();
                            page.photoUri = _data_;
                            // A non-numeric _ID makes parseInt throw, which ends the scan through
                            // the catch below while keeping rows already added.
                            page.id = Integer.parseInt(_id_);
                            page.mediaType = 1;
                            page.dateModified = _date_modified_;
                            // Only exact, case-sensitive matches are kept; a null folder throws on
                            // the first row, so an empty list is posted.
                            if (page.albumName.compareTo(folder) == 0)
                                image_list.add(page);
                        } while (cursor.moveToNext());
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // The cursor is closed on every path once obtained, including after an exception
            // mid-loop.
            if (cursor != null) cursor.close();
        }

        // A new Handler on the main looper carries the result to the thread where
        // LiveData.setValue is allowed.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // The cast holds because image_list was created as an ArrayList.
        Runnable myRunnable = new DeliverAlbumTask(owner, (ArrayList<Photo>) image_list);
        mainHandler.post(myRunnable);

        return;
    }

    /**
     * Reports through the callback: an IllegalArgumentException for an unknown backend name, null
     * on success, or the caught exception when lookup, decoration or scheduling throws.
     */
    private void warn_kind0(EventScheduler scheduler, TransportContext transportContext, ScheduleCallback callback, TransportEvent event) {
        Logger logger = EventScheduler.LOGGER;
        try {
            TransportBackend transportBackend = scheduler.backendRegistry.get(transportContext.getBackendName());
            // An unregistered name is logged and reported without entering the guard.
            if (transportBackend == null) {
                String message = String.format("Transport backend '%s' is not registered",
                        transportContext.getBackendName());
                logger.warning(message);
                callback.onSchedule(new IllegalArgumentException(message));
                return;
            }
            // ScheduleEventTask receives the backend's decorated event, not the original one.
            TransportEvent schedulingContext = transportBackend.decorate(event);
            scheduler.guard.runCriticalSection(
                    new ScheduleEventTask(
                            scheduler,
                            transportContext,
                            schedulingContext));
            // Success is signaled only after runCriticalSection returns without throwing.
            callback.onSchedule(null);
        } catch (Exception e) {
            // Only the message is logged; the exception object itself goes to the callback.
            logger.warning(
                    String.format(
                            "Error scheduling event %s",
                            e.getMessage()));
            callback.onSchedule(e);
        }
    }

}
