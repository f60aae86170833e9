package app.discovery;

import org.apache.thrift.protocol.TField;

/**
 * Field 0 of the reply, the call's result of getAvailableExplorers: a list of strings.
 */
public final class ExplorersResult {
    public static final TField STRUCT_DESC = new TField("success", (byte) 15, (short) 0);
}
