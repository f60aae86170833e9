/*
 * Same layout as remoteServicesFound, with field 2 holding the lost services: device struct (1),
 * service list (2), URL base string (3).
 */
package app.discovery;

import org.apache.thrift.protocol.TField;

/**
 * Fields of remoteServicesLost's arguments.
 */
public final class RemoteServicesLostArgs {
    public static final TField DEVICE_FIELD_DESC = new TField("device", (byte) 12, (short) 1);
    public static final TField LOST_SERVICES_FIELD_DESC = new TField("lostServices", (byte) 15, (short) 2);
    public static final TField URL_BASE_FIELD_DESC = new TField("urlBase", (byte) 11, (short) 3);
}
