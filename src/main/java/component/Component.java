package component;

/**
 * A part that the wiring hands out; the kinds of part extend it.
 */
public interface Component {
}
