package component;

/**
 * The part that knows the device.
 */
public interface DeviceHelper extends Component {
}
