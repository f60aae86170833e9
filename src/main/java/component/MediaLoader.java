package component;

/**
 * The part that loads media.
 */
public interface MediaLoader extends Component {
}
