/*
 * Tests the Thrift client's getDeviceServicesBySid against canned replies. The client helper
 * writes one reply message into a buffer the client reads from, while everything the client sends
 * goes to the shared requests buffer. The good path checks that the call goes out as a CALL with
 * sequence id 1 and argument field 1. It also checks that the struct in the reply's success field
 * comes back equal to the expected DeviceServices. The bad paths check that a wrong sequence id,
 * an exception message and a reply without a result each throw a TApplicationException of the
 * matching type.
 */
package app.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TMessageType;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.transport.TMemoryBuffer;
import org.junit.Test;

public class ServiceDiscoveryClientTest {

    /**
     * One device with a user and two service descriptions, one of which has a null second
     * argument, so the round trip also covers a null field.
     */
    private final DeviceServices services = new DeviceServices(new DeviceInfo("uuid-1", "TV", new UserInfo("u1", "Ann")),
            Arrays.asList(new ServiceDescription("cast", "Cast", 2), new ServiceDescription("dial", null, 1)));
    /**
     * The client writes its requests here, and the first test reads them back to inspect the
     * outgoing call.
     */
    private final TMemoryBuffer requests = new TMemoryBuffer(64);

    // A client whose reply to its first call is the given message; the result is left out when null.
    private ServiceDiscoveryClient client(byte type, int seqid, WireStruct result) throws TException {
        TMemoryBuffer replies = new TMemoryBuffer(64);
        TProtocol out = new TBinaryProtocol(replies);
        out.writeMessageBegin(new TMessage("getDeviceServicesBySid", type, seqid));
        // An EXCEPTION reply carries a serialized TApplicationException where the result struct
        // would go.
        if (type == TMessageType.EXCEPTION) {
            new TApplicationException(TApplicationException.INTERNAL_ERROR, "refused").write(out);
        } else {
            out.writeStructBegin(new TStruct());
            if (result != null) {
                // Field id 0, named "success", is where Thrift puts a method's return value.
                // Leaving it out gives MISSING_RESULT when the reply is read.
                out.writeFieldBegin(new TField("success", TType.STRUCT, (short) 0));
                result.write(out);
                out.writeFieldEnd();
            }
            out.writeFieldStop();
            out.writeStructEnd();
        }
        out.writeMessageEnd();
        return new ServiceDiscoveryClient(new TBinaryProtocol(replies), new TBinaryProtocol(requests));
    }

    @Test
    public void sendsTheCallAndReadsTheStructOfTheReply() throws TException {
        // The client's first call uses sequence id 1, so a reply written with seqid 1 is accepted.
        assertEquals(services, client(TMessageType.REPLY, 1, services).getDeviceServicesBySid("cast"));

        TProtocol in = new TBinaryProtocol(requests);
        TMessage call = in.readMessageBegin();
        assertEquals("getDeviceServicesBySid", call.name);
        assertEquals(TMessageType.CALL, call.type);
        assertEquals(1, call.seqid);
        in.readStructBegin();
        // Argument field 1 holds the sid passed to the call, "cast".
        assertEquals(1, in.readFieldBegin().id);
        assertEquals("cast", in.readString());
    }

    @Test
    public void badRepliesFail() throws TException {
        // A reply with seqid 5 does not match the call's id of 1, so reading it must fail with
        // BAD_SEQUENCE_ID.
        ServiceDiscoveryClient outOfSequence = client(TMessageType.REPLY, 5, services);
        ServiceDiscoveryClient exception = client(TMessageType.EXCEPTION, 1, null);
        ServiceDiscoveryClient noResult = client(TMessageType.REPLY, 1, null);

        assertEquals(TApplicationException.BAD_SEQUENCE_ID, assertThrows(TApplicationException.class,
                () -> outOfSequence.getDeviceServicesBySid("cast")).getType());
        TApplicationException refused = assertThrows(TApplicationException.class,
                () -> exception.getDeviceServicesBySid("cast"));
        assertEquals(TApplicationException.INTERNAL_ERROR, refused.getType());
        assertEquals("refused", refused.getMessage());
        assertEquals(TApplicationException.MISSING_RESULT, assertThrows(TApplicationException.class,
                () -> noResult.getDeviceServicesBySid("cast")).getType());
    }
}
