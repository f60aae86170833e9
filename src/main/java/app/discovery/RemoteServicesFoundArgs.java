/*
 * Names the three argument fields of remoteServicesFound: the device struct (1), the list of
 * available services (2, list type 15) and the URL base string (3).
 */
package app.discovery;

import org.apache.thrift.protocol.TField;

/**
 * Fields of remoteServicesFound's arguments.
 */
public final class RemoteServicesFoundArgs {
    public static final TField DEVICE_FIELD_DESC = new TField("device", (byte) 12, (short) 1);
    public static final TField AVAILABLE_SERVICES_FIELD_DESC = new TField("availableServices", (byte) 15, (short) 2);
    public static final TField URL_BASE_FIELD_DESC = new TField("urlBase", (byte) 11, (short) 3);
}
