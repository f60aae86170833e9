package app.discovery;

import org.apache.thrift.protocol.TField;

/**
 * Field 0 of the reply, the call's result of getKnownDevices: a list of devices.
 */
public final class KnownDevicesResult {
    public static final TField STRUCT_DESC = new TField("success", (byte) 15, (short) 0);
}
