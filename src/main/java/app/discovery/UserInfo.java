/*
 * Holds a user's optional id and name and moves them over Thrift: WireStruct.write calls
 * writeFields, which writes only non-null members, and WireStruct.read hands each incoming field
 * to readField.
 */
package app.discovery;

import java.util.Objects;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;

/**
 * A user account: its id and display name, both optional.
 */
public final class UserInfo extends WireStruct {
    public static final TField ID_FIELD_DESC = new TField("id", (byte) 11, (short) 1);
    public static final TField NAME_FIELD_DESC = new TField("name", (byte) 11, (short) 2);

    public String id;

    public String name;

    public UserInfo() {
    }

    public UserInfo(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    protected void writeFields(TProtocol out) throws TException {
        Wire.string(out, ID_FIELD_DESC, id);
        Wire.string(out, NAME_FIELD_DESC, name);
    }

    /**
     * Takes field 1 or 2 only when its type is string (11); returning false lets the caller skip
     * the value, so the member keeps what it had.
     */
    @Override
    protected boolean readField(TProtocol in, TField field) throws TException {
        if (field.id == 1 && field.type == 11) {
            id = in.readString();
        } else if (field.id == 2 && field.type == 11) {
            name = in.readString();
        } else {
            return false;
        }
        return true;
    }

    /**
     * Equal when both ids and both names match, nulls included; hashCode uses the same two
     * members, so equal users hash alike.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof UserInfo && Objects.equals(id, ((UserInfo) o).id)
                && Objects.equals(name, ((UserInfo) o).name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name);
    }
}
