/*
 * Carries one optional service id as Thrift string field 1; writeFields writes it and readField
 * accepts only that id with string type 11.
 */
package app.discovery;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;

/**
 * Selects devices by a service they offer; a null service id selects every device.
 */
public final class DeviceFilter extends WireStruct {
    public static final TField SID_FIELD_DESC = new TField("sid", (byte) 11, (short) 1);

    public String sid;

    @Override
    protected void writeFields(TProtocol out) throws TException {
        Wire.string(out, SID_FIELD_DESC, sid);
    }

    @Override
    protected boolean readField(TProtocol in, TField field) throws TException {
        // Any other field, or field 1 with another type, returns false and sid stays unchanged.
        if (field.id == 1 && field.type == 11) {
            sid = in.readString();
        } else {
            return false;
        }
        return true;
    }
}
