/*
 * Names exchangeDeviceServices's two argument fields: a DeviceServices struct (field 1) and the
 * sender's device id string (field 2).
 */
package app.discovery;

import org.apache.thrift.protocol.TField;

/**
 * Fields of exchangeDeviceServices's arguments.
 */
public final class ExchangeDeviceServicesArgs {
    public static final TField DEVICE_SERVICES_FIELD_DESC = new TField("deviceServices", (byte) 12, (short) 1);
    public static final TField SENDER_DEVICE_ID_FIELD_DESC = new TField("senderDeviceId", (byte) 11, (short) 2);
}
