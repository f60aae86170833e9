package app.discovery;

import java.util.List;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;

/**
 * Arguments of registerService: the service (field 1) and the explorer ids to announce it on
 * (field 2). An absent field leaves its member null.
 */
public final class RegisterServiceArgs {
    public ServiceDescription first;

    public List<String> second;

    public void read(TProtocol in) throws TException {
        Wire.readFields(in, field -> {
            if (field.id == 1 && field.type == 12) {
                first = Wire.readStruct(in, new ServiceDescription());
            } else if (field.id == 2 && field.type == 15) {
                second = Wire.readStrings(in);
            } else {
                return false;
            }
            return true;
        });
    }
}
