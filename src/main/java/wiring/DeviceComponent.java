/*
 * Declares no members beyond Component; ServiceModule implements it.
 */
package wiring;

import component.Component;

public interface DeviceComponent extends Component {

}
