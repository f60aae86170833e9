/*
 * Names field 1 of deregisterUserListener's arguments, the callback, as a Thrift struct (type 12).
 */
package app.discovery;

import org.apache.thrift.protocol.TField;

/**
 * Field of deregisterUserListener's argument.
 */
public final class DeregisterUserListenerArgs {
    public static final TField CALLBACK_FIELD_DESC = new TField("callback", (byte) 12, (short) 1);
}
