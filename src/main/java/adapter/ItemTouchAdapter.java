package adapter;

/**
 * An adapter whose rows can be dragged to another place and swiped away (see MediaSwipeCallback).
 */
public interface ItemTouchAdapter {

    /** A dragged row has moved from one position to another. */
    void onItemMove(int fromPosition, int toPosition);

    /** The row at this position has been swiped away. */
    void onItemDismiss(int position);
}
