/*
 * Leaves selection mode and redraws the files screen. The flag is static, so every FilesFragment
 * sees the change.
 */
package ui;

import app.is_my.easycast.fragment.FilesFragment;

public final class ResetSelectionTask implements Runnable {
    public final FilesFragment fragment;

    public ResetSelectionTask(FilesFragment filesFragment) {
        this.fragment = filesFragment;
    }

    @Override
    public final void run() {
        FilesFragment.selectionMode = false;
        fragment.refreshUi();
    }
}
