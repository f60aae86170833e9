package ui;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import app.is_my.easycast.R;
import app.is_my.easycast.fragment.FilesFragment;

/**
 * Both fields are cast at call time, so wrong types fail only when a() or onMenuItemClick() runs.
 * As the sort menu's listener, first is the FilesFragment and second the PopupMenu.
 */
public final class ComputeSupplier implements PopupMenu.OnMenuItemClickListener, k6.Transaction.Work {
    public final Object first;
    public final Object second;

    public ComputeSupplier(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object a() {
        i6.Loader first = (i6.Loader) this.first;
        b6.Query second = (b6.Query) this.second;
        return first.store.fetch(second);
    }

    /**
     * Sorts the shown files by the chosen item. The order kept in sortOrder is the sort enum's value
     * (see enums.EnumValues): 1 date ascending, 2 date descending, 3 name ascending, 4 name
     * descending, as FilterMenuClickListener reads it back to tick the item.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        FilesFragment fragment = (FilesFragment) this.first;
        int id = item.getItemId();
        if (id == R.id.date_asc) {
            fragment.sortOrder = 1;
        } else if (id == R.id.date_desc) {
            fragment.sortOrder = 2;
        } else if (id == R.id.name_asc) {
            fragment.sortOrder = 3;
        } else if (id == R.id.name_desc) {
            fragment.sortOrder = 4;
        } else {
            return false;
        }
        fragment.sortAndShow(fragment.mediaFiles, fragment.sortOrder);
        return true;
    }
}
