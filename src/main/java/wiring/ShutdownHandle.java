/*
 * Component with a single shutdown operation; what it does depends on the implementation.
 */
package wiring;

import component.Component;

public interface ShutdownHandle extends Component {
    void shutdown();
}
