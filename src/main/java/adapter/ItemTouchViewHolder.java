package adapter;

/**
 * A row that marks itself while it is being dragged or swiped.
 */
public interface ItemTouchViewHolder {

    void highlight();

    void clearHighlight();
}
