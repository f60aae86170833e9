/*
 * Checks that ServiceAdapter does different things depending on the object and integer kind it was
 * built with, across rejectReference, accept, process and resolve. The calls list records every
 * callback the adapter runs, in order, so each assertion checks both what ran and the order it ran
 * in. The Thrift tests use the call helper to build a one-field call message in a TMemoryBuffer.
 * The adapter processes it, and the test reads the reply back from the output buffer. The last
 * test moves a Connector through integer states and checks that only state 1 starts it.
 */
package ads.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.discovery.DiscoveryService;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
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
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import requests.RequestArgs;
import status.StatusListener;

/** One role per kind that ServiceAdapter branches on, plus the connector's request states. */
@RunWith(RobolectricTestRunner.class)
public class ServiceAdapterTest {

    /**
     * JUnit creates a new instance for each test method, so every test starts with this list
     * empty.
     */
    private final List<Object> calls = new ArrayList<>();

    @Test
    public void rejectReferenceReleasesTheEngineForKindTwoAndClearsTheSessionOtherwise() {
        // With the single-argument constructor, rejectReference must run the given callback
        // exactly once.
        new ServiceAdapter(() -> calls.add("released")).rejectReference();
        assertEquals(List.of("released"), calls);

        // With all five holder arguments null, onResult must call the session's single method,
        // which appends "started" after "released"; a later rejectReference must leave
        // holder.session null.
        SessionHolder holder = new SessionHolder(null, null, null, null, null);
        ServiceAdapter adapter = new ServiceAdapter(holder, 1);
        adapter.onResult((Session) () -> calls.add("started"));
        assertEquals(List.of("released", "started"), calls);
        adapter.rejectReference();
        assertNull(holder.session);
    }

    @Test
    public void acceptHandsTheTargetOnByKind() {
        RequestArgs args = new RequestArgs();
        // Each accept call casts a method reference to a different functional interface. The
        // adapter's kind (4, 5 or 0) therefore decides which interface it calls. The expected list
        // shows that kind 0 passes the envelope's key and text as two arguments, not the envelope
        // itself.
        new ServiceAdapter(args, 4).accept((Registry) calls::add);
        Payload payload = new Payload();
        new ServiceAdapter(payload, 5).accept((PayloadSink) calls::add);
        Envelope envelope = new Envelope();
        envelope.key = new Key();
        envelope.text = "text";
        new ServiceAdapter(envelope, 0).accept((EnvelopeWriter) (key, text) -> calls.add(List.of(key, text)));
        assertEquals(List.of(args, payload, List.of(envelope.key, "text")), calls);
    }

    @Test
    public void processServesTheDiscoveryServiceForKindZero() throws TException {
        // The dynamic proxy answers any DiscoveryService method with "app-" followed by its first
        // argument, so getAppId("tv") must produce "app-tv" in the reply.
        DiscoveryService service = (DiscoveryService) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {DiscoveryService.class}, (proxy, method, a) -> "app-" + a[0]);
        // Field 1 of type STRING carries "tv". The call helper always writes sequence id 7, which
        // the reply must echo.
        TMemoryBuffer in = call("getAppId", TType.STRING, 1, "tv");
        TMemoryBuffer out = new TMemoryBuffer(64);

        assertTrue(new ServiceAdapter(service, 0).process(new TBinaryProtocol(in), new TBinaryProtocol(out)));
        TProtocol reply = new TBinaryProtocol(out);
        TMessage message = reply.readMessageBegin();
        assertEquals("getAppId", message.name);
        assertEquals(7, message.seqid);
        reply.readStructBegin();
        assertEquals(TType.STRING, reply.readFieldBegin().type);
        assertEquals("app-tv", reply.readString());
    }

    @Test
    public void processServesTheStatusListenerForOtherKindsAndRejectsUnknownNames() throws TException {
        // The listener joins its three arguments. Only field 2 is sent, so the other two arrive as
        // null and the recorded text is "null5null".
        StatusListener listener = (first, second, third) -> calls.add(first + second + third);
        ServiceAdapter adapter = new ServiceAdapter(listener, 1);
        TMemoryBuffer out = new TMemoryBuffer(64);

        assertTrue(adapter.process(new TBinaryProtocol(call("onStatusChanged", TType.I32, 2, 5)),
                new TBinaryProtocol(out)));
        assertEquals(List.of("null5null"), calls);
        // An unknown name still returns true and writes an EXCEPTION message with UNKNOWN_METHOD.
        // Because that exception is the first message read from out, the earlier onStatusChanged
        // call must have written no reply there.
        assertTrue(adapter.process(new TBinaryProtocol(call("unknown", TType.I32, 2, 5)), new TBinaryProtocol(out)));
        TProtocol reply = new TBinaryProtocol(out);
        assertEquals(TMessageType.EXCEPTION, reply.readMessageBegin().type);
        TApplicationException error = TApplicationException.read(reply);
        assertEquals(TApplicationException.UNKNOWN_METHOD, error.getType());
    }

    @Test
    public void resolveStartsTheConnectorOnceAndFailsInOtherStates() {
        ConnectorHost host = new ConnectorHost();
        host.connector = new Connector();
        ServiceAdapter adapter = new ServiceAdapter(host, 0);
        Request first = new Request();
        first.token = "first";

        // Before any state is set, resolve must return a FailedResult.
        assertTrue(adapter.resolve(first) instanceof FailedResult);
        // In state 1, resolve returns the connector's future, moves the connector to state 3,
        // keeps the first request's token, starts the timer once and adds one listener. A second
        // resolve must return the same future without restarting anything or taking the new token.
        host.connector.state = 1;
        assertSame(host.connector.future, adapter.resolve(first));
        assertSame(host.connector.future, adapter.resolve(new Request()));
        assertEquals(3, host.connector.state);
        assertEquals("first", host.connector.token);
        assertEquals(1, host.connector.timer.starts);
        assertEquals(1, host.connector.future.listeners.size());
        // In state 2, resolve fails with a StateException carrying code 2, wrapped in a
        // FailedResult.
        host.connector.state = 2;
        FailedResult failed = (FailedResult) adapter.resolve(first);
        assertEquals(2, ((StateException) failed.exception).code);
    }

    /** A call message whose argument struct holds one field. */
    private static TMemoryBuffer call(String name, byte type, int id, Object value) throws TException {
        TMemoryBuffer buffer = new TMemoryBuffer(64);
        TProtocol out = new TBinaryProtocol(buffer);
        // Message type byte 1 is Thrift's CALL. The fixed sequence id 7 is what the process tests
        // expect back.
        out.writeMessageBegin(new TMessage(name, (byte) 1, 7));
        out.writeStructBegin(new TStruct());
        // The field name is left empty because TBinaryProtocol puts only the field's type and id
        // on the wire.
        out.writeFieldBegin(new TField("", type, (short) id));
        // Only STRING is special-cased; any other type is written as an i32, so value must then be
        // an Integer.
        if (type == TType.STRING) {
            out.writeString((String) value);
        } else {
            out.writeI32((Integer) value);
        }
        out.writeFieldEnd();
        // The stop byte closes the argument struct, so the reader sees exactly one field.
        out.writeFieldStop();
        out.writeStructEnd();
        out.writeMessageEnd();
        return buffer;
    }
}
