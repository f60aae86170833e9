/*
 * Opens a popup of sort choices anchored to the clicked view. The menu is inflated from
 * R.menu.filter_menu on each click, and the item matching the fragment's sortOrder gets a check
 * mark appended to its title. ComputeSupplier receives the fragment and the popup to handle the
 * pick.
 */
package ui;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.FragmentActivity;

import app.is_my.easycast.R;
import app.is_my.easycast.fragment.FilesFragment;
import enums.EnumValues;

public final class FilterMenuClickListener implements View.OnClickListener {
    public final FilesFragment fragment;

    public FilterMenuClickListener(FilesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FilesFragment filesFragment = fragment;
        FragmentActivity activity = filesFragment.requireActivity();
        PopupMenu popupMenu = new PopupMenu(activity, view);

        new SupportMenuInflater(
            activity
        ).inflate(
            R.menu.filter_menu, popupMenu.getMenu()
        );
        Menu menu = popupMenu.getMenu();
        // date_desc is the fallback and stays chosen when the ordinal is 1 or anything other than
        // 0, 2 or 3. For example, ordinal 0 picks date_asc, 2 picks name_asc and 3 picks
        // name_desc.
        MenuItem menuItem = menu.findItem(R.id.date_desc);

        // Pick the menu item of the current sort order
        int order = filesFragment.sortOrder;
        int sortIndex = EnumValues.ordinal(order);
        if (sortIndex != 0) {
            if (sortIndex != 2) {
                if (sortIndex == 3) {
                    menuItem = menu.findItem(R.id.name_desc);
                }
            } else {
                menuItem = menu.findItem(R.id.name_asc);
            }
        } else {
            menuItem = menu.findItem(R.id.date_asc);
        }
        // The menu is inflated fresh per click, so the mark goes onto a clean title and does not
        // pile up across clicks.
        String formattedTitle = menuItem.getTitle() + " ✓";
        menuItem.setTitle(formattedTitle);
        popupMenu.setOnMenuItemClickListener(new ComputeSupplier(filesFragment, popupMenu));
        popupMenu.show();
    }
}
