/*
 * Reads the setDiscoverable arguments from a Thrift protocol: Wire.readFields hands each field to
 * the lambda, which stores fields 1, 2 and 3 when their wire types are bool (2), i32 (8) and list
 * (15).
 */
package app.discovery;

import java.util.List;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;

/**
 * Arguments of setDiscoverable: whether this device answers searches (1), for how many
 * milliseconds (2) and on which explorers (3).
 */
public final class SetDiscoverableArgs {
    public boolean first;

    public int second;

    public List<String> third;

    public void read(TProtocol in) throws TException {
        Wire.readFields(in, field -> {
            if (field.id == 1 && field.type == 2) {
                first = in.readBool();
            } else if (field.id == 2 && field.type == 8) {
                second = in.readI32();
            } else if (field.id == 3 && field.type == 15) {
                third = Wire.readStrings(in);
            } else {
                // False makes readFields skip the value, so an absent or mistyped argument leaves
                // false, 0 or null.
                return false;
            }
            return true;
        });
    }
}
