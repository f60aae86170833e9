package app.discovery;

import org.apache.thrift.protocol.TField;

/**
 * Field 0 of the reply, the call's result of getDevicesAndAllExplorerRoutes: a list of DeviceServices.
 */
public final class DevicesRoutesResult {
    public static final TField STRUCT_DESC = new TField("success", (byte) 15, (short) 0);
}
