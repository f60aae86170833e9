package app.discovery;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;

/**
 * Arguments of registerCallback: the callback service (1), its channel id (2), a timeout in
 * milliseconds (3), the callback version (4) and whether the channel must be secure (5).
 */
public final class RegisterCallbackArgs {
    public ServiceDescription first;

    public String second;

    public int third;

    public short fourth;

    public boolean fifth;

    public void read(TProtocol in) throws TException {
        Wire.readFields(in, field -> {
            if (field.id == 1 && field.type == 12) {
                first = Wire.readStruct(in, new ServiceDescription());
            } else if (field.id == 2 && field.type == 11) {
                second = in.readString();
            } else if (field.id == 3 && field.type == 8) {
                third = in.readI32();
            } else if (field.id == 4 && field.type == 6) {
                fourth = in.readI16();
            } else if (field.id == 5 && field.type == 2) {
                fifth = in.readBool();
            } else {
                return false;
            }
            return true;
        });
    }
}
