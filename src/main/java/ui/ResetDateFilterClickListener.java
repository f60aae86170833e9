/*
 * Clears the date filter. The date label shows the all-dates string, and the complete
 * allMediaFiles list is passed to sortAndShow with the fixed argument 2 instead of a date-filtered
 * subset.
 */
package ui;

import android.view.View;

import app.is_my.easycast.R;
import app.is_my.easycast.fragment.FilesFragment;

public final class ResetDateFilterClickListener implements View.OnClickListener {
    public final FilesFragment fragment;

    public ResetDateFilterClickListener(FilesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FilesFragment filesFragment = fragment;
        filesFragment.binding.dateText.setText(
            filesFragment.getString(R.string.all_dates)
        );
        filesFragment.sortAndShow(filesFragment.allMediaFiles, 2);
    }
}
