/*
 * Names field 1 of getCurrentUserInfo's arguments, forceLogin, with Thrift's bool type code 2.
 */
package app.discovery;

import org.apache.thrift.protocol.TField;

/**
 * Field of getCurrentUserInfo's argument.
 */
public final class GetCurrentUserInfoArgs {
    public static final TField FORCE_LOGIN_FIELD_DESC = new TField("forceLogin", (byte) 2, (short) 1);
}
