package adapter;

/**
 * The screen whose ItemTouchHelper drags a MediaAdapter's rows; DragTouchListener reaches the
 * helper through it.
 */
public interface DragListener {
}
