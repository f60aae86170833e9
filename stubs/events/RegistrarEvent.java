// Stand-in for the arguments struct of the registrar's onStatusChanged call: reads its three fields
// (1: string, 2: i32, 3: string) and skips any other.
package events;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TType;

public class RegistrarEvent {

    public String first;
    public int second;
    public String third;

    /**
     * Unlike Thrift-generated read code, this keeps no per-field set flags and calls no validate()
     * after the struct ends.
     */
    public void read(TProtocol in) throws TException {
        in.readStructBegin();
        for (TField field = in.readFieldBegin(); field.type != TType.STOP; field = in.readFieldBegin()) {
            if (field.id == 1 && field.type == TType.STRING) {
                first = in.readString();
            } else if (field.id == 2 && field.type == TType.I32) {
                second = in.readI32();
            } else if (field.id == 3 && field.type == TType.STRING) {
                third = in.readString();
            } else {
                TProtocolUtil.skip(in, field.type);
            }
            in.readFieldEnd();
        }
        in.readStructEnd();
    }
}
