/*
 * Reads search's arguments field by field: Wire.readFields hands each field header to the lambda,
 * which stores a known field and returns false for the rest.
 */
package app.discovery;

import java.util.List;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;

/**
 * Arguments of search: the device filter (1) and the explorer ids to search with (2).
 */
public final class SearchArgs {
    public DeviceFilter first;

    public List<String> second;

    public void read(TProtocol in) throws TException {
        Wire.readFields(in, field -> {
            if (field.id == 1 && field.type == 12) {
                first = Wire.readStruct(in, new DeviceFilter());
            } else if (field.id == 2 && field.type == 15) {
                // If field 2 never arrives, second stays null.
                second = Wire.readStrings(in);
            } else {
                return false;
            }
            return true;
        });
    }
}
