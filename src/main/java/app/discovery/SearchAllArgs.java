package app.discovery;

import java.util.List;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;

/**
 * Arguments of searchAll: the explorer ids (1), whether cached devices are dropped first (2) and
 * the search time in milliseconds (3).
 */
public final class SearchAllArgs {
    public List<String> first;

    public boolean second;

    public int third;

    public void read(TProtocol in) throws TException {
        Wire.readFields(in, field -> {
            if (field.id == 1 && field.type == 15) {
                first = Wire.readStrings(in);
            } else if (field.id == 2 && field.type == 2) {
                second = in.readBool();
            } else if (field.id == 3 && field.type == 8) {
                third = in.readI32();
            } else {
                return false;
            }
            return true;
        });
    }
}
