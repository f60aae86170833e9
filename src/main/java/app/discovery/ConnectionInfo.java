/*
 * Holds a device's host and port as a Thrift struct, a string field 1 and an i32 field 2, written
 * by writeFields and read back by readField.
 */
package app.discovery;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;

/**
 * How to reach a device: host and port. The port is a primitive and is always written.
 */
public final class ConnectionInfo extends WireStruct {
    public static final TField HOST_FIELD_DESC = new TField("host", (byte) 11, (short) 1);
    public static final TField PORT_FIELD_DESC = new TField("port", (byte) 8, (short) 2);

    public String host;

    public int port;

    public ConnectionInfo() {
    }

    public ConnectionInfo(String host, int port) {
        this.host = host;
        this.port = port;
    }

    @Override
    protected void writeFields(TProtocol out) throws TException {
        Wire.string(out, HOST_FIELD_DESC, host);
        Wire.i32(out, PORT_FIELD_DESC, port);
    }

    @Override
    protected boolean readField(TProtocol in, TField field) throws TException {
        // Each branch checks the id together with the Thrift type code, 11 for string and 8 for
        // i32; if field 2 never arrives, an instance from the empty constructor keeps port 0.
        if (field.id == 1 && field.type == 11) {
            host = in.readString();
        } else if (field.id == 2 && field.type == 8) {
            port = in.readI32();
        } else {
            return false;
        }
        return true;
    }
}
