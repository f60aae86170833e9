/*
 * Describes one service as a Thrift struct: string sid (1), string friendlyName (2) and i32
 * version (3), written in that order by writeFields and read by readField; equals, hashCode and
 * toString cover all three members.
 */
package app.discovery;

import java.util.Objects;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;

/**
 * A service offered on a device: its service id, its name and its version. The strings are
 * optional; the version is a primitive and is always written.
 */
public final class ServiceDescription extends WireStruct {
    public static final TField SID_FIELD_DESC = new TField("sid", (byte) 11, (short) 1);
    public static final TField FRIENDLY_NAME_FIELD_DESC = new TField("friendlyName", (byte) 11, (short) 2);
    public static final TField VERSION_FIELD_DESC = new TField("version", (byte) 8, (short) 3);

    public String sid;

    public String friendlyName;

    public int version;

    public ServiceDescription() {
    }

    public ServiceDescription(String sid, String friendlyName, int version) {
        this.sid = sid;
        this.friendlyName = friendlyName;
        this.version = version;
    }

    @Override
    protected void writeFields(TProtocol out) throws TException {
        Wire.string(out, SID_FIELD_DESC, sid);
        Wire.string(out, FRIENDLY_NAME_FIELD_DESC, friendlyName);
        Wire.i32(out, VERSION_FIELD_DESC, version);
    }

    @Override
    protected boolean readField(TProtocol in, TField field) throws TException {
        // Both the id and the type code must match; unmatched fields return false and leave
        // members untouched, so a missing version stays 0 on a freshly built instance.
        if (field.id == 1 && field.type == 11) {
            sid = in.readString();
        } else if (field.id == 2 && field.type == 11) {
            friendlyName = in.readString();
        } else if (field.id == 3 && field.type == 8) {
            version = in.readI32();
        } else {
            return false;
        }
        return true;
    }

    /**
     * Null-safe on the argument and on each string: two descriptions with null names and the same
     * sid and version, say sid "a" and version 1, are equal.
     */
    public boolean isEqualTo(ServiceDescription that) {
        return that != null && Objects.equals(sid, that.sid) && Objects.equals(friendlyName, that.friendlyName)
                && version == that.version;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ServiceDescription && isEqualTo((ServiceDescription) o);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes version and hashes the same three members that isEqualTo compares, so
        // equal instances get equal hash codes.
        return Objects.hash(sid, friendlyName, version);
    }

    @Override
    public String toString() {
        return "ServiceDescription(sid:" + sid + ", friendlyName:" + friendlyName + ", version:" + version + ")";
    }
}
