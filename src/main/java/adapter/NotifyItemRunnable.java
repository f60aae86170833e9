package adapter;

import app.is_my.easycast.fragment.FilesFragment;

/**
 * Type 0 expects a MediaAdapter as the target. Any other value expects a FilesFragment.
 */
public final class NotifyItemRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final int position;

    public NotifyItemRunnable(Object target, int position, int i) {
        this.type = i;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                MediaAdapter mediaAdapter = (MediaAdapter) this.target;
                int i = this.position;
                // Posted by RemoveMediaRunnable with type 0 once the item is out of the list, so
                // position is the index that was just removed.
                mediaAdapter.notifyItemRangeRemoved(i, 1);
                return;
            default:
                FilesFragment filesFragment = (FilesFragment) this.target;
                int i2 = this.position;
                filesFragment.mediaAdapter.notifyItemInserted(i2);
                return;
        }
    }
}
