package app.discovery;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;

/**
 * Arguments of registerDataExporter: the service whose data is exported (1) and the callback
 * that exports it (2), the one getDataExporterFor later returns.
 */
public final class RegisterExporterArgs {
    public ServiceDescription first;

    public CallbackInfo second;

    public void read(TProtocol in) throws TException {
        Wire.readFields(in, field -> {
            if (field.id == 1 && field.type == 12) {
                first = Wire.readStruct(in, new ServiceDescription());
            } else if (field.id == 2 && field.type == 12) {
                second = Wire.readStruct(in, new CallbackInfo());
            } else {
                return false;
            }
            return true;
        });
    }
}
