package app.discovery;

import org.apache.thrift.protocol.TField;

/**
 * Field 0 of the reply, the call's result of registerCallback: the registered callback (a struct).
 */
public final class CallbackResult {
    public static final TField STRUCT_DESC = new TField("success", (byte) 12, (short) 0);
}
