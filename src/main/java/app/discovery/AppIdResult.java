package app.discovery;

import org.apache.thrift.protocol.TField;

/**
 * Field 0 of the reply, the call's result of getAppId: a string.
 */
public final class AppIdResult {
    public static final TField STRUCT_DESC = new TField("success", (byte) 11, (short) 0);
}
