/*
 * Shows the fragment's datePicker as a dialog through the activity's support fragment manager
 * under the tag "FILES".
 */
package ui;

import android.view.View;

import app.is_my.easycast.fragment.FilesFragment;

public final class ShowFilesDialogClickListener implements View.OnClickListener {
    public final FilesFragment fragment;

    public ShowFilesDialogClickListener(FilesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The tag lets the fragment manager find the shown picker again by name.
        fragment.datePicker.show(fragment.requireActivity().getSupportFragmentManager(), "FILES");
    }
}
