/*
 * Reacts to a confirmed date range by starting a background query for that range. The query's type
 * and album come from the fragment's first file. It also writes the chosen dates into the
 * fragment's date label.
 */
package ui;

import android.widget.TextView;

import androidx.core.util.Pair;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import app.is_my.easycast.R;
import app.is_my.easycast.fragment.FilesFragment;

import app.media.DispatchTask;
import app.media.ImageViewModel;
import app.media.QueryAudioTask;
import app.media.QueryVideoTask;

import java.text.DateFormat;
import java.util.Date;

public final class DateRangeListener implements MaterialPickerOnPositiveButtonClickListener {
    public final FilesFragment fragment;

    public DateRangeListener(FilesFragment filesFragment) {
        this.fragment = filesFragment;
    }

    /**
     * Range ends are epoch milliseconds at the start of each chosen day; the end is moved to the
     * last millisecond of its day. allMediaFiles must be non-empty, because its first
     * entry's type and album pick the query, so one type applies to the whole range.
     */
    @Override
    public final void onPositiveButtonClick(Object obj) {
        Pair range = (Pair) obj;
        long rangeStart = ((Long) range.first).longValue();
        long rangeEnd = ((Long) range.second).longValue();
        // 86399999 is one day in milliseconds (24 × 60 × 60 × 1000) minus one. An end of 0 becomes
        // 86399999, so files from the whole last day match.
        long endOfLastDay = rangeEnd + 86399999L;
        // Type 1 starts DispatchTask with kind 0, type 3 QueryVideoTask and type 2 QueryAudioTask.
        // Any other type starts no query, but the label below is still updated.
        if (fragment.allMediaFiles.get(0).mediaType == 1) {
            ImageViewModel filesViewModel = fragment.filesViewModel;
            String albumName = fragment.allMediaFiles.get(0).albumName;
            Date startDate = new Date(rangeStart);
            Date endDate = new Date(endOfLastDay);
            // Each query runs on its own new thread, so the click handler returns at once.
            new Thread(new DispatchTask(filesViewModel, startDate, endDate, albumName, 0)).start();
        } else if (fragment.allMediaFiles.get(0).mediaType == 3) {
            ImageViewModel filesViewModel = fragment.filesViewModel;
            String albumName = fragment.allMediaFiles.get(0).albumName;
            Date startDate = new Date(rangeStart);
            Date endDate = new Date(endOfLastDay);
            new Thread(new QueryVideoTask(filesViewModel, startDate, endDate, albumName)).start();
        } else if (fragment.allMediaFiles.get(0).mediaType == 2) {
            ImageViewModel filesViewModel = fragment.filesViewModel;
            String albumName = fragment.allMediaFiles.get(0).albumName;
            Date startDate = new Date(rangeStart);
            Date endDate = new Date(endOfLastDay);
            new Thread(new QueryAudioTask(filesViewModel, startDate, endDate, albumName)).start();
        }
        TextView dateRangeText = fragment.binding.dateText;
        // The label uses rangeEnd, not endOfLastDay, so it shows the chosen end day. Both dates
        // use the default locale's short format.
        dateRangeText.setText(fragment.getString(R.string.between_date, DateFormat.getDateInstance(DateFormat.SHORT).format(new Date(rangeStart)), DateFormat.getDateInstance(DateFormat.SHORT).format(new Date(rangeEnd))));
    }
}
