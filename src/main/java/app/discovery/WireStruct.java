package app.discovery;

import java.io.Serializable;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;

/**
 * A struct of the discovery service in the Thrift wire form: its fields, then the stop marker.
 */
public abstract class WireStruct implements Serializable {
    private static final TStruct STRUCT_DESC = new TStruct();

    /**
     * Reads fields up to the stop marker. A field readField does not take (an unknown id, or a
     * known id with another type) is skipped, so its member keeps its value.
     */
    public final void read(TProtocol in) throws TException {
        Wire.readFields(in, field -> readField(in, field));
    }

    public final void write(TProtocol out) throws TException {
        out.writeStructBegin(STRUCT_DESC);
        writeFields(out);
        out.writeFieldStop();
        out.writeStructEnd();
    }

    // Null members are optional fields and are left out.
    protected abstract void writeFields(TProtocol out) throws TException;

    // true when the field's value was read into its member
    protected abstract boolean readField(TProtocol in, TField field) throws TException;
}
