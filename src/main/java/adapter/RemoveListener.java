package adapter;

/**
 * The screen that shows a MediaAdapter's removed row in a snackbar with undo (RemoveMediaRunnable).
 */
public interface RemoveListener {
}
