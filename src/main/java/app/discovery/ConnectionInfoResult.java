package app.discovery;

import org.apache.thrift.protocol.TField;

/**
 * Field 0 of the reply, the call's result of getConnectionInfo (a struct).
 */
public final class ConnectionInfoResult {
    public static final TField STRUCT_DESC = new TField("success", (byte) 12, (short) 0);
}
