package app.discovery;

import org.apache.thrift.protocol.TField;

/**
 * Arguments of registerUserListener: the callback (field 1, optional) and whether only the
 * current user is listened for (field 2, always sent).
 */
public final class RegisterUserListenerArgs {
    public static final TField CALLBACK_FIELD_DESC = new TField("callback", (byte) 12, (short) 1);
    public static final TField LISTEN_FOR_CURRENT_USER_FIELD_DESC = new TField("listenForCurrentUser", (byte) 2, (short) 2);

    public final CallbackInfo callback;

    public final boolean listenForCurrentUser;

    public RegisterUserListenerArgs(CallbackInfo callback, boolean listenForCurrentUser) {
        this.callback = callback;
        this.listenForCurrentUser = listenForCurrentUser;
    }
}
