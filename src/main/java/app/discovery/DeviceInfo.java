package app.discovery;

import java.util.Objects;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;

/**
 * A device of the discovery service: its unique id, its name and the client account it belongs
 * to. Every member is an optional field, left out on write when null.
 */
public final class DeviceInfo extends WireStruct {
    public static final TField UUID_FIELD_DESC = new TField("uuid", (byte) 11, (short) 1);
    public static final TField FRIENDLY_NAME_FIELD_DESC = new TField("friendlyName", (byte) 11, (short) 2);
    public static final TField CLIENT_FIELD_DESC = new TField("client", (byte) 12, (short) 3);

    public String uuid;

    public String friendlyName;

    public UserInfo client;

    public DeviceInfo() {
    }

    public DeviceInfo(String uuid, String friendlyName, UserInfo client) {
        this.uuid = uuid;
        this.friendlyName = friendlyName;
        this.client = client;
    }

    @Override
    protected void writeFields(TProtocol out) throws TException {
        Wire.string(out, UUID_FIELD_DESC, uuid);
        Wire.string(out, FRIENDLY_NAME_FIELD_DESC, friendlyName);
        Wire.struct(out, CLIENT_FIELD_DESC, client);
    }

    @Override
    protected boolean readField(TProtocol in, TField field) throws TException {
        if (field.id == 1 && field.type == 11) {
            uuid = in.readString();
        } else if (field.id == 2 && field.type == 11) {
            friendlyName = in.readString();
        } else if (field.id == 3 && field.type == 12) {
            client = Wire.readStruct(in, new UserInfo());
        } else {
            return false;
        }
        return true;
    }

    /**
     * A member matches when it is null on both sides or equal on both.
     */
    public boolean isEqualTo(DeviceInfo that) {
        return that != null && Objects.equals(uuid, that.uuid) && Objects.equals(friendlyName, that.friendlyName)
                && Objects.equals(client, that.client);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DeviceInfo && isEqualTo((DeviceInfo) o);
    }

    @Override
    public int hashCode() {
        return Objects.hash(uuid, friendlyName, client);
    }

    @Override
    public String toString() {
        return "DeviceInfo(uuid:" + uuid + ", friendlyName:" + friendlyName + ", client:" + client + ")";
    }
}
