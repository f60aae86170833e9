package app.discovery;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;

/**
 * The argument struct of a call that takes no arguments: only the stop marker.
 */
final class EmptyArgs {
    private EmptyArgs() {
    }

    static void write(TProtocol out) throws TException {
        out.writeStructBegin(new TStruct());
        out.writeFieldStop();
        out.writeStructEnd();
    }
}
