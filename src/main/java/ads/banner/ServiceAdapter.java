/*
 * Acts as one adapter for many roles: the int kind fixed at construction and the untyped target
 * decide which interface methods make sense and what target is cast to. Depending on the role, it
 * releases a JS engine or a session holder's session, hands a stored value to a registry, payload
 * sink or envelope writer, or resolves a connector's shared pending result. It also serves Thrift
 * calls by decoding arguments, calling a DiscoveryService or StatusListener and encoding replies,
 * builds local and remote service components, merges several Sequence children into one timeline,
 * or logs timings to Metrics. A method called on an adapter whose target has the wrong type fails
 * with ClassCastException.
 */
package ads.banner;

import android.content.Context;
import android.os.Handler;

import app.discovery.AllServicesResult;
import app.discovery.AppIdResult;
import app.discovery.CallbackInfo;
import app.discovery.CallbackResult;
import app.discovery.ConnectionInfo;
import app.discovery.ConnectionInfo2Result;
import app.discovery.ConnectionInfoResult;
import app.discovery.DeviceFilter;
import app.discovery.DeviceInfo;
import app.discovery.DeviceServices;
import app.discovery.DevicesRoutesResult;
import app.discovery.DiscoveryService;
import app.discovery.ExplorersResult;
import app.discovery.FilteredServicesResult;
import app.discovery.GetDeviceResult;
import app.discovery.KnownDevicesResult;
import app.discovery.RegisterCallbackArgs;
import app.discovery.RegisterExporterArgs;
import app.discovery.RegisterServiceArgs;
import app.discovery.RegisterServiceResult;
import app.discovery.SearchAllArgs;
import app.discovery.SearchArgs;
import app.discovery.ServiceDescription;
import app.discovery.ServiceListResult;
import app.discovery.ServicesByDeviceResult;
import app.discovery.SetDiscoverableArgs;
import org.apache.thrift.protocol.TProtocol;
import config.SinkBuilder;
import events.RegistrarEvent;
import logging.Log;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TProtocolException;
import requests.RequestArgs;
import org.apache.thrift.TApplicationException;
import org.apache.thrift.TProcessor;
import org.apache.thrift.TException;
import status.StatusListener;
import tasks.Task;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Only rejectReference, accept and process branch on kind; every other method casts target
 * straight to the one type it needs. Creating an adapter therefore means pairing a kind with a
 * matching target. For example, kind 0 with a DiscoveryService serves discovery calls, and a
 * Sequence[] target makes the Sequence methods work.
 */
public final class ServiceAdapter implements Releasable, Callback, ResultSink, Processor, Resolver, ServiceFactory, Sequence, TProcessor {
    // selects which role this adapter plays for the shared methods
    public final int kind;
    /**
     * Holds the object the current role works on. It is typed Object, so each method casts it, and
     * a mismatch shows up only as a ClassCastException at call time.
     */
    public Object target;

    /**
     * Fixes kind at 2, which makes rejectReference take its engine-release branch instead of
     * clearing a session.
     */
    public ServiceAdapter(JsEngine jsEngine) {
        this.kind = 2;
        this.target = jsEngine;
    }

    /**
     * Drops whatever this adapter refers to. With kind 2 it releases the engine; with any other
     * kind it treats target as a SessionHolder and clears its session.
     */
    @Override
    public void rejectReference() {
        // Only kind 2 is handled explicitly. Every other kind, including the SessionHolder role
        // used by onResult, falls into default, so a target of any other type throws
        // ClassCastException there.
        switch (kind) {
            case 2:
                Log.debug("Rejecting reference for JS Engine.");
                ((JsEngine) target).release();
                return;
            default:
                // Clearing happens under the holder's monitor, the same lock onResult uses to
                // store and start a session. A clear and a store therefore never interleave, and
                // whichever runs second decides the final value.
                synchronized ((SessionHolder) target) {
                    ((SessionHolder) target).session = null;
                    return;
                }
        }
    }

    /**
     * Passes the value kept in target to the consumer given as the argument, so the stored object
     * is the payload and the argument is the receiver.
     */
    @Override
    public void accept(Object value) {
        switch (this.kind) {
            // Kind 4 gives the stored request arguments to the Registry passed in.
            case 4:
                {
                    RequestArgs args = (RequestArgs) this.target;
                    ((Registry) value).register(args);
                    return;
                }
            // Kind 5 hands the stored Payload to the PayloadSink passed in.
            case 5:
                {
                    Payload payload = (Payload) this.target;
                    ((PayloadSink) value).deliver(payload);
                    return;
                }
            // Any other kind reads target as an Envelope and writes its key and text through the
            // given EnvelopeWriter. The key is cast to Key, so an envelope whose key is some other
            // type fails here.
            default:
                {
                    Envelope envelope = (Envelope) this.target;
                    EnvelopeWriter writer = (EnvelopeWriter) value;
                    Object key = envelope.key;
                    String text = envelope.text;
                    writer.write((Key) key, text);
                    return;
                }
        }
    }

    /**
     * Completion handler for a session request: stores the delivered Session in the holder and
     * starts it right away.
     */
    @Override
    public void onResult(Object result) {
        Session session = (Session) result;
        // The holder's monitor is held while the session is stored and started. This stops
        // rejectReference from clearing the field between the two steps, which would make the
        // start call hit null.
        synchronized ((SessionHolder) this.target) {
            ((SessionHolder) this.target).session = session;
            ((SessionHolder) this.target).session.start();
            return;
        }
    }

    /**
     * Returns the connector's single shared future, starting the connection only on the first
     * accepted call. Example: in state 1 the first call moves the state to 3, records the token,
     * starts the timer and returns the future. A second call finds state 3 with started already
     * true, so it just returns the same future and ignores its own token. In any state other than
     * 1 or 3 the call gets an already-failed result.
     */
    @Override
    public PendingResult resolve(Request request) {
        Connector connector = ((ConnectorHost) target).connector;
        String token = request.token;
        // Reading and changing state, started and token all happen under connector.lock. Without
        // it, two concurrent first calls could both start the timer and add the listener twice.
        synchronized (connector.lock) {
            int state = connector.state;
            PendingResult result;
            // States other than 1 and 3 are refused with StateException(2) wrapped in a failed
            // result, and nothing on the connector changes.
            if (state != 1 && state != 3) {
                StateException exception = new StateException(2);
                result = new FailedResult(exception);
            } else {
                // The started flag keeps this block to a single run, so later resolves never
                // restart the timer or overwrite the first token.
                if (!connector.started) {
                    connector.state = 3;
                    connector.started = true;
                    connector.token = token;
                    connector.timer.start();
                    // The listener is added to the same future that is returned, so it runs once
                    // that future completes. It runs through the shared executor, not on the
                    // caller's thread.
                    connector.future.addListener(new Task(connector, 5), Executors2.shared);
                }
                // Every accepted caller gets this same future instance, whether or not this call
                // started the work.
                result = connector.future;
            }
            return result;
        }
    }

    /**
     * Thrift entry point for one incoming message. Kind 0 hands the work to the discovery
     * dispatcher; any other kind treats target as a StatusListener that understands a single
     * method.
     */
    @Override
    public boolean process(TProtocol iprot, TProtocol oprot) throws TException {
        switch (kind) {
            // A null header is passed because handleCall reads the message header from the input
            // protocol itself.
            case 0:
                return handleCall(iprot, oprot, null);
            default:
                {
                    // The sequence id is saved before anything else is read, so the error reply
                    // can still carry it if decoding the arguments throws.
                    TMessage msg = iprot.readMessageBegin();
                    int seqid = msg.seqid;
                    try {
                        // The status callback writes no reply at all, so callers get nothing back
                        // for it. This is unlike the unknown-method path below, which does answer.
                        if (msg.name.equals("onStatusChanged")) {
                            RegistrarEvent args = new RegistrarEvent();
                            args.read(iprot);
                            // The message end must be consumed before the listener runs, so the
                            // input stream is positioned at the next message even if the listener
                            // throws.
                            iprot.readMessageEnd();
                            ((StatusListener) this.target).onStatusChanged(args.first, args.second, args.third);
                        } else {
                            // Skips the whole argument struct (Thrift type 12) of an unknown
                            // method, so its bytes are not mistaken for the next message.
                            TProtocolUtil.skip(iprot, (byte) 12);
                            iprot.readMessageEnd();
                            // TApplicationException type 1 is Thrift's unknown-method code; the
                            // message names the method that was rejected.
                            TApplicationException x = new TApplicationException(1, "Invalid method name: '" + msg.name + "'");
                            // Message type 3 marks the reply as an exception, and the request's
                            // sequence id is echoed so the caller can match it.
                            oprot.writeMessageBegin(new TMessage(msg.name, (byte) 3, msg.seqid));
                            x.write(oprot);
                            oprot.writeMessageEnd();
                            oprot.getTransport().flush();
                        }
                        return true;
                    } catch (TProtocolException e) {
                        iprot.readMessageEnd();
                        // TApplicationException type 7 is Thrift's protocol-error code; it carries
                        // the decoder's message.
                        TApplicationException x2 = new TApplicationException(7, e.getMessage());
                        oprot.writeMessageBegin(new TMessage(msg.name, (byte) 3, seqid));
                        x2.write(oprot);
                        oprot.writeMessageEnd();
                        oprot.getTransport().flush();
                        // Returning false tells the server loop that this message failed to
                        // decode, unlike the true returned after a normal or unknown-method reply.
                        return false;
                    }
                }
        }
    }

    // the header argument is ignored; the message header is read from the input protocol
    public boolean handleCall(TProtocol inProt, TProtocol outProt, TMessage ignoredHeader) throws TException {
        // Dispatches on the method name through one long if-else chain. Each branch reads the
        // arguments, calls the matching DiscoveryService method, and writes a reply of message
        // type 2 with the same name and sequence id. A single flush after the chain sends whatever
        // was written. Methods without a return value reply with an empty struct, meaning only a
        // field-stop.
        TMessage hdr = inProt.readMessageBegin();
        int seqid = hdr.seqid;
        try {
            // Branches that use a generated args class let it decode the struct. The other
            // branches decode inline with the same field loop, which reads field 1 when it has the
            // expected type.
            if (hdr.name.equals("registerService")) {
                RegisterServiceArgs args = new RegisterServiceArgs();
                args.read(inProt);
                inProt.readMessageEnd();
                // The result struct carries the returned value in its only field; if the service
                // returns null, the field is left out and the caller sees an empty result.
                ServiceDescription serviceDescRes = ((DiscoveryService) this.target).registerService(args.first, args.second);
                outProt.writeMessageBegin(new TMessage("registerService", (byte) 2, seqid));
                outProt.writeStructBegin(new TStruct());
                // A null return is sent as an empty struct, not as an error, so callers must treat
                // an absent field as null.
                if (serviceDescRes != null) {
                    outProt.writeFieldBegin(RegisterServiceResult.STRUCT_DESC);
                    serviceDescRes.write(outProt);
                    outProt.writeFieldEnd();
                }
                outProt.writeFieldStop();
                outProt.writeStructEnd();
                outProt.writeMessageEnd();
            } else if (hdr.name.equals("deregisterService")) {
                // Decodes the argument struct by hand: fields are read until the STOP marker.
                // Anything other than field 1 as a struct is skipped, so added or mistyped fields
                // are ignored instead of failing the call.
                inProt.readStructBegin();
                ServiceDescription deregisterDesc = null;
                while (true) {
                    TField field = inProt.readFieldBegin();
                    // Field type 0 is Thrift's STOP marker, which ends the struct's field list.
                    if (field.type == 0) {
                        break;
                    }
                    // Field ids select arguments. An unknown id is skipped by its declared type,
                    // which is what keeps older and newer callers compatible.
                    switch (field.id) {
                        case 1:
                            // Field 1 is decoded only when its wire type is a struct (12). With
                            // any other type it is skipped, and the description stays null.
                            if (field.type == 12) {
                                deregisterDesc = new ServiceDescription();
                                deregisterDesc.read(inProt);
                                break;
                            }
                            // A field-1 value of the wrong type is consumed and dropped, so the
                            // service below receives null instead of the call failing.
                            TProtocolUtil.skip(inProt, field.type);
                            break;
                        default:
                            TProtocolUtil.skip(inProt, field.type);
                            break;
                    }
                    inProt.readFieldEnd();
                }
                inProt.readStructEnd();
                inProt.readMessageEnd();
                ((DiscoveryService) this.target).deregisterService(deregisterDesc);
                outProt.writeMessageBegin(new TMessage("deregisterService", (byte) 2, seqid));
                outProt.writeStructBegin(new TStruct());
                outProt.writeFieldStop();
                outProt.writeStructEnd();
                outProt.writeMessageEnd();
            } else if (hdr.name.equals("registerCallback")) {
                RegisterCallbackArgs args2 = new RegisterCallbackArgs();
                args2.read(inProt);
                inProt.readMessageEnd();
                // All five decoded arguments are passed in declaration order; the returned info
                // becomes field 0 of the reply only when it is not null.
                CallbackInfo callbackRes = ((DiscoveryService) this.target).registerCallback(args2.first, args2.second, args2.third, args2.fourth, args2.fifth);
                outProt.writeMessageBegin(new TMessage("registerCallback", (byte) 2, seqid));
                outProt.writeStructBegin(new TStruct());
                if (callbackRes != null) {
                    outProt.writeFieldBegin(CallbackResult.STRUCT_DESC);
                    callbackRes.write(outProt);
                    outProt.writeFieldEnd();
                }
                outProt.writeFieldStop();
                outProt.writeStructEnd();
                outProt.writeMessageEnd();
            } else if (hdr.name.equals("deregisterCallback")) {
                inProt.readStructBegin();
                CallbackInfo deregisterInfo = null;
                while (true) {
                    TField field2 = inProt.readFieldBegin();
                    if (field2.type == 0) {
                        break;
                    }
                    switch (field2.id) {
                        case 1:
                            if (field2.type == 12) {
                                deregisterInfo = new CallbackInfo();
                                deregisterInfo.read(inProt);
                                break;
                            }
                            TProtocolUtil.skip(inProt, field2.type);
                            break;
                        default:
                            TProtocolUtil.skip(inProt, field2.type);
                            break;
                    }
                    inProt.readFieldEnd();
                }
                inProt.readStructEnd();
                inProt.readMessageEnd();
                ((DiscoveryService) this.target).deregisterCallback(deregisterInfo);
                outProt.writeMessageBegin(new TMessage("deregisterCallback", (byte) 2, seqid));
                outProt.writeStructBegin(new TStruct());
                outProt.writeFieldStop();
                outProt.writeStructEnd();
                outProt.writeMessageEnd();
            } else if (hdr.name.equals("getLocalRegisteredServices")) {
                // Methods with no arguments still walk the struct, skipping every field, so the
                // input stays aligned on the message end.
                inProt.readStructBegin();
                while (true) {
                    TField field3 = inProt.readFieldBegin();
                    if (field3.type == 0) {
                        break;
                    }
                    switch (field3.id) {
                        default:
                            TProtocolUtil.skip(inProt, field3.type);
                            break;
                    }
                    inProt.readFieldEnd();
                }
                inProt.readStructEnd();
                inProt.readMessageEnd();
                // The list returned by the service is written as the reply field. A null list
                // leaves the field out, while an empty list is sent as a list of size zero.
                List<ServiceDescription> services = ((DiscoveryService) this.target).getLocalRegisteredServices();
                outProt.writeMessageBegin(new TMessage("getLocalRegisteredServices", (byte) 2, seqid));
                outProt.writeStructBegin(new TStruct());
                // Checking for null comes before writing the field header, so a null result never
                // produces a half-written field.
                if (services != null) {
                    outProt.writeFieldBegin(ServiceListResult.STRUCT_DESC);
                    // The list header declares element type 12 (struct) and the exact count. The
                    // loop below must write exactly that many elements, or the reader will get out
                    // of step.
                    outProt.writeListBegin(new TList((byte) 12, services.size()));
                    for (ServiceDescription service : services) {
                        service.write(outProt);
                    }
                    outProt.writeListEnd();
                    outProt.writeFieldEnd();
                }
                outProt.writeFieldStop();
                outProt.writeStructEnd();
                outProt.writeMessageEnd();
            } else if (hdr.name.equals("search")) {
                SearchArgs args3 = new SearchArgs();
                args3.read(inProt);
                inProt.readMessageEnd();
                ((DiscoveryService) this.target).search(args3.first, args3.second);
                outProt.writeMessageBegin(new TMessage("search", (byte) 2, seqid));
                outProt.writeStructBegin(new TStruct());
                outProt.writeFieldStop();
                outProt.writeStructEnd();
                outProt.writeMessageEnd();
            } else if (hdr.name.equals("searchAll")) {
                SearchAllArgs args4 = new SearchAllArgs();
                args4.read(inProt);
                inProt.readMessageEnd();
                ((DiscoveryService) this.target).searchAll(args4.first, args4.second, args4.third);
                outProt.writeMessageBegin(new TMessage("searchAll", (byte) 2, seqid));
                outProt.writeStructBegin(new TStruct());
                outProt.writeFieldStop();
                outProt.writeStructEnd();
                outProt.writeMessageEnd();
            } else if (hdr.name.equals("cancelSearch")) {
                inProt.readStructBegin();
                List<String> searchId = null;
                while (true) {
                    TField field4 = inProt.readFieldBegin();
                    if (field4.type == 0) {
                        break;
                    }
                    switch (field4.id) {
                        case 1:
                            // Type 15 is a Thrift list; only a list in field 1 is decoded as
                            // search ids, and anything else leaves the ids null.
                            if (field4.type == 15) {
                                TList searchIdList = inProt.readListBegin();
                                searchId = new ArrayList<>();
                                int index = 0;
                                // Reads exactly size strings. The counter goes up before each
                                // read, so with size 3 the loop reads three elements and stops
                                // when index reaches 3. Size 0 gives an empty but non-null list.
                                while (index < searchIdList.size) {
                                    index++;
                                    searchId.add(inProt.readString());
                                }
                                inProt.readListEnd();
                                break;
                            }
                            TProtocolUtil.skip(inProt, field4.type);
                            break;
                        default:
                            TProtocolUtil.skip(inProt, field4.type);
                            break;
                    }
                    inProt.readFieldEnd();
                }
                inProt.readStructEnd();
                inProt.readMessageEnd();
                ((DiscoveryService) this.target).cancelSearch(searchId);
                outProt.writeMessageBegin(new TMessage("cancelSearch", (byte) 2, seqid));
                outProt.writeStructBegin(new TStruct());
                outProt.writeFieldStop();
                outProt.writeStructEnd();
                outProt.writeMessageEnd();
            } else if (hdr.name.equals("addRegistrarListener")) {
                inProt.readStructBegin();
                CallbackInfo callbackId = null;
                while (true) {
                    TField field5 = inProt.readFieldBegin();
                    if (field5.type == 0) {
                        break;
                    }
                    switch (field5.id) {
                        case 1:
                            if (field5.type == 12) {
                                callbackId = new CallbackInfo();
                                callbackId.read(inProt);
                                break;
                            }
                            TProtocolUtil.skip(inProt, field5.type);
                            break;
                        default:
                            TProtocolUtil.skip(inProt, field5.type);
                            break;
                    }
                    inProt.readFieldEnd();
                }
                inProt.readStructEnd();
                inProt.readMessageEnd();
                ((DiscoveryService) this.target).addRegistrarListener(callbackId);
                outProt.writeMessageBegin(new TMessage("addRegistrarListener", (byte) 2, seqid));
                outProt.writeStructBegin(new TStruct());
                outProt.writeFieldStop();
                outProt.writeStructEnd();
                outProt.writeMessageEnd();
            } else if (hdr.name.equals("removeRegistrarListener")) {
                inProt.readStructBegin();
                CallbackInfo callbackId2 = null;
                while (true) {
                    TField field6 = inProt.readFieldBegin();
                    if (field6.type == 0) {
                        break;
                    }
                    switch (field6.id) {
                        case 1:
                            if (field6.type == 12) {
                                callbackId2 = new CallbackInfo();
                                callbackId2.read(inProt);
                                break;
                            }
                            TProtocolUtil.skip(inProt, field6.type);
                            break;
                        default:
                            TProtocolUtil.skip(inProt, field6.type);
                            break;
                    }
                    inProt.readFieldEnd();
                }
                inProt.readStructEnd();
                inProt.readMessageEnd();
                ((DiscoveryService) this.target).removeRegistrarListener(callbackId2);
                outProt.writeMessageBegin(new TMessage("removeRegistrarListener", (byte) 2, seqid));
                outProt.writeStructBegin(new TStruct());
                outProt.writeFieldStop();
                outProt.writeStructEnd();
                outProt.writeMessageEnd();
            } else if (hdr.name.equals("getKnownDevices")) {
                inProt.readStructBegin();
                // Stays null when the caller sends no filter, and getKnownDevices then gets null
                // as its filter.
                DeviceFilter filter = null;
                while (true) {
                    TField field7 = inProt.readFieldBegin();
                    if (field7.type == 0) {
                        break;
                    }
                    switch (field7.id) {
                        case 1:
                            if (field7.type == 12) {
                                filter = new DeviceFilter();
                                filter.read(inProt);
                                break;
                            }
                            TProtocolUtil.skip(inProt, field7.type);
                            break;
                        default:
                            TProtocolUtil.skip(inProt, field7.type);
                            break;
                    }
                    inProt.readFieldEnd();
                }
                inProt.readStructEnd();
                inProt.readMessageEnd();
                // The devices come back as a list of structs, written with the same null-omission
                // rule as the other list replies.
                List<DeviceInfo> deviceInfos = ((DiscoveryService) this.target).getKnownDevices(filter);
                outProt.writeMessageBegin(new TMessage("getKnownDevices", (byte) 2, seqid));
                outProt.writeStructBegin(new TStruct());
                if (deviceInfos != null) {
                    outProt.writeFieldBegin(KnownDevicesResult.STRUCT_DESC);
                    outProt.writeListBegin(new TList((byte) 12, deviceInfos.size()));
                    for (DeviceInfo knownDevice : deviceInfos) {
                        knownDevice.write(outProt);
                    }
                    outProt.writeListEnd();
                    outProt.writeFieldEnd();
                }
                outProt.writeFieldStop();
                outProt.writeStructEnd();
                outProt.writeMessageEnd();
            } else if (hdr.name.equals("verifyConnectivity")) {
                inProt.readStructBegin();
                List<DeviceInfo> devices = null;
                while (true) {
                    TField field8 = inProt.readFieldBegin();
                    if (field8.type == 0) {
                        break;
                    }
                    switch (field8.id) {
                        case 1:
                            // Device list elements are decoded one struct at a time into new
                            // DeviceInfo objects. A non-list field 1 leaves the argument null, not
                            // empty.
                            if (field8.type == 15) {
                                TList deviceList = inProt.readListBegin();
                                devices = new ArrayList<>();
                                int index = 0;
                                // Iterates once per declared element, as in the search-id loop;
                                // each pass reads a full DeviceInfo struct.
                                while (index < deviceList.size) {
                                    index++;
                                    DeviceInfo device = new DeviceInfo();
                                    device.read(inProt);
                                    devices.add(device);
                                }
                                inProt.readListEnd();
                                break;
                            }
                            TProtocolUtil.skip(inProt, field8.type);
                            break;
                        default:
                            TProtocolUtil.skip(inProt, field8.type);
                            break;
                    }
                    inProt.readFieldEnd();
                }
                inProt.readStructEnd();
                inProt.readMessageEnd();
                ((DiscoveryService) this.target).verifyConnectivity(devices);
                outProt.writeMessageBegin(new TMessage("verifyConnectivity", (byte) 2, seqid));
                outProt.writeStructBegin(new TStruct());
                outProt.writeFieldStop();
                outProt.writeStructEnd();
                outProt.writeMessageEnd();
            } else if (hdr.name.equals("getFilteredServices")) {
                inProt.readStructBegin();
                DeviceFilter filter2 = null;
                while (true) {
                    TField field9 = inProt.readFieldBegin();
                    if (field9.type == 0) {
                        break;
                    }
                    switch (field9.id) {
                        case 1:
                            if (field9.type == 12) {
                                filter2 = new DeviceFilter();
                                filter2.read(inProt);
                                break;
                            }
                            TProtocolUtil.skip(inProt, field9.type);
                            break;
                        default:
                            TProtocolUtil.skip(inProt, field9.type);
                            break;
                    }
                    inProt.readFieldEnd();
                }
                inProt.readStructEnd();
                inProt.readMessageEnd();
                List<ServiceDescription> filteredServices = ((DiscoveryService) this.target).getFilteredServices(filter2);
                outProt.writeMessageBegin(new TMessage("getFilteredServices", (byte) 2, seqid));
                outProt.writeStructBegin(new TStruct());
                if (filteredServices != null) {
                    outProt.writeFieldBegin(FilteredServicesResult.STRUCT_DESC);
                    outProt.writeListBegin(new TList((byte) 12, filteredServices.size()));
                    for (ServiceDescription service : filteredServices) {
                        service.write(outProt);
                    }
                    outProt.writeListEnd();
                    outProt.writeFieldEnd();
                }
                outProt.writeFieldStop();
                outProt.writeStructEnd();
                outProt.writeMessageEnd();
            } else if (hdr.name.equals("getAllServices")) {
                inProt.readStructBegin();
                while (true) {
                    TField field10 = inProt.readFieldBegin();
                    if (field10.type == 0) {
                        break;
                    }
                    switch (field10.id) {
                        default:
                            TProtocolUtil.skip(inProt, field10.type);
                            break;
                    }
                    inProt.readFieldEnd();
                }
                inProt.readStructEnd();
                inProt.readMessageEnd();
                // The result pairs devices with their services; each DeviceServices entry writes
                // itself as one struct element.
                List<DeviceServices> allServices = ((DiscoveryService) this.target).getAllServices();
                outProt.writeMessageBegin(new TMessage("getAllServices", (byte) 2, seqid));
                outProt.writeStructBegin(new TStruct());
                if (allServices != null) {
                    outProt.writeFieldBegin(AllServicesResult.STRUCT_DESC);
                    outProt.writeListBegin(new TList((byte) 12, allServices.size()));
                    for (DeviceServices deviceServices : allServices) {
                        deviceServices.write(outProt);
                    }
                    outProt.writeListEnd();
                    outProt.writeFieldEnd();
                }
                outProt.writeFieldStop();
                outProt.writeStructEnd();
                outProt.writeMessageEnd();
            } else if (hdr.name.equals("getServicesByDevice")) {
                inProt.readStructBegin();
                DeviceInfo deviceInfo = null;
                while (true) {
                    TField field11 = inProt.readFieldBegin();
                    if (field11.type == 0) {
                        break;
                    }
                    switch (field11.id) {
                        case 1:
                            if (field11.type == 12) {
                                deviceInfo = new DeviceInfo();
                                deviceInfo.read(inProt);
                                break;
                            }
                            TProtocolUtil.skip(inProt, field11.type);
                            break;
                        default:
                            TProtocolUtil.skip(inProt, field11.type);
                            break;
                    }
                    inProt.readFieldEnd();
                }
                inProt.readStructEnd();
                inProt.readMessageEnd();
                List<ServiceDescription> deviceServiceList = ((DiscoveryService) this.target).getServicesByDevice(deviceInfo);
                outProt.writeMessageBegin(new TMessage("getServicesByDevice", (byte) 2, seqid));
                outProt.writeStructBegin(new TStruct());
                if (deviceServiceList != null) {
                    outProt.writeFieldBegin(ServicesByDeviceResult.STRUCT_DESC);
                    outProt.writeListBegin(new TList((byte) 12, deviceServiceList.size()));
                    for (ServiceDescription service : deviceServiceList) {
                        service.write(outProt);
                    }
                    outProt.writeListEnd();
                    outProt.writeFieldEnd();
                }
                outProt.writeFieldStop();
                outProt.writeStructEnd();
                outProt.writeMessageEnd();
            } else if (hdr.name.equals("getDevice")) {
                inProt.readStructBegin();
                String deviceId = null;
                while (true) {
                    TField field12 = inProt.readFieldBegin();
                    if (field12.type == 0) {
                        break;
                    }
                    switch (field12.id) {
                        case 1:
                            // Type 11 is Thrift's string type; a device id sent as any other type
                            // is skipped, and getDevice receives null.
                            if (field12.type == 11) {
                                deviceId = inProt.readString();
                                break;
                            }
                            TProtocolUtil.skip(inProt, field12.type);
                            break;
                        default:
                            TProtocolUtil.skip(inProt, field12.type);
                            break;
                    }
                    inProt.readFieldEnd();
                }
                inProt.readStructEnd();
                inProt.readMessageEnd();
                // A lookup that finds nothing can return null, and the reply then carries no
                // field; the caller sees a missing result, not an error.
                DeviceInfo device = ((DiscoveryService) this.target).getDevice(deviceId);
                outProt.writeMessageBegin(new TMessage("getDevice", (byte) 2, seqid));
                outProt.writeStructBegin(new TStruct());
                // Written only when the device exists, so a reply with no fields stands for an
                // unknown id.
                if (device != null) {
                    outProt.writeFieldBegin(GetDeviceResult.STRUCT_DESC);
                    device.write(outProt);
                    outProt.writeFieldEnd();
                }
                outProt.writeFieldStop();
                outProt.writeStructEnd();
                outProt.writeMessageEnd();
            } else if (hdr.name.equals("getDevicesAndAllExplorerRoutes")) {
                inProt.readStructBegin();
                while (true) {
                    TField field13 = inProt.readFieldBegin();
                    if (field13.type == 0) {
                        break;
                    }
                    switch (field13.id) {
                        default:
                            TProtocolUtil.skip(inProt, field13.type);
                            break;
                    }
                    inProt.readFieldEnd();
                }
                inProt.readStructEnd();
                inProt.readMessageEnd();
                List<DeviceServices> routes = ((DiscoveryService) this.target).getDevicesAndAllExplorerRoutes();
                outProt.writeMessageBegin(new TMessage("getDevicesAndAllExplorerRoutes", (byte) 2, seqid));
                outProt.writeStructBegin(new TStruct());
                if (routes != null) {
                    outProt.writeFieldBegin(DevicesRoutesResult.STRUCT_DESC);
                    outProt.writeListBegin(new TList((byte) 12, routes.size()));
                    for (DeviceServices route : routes) {
                        route.write(outProt);
                    }
                    outProt.writeListEnd();
                    outProt.writeFieldEnd();
                }
                outProt.writeFieldStop();
                outProt.writeStructEnd();
                outProt.writeMessageEnd();
            } else if (hdr.name.equals("getConnectionInfo")) {
                inProt.readStructBegin();
                String deviceId2 = null;
                while (true) {
                    TField field14 = inProt.readFieldBegin();
                    if (field14.type == 0) {
                        break;
                    }
                    switch (field14.id) {
                        case 1:
                            if (field14.type == 11) {
                                deviceId2 = inProt.readString();
                                break;
                            }
                            TProtocolUtil.skip(inProt, field14.type);
                            break;
                        default:
                            TProtocolUtil.skip(inProt, field14.type);
                            break;
                    }
                    inProt.readFieldEnd();
                }
                inProt.readStructEnd();
                inProt.readMessageEnd();
                ConnectionInfo connectionInfo = ((DiscoveryService) this.target).getConnectionInfo(deviceId2);
                outProt.writeMessageBegin(new TMessage("getConnectionInfo", (byte) 2, seqid));
                outProt.writeStructBegin(new TStruct());
                if (connectionInfo != null) {
                    outProt.writeFieldBegin(ConnectionInfoResult.STRUCT_DESC);
                    connectionInfo.write(outProt);
                    outProt.writeFieldEnd();
                }
                outProt.writeFieldStop();
                outProt.writeStructEnd();
                outProt.writeMessageEnd();
            } else if (hdr.name.equals("getConnectionInfo2")) {
                inProt.readStructBegin();
                String deviceId3 = null;
                while (true) {
                    TField field15 = inProt.readFieldBegin();
                    if (field15.type == 0) {
                        break;
                    }
                    switch (field15.id) {
                        case 1:
                            if (field15.type == 11) {
                                deviceId3 = inProt.readString();
                                break;
                            }
                            TProtocolUtil.skip(inProt, field15.type);
                            break;
                        default:
                            TProtocolUtil.skip(inProt, field15.type);
                            break;
                    }
                    inProt.readFieldEnd();
                }
                inProt.readStructEnd();
                inProt.readMessageEnd();
                ConnectionInfo connectionInfo2 = ((DiscoveryService) this.target).getConnectionInfo2(deviceId3);
                outProt.writeMessageBegin(new TMessage("getConnectionInfo2", (byte) 2, seqid));
                outProt.writeStructBegin(new TStruct());
                if (connectionInfo2 != null) {
                    outProt.writeFieldBegin(ConnectionInfo2Result.STRUCT_DESC);
                    connectionInfo2.write(outProt);
                    outProt.writeFieldEnd();
                }
                outProt.writeFieldStop();
                outProt.writeStructEnd();
                outProt.writeMessageEnd();
            } else if (hdr.name.equals("clearDiscoveredCache")) {
                inProt.readStructBegin();
                while (true) {
                    TField field16 = inProt.readFieldBegin();
                    if (field16.type == 0) {
                        break;
                    }
                    switch (field16.id) {
                        default:
                            TProtocolUtil.skip(inProt, field16.type);
                            break;
                    }
                    inProt.readFieldEnd();
                }
                inProt.readStructEnd();
                inProt.readMessageEnd();
                ((DiscoveryService) this.target).clearDiscoveredCache();
                outProt.writeMessageBegin(new TMessage("clearDiscoveredCache", (byte) 2, seqid));
                outProt.writeStructBegin(new TStruct());
                outProt.writeFieldStop();
                outProt.writeStructEnd();
                outProt.writeMessageEnd();
            } else if (hdr.name.equals("getAvailableExplorers")) {
                inProt.readStructBegin();
                while (true) {
                    TField field17 = inProt.readFieldBegin();
                    if (field17.type == 0) {
                        break;
                    }
                    switch (field17.id) {
                        default:
                            TProtocolUtil.skip(inProt, field17.type);
                            break;
                    }
                    inProt.readFieldEnd();
                }
                inProt.readStructEnd();
                inProt.readMessageEnd();
                List<String> explorers = ((DiscoveryService) this.target).getAvailableExplorers();
                outProt.writeMessageBegin(new TMessage("getAvailableExplorers", (byte) 2, seqid));
                outProt.writeStructBegin(new TStruct());
                if (explorers != null) {
                    outProt.writeFieldBegin(ExplorersResult.STRUCT_DESC);
                    // Explorer names go out as a list of element type 11 (strings), written with
                    // writeString and not as structs.
                    outProt.writeListBegin(new TList((byte) 11, explorers.size()));
                    for (String explorer : explorers) {
                        outProt.writeString(explorer);
                    }
                    outProt.writeListEnd();
                    outProt.writeFieldEnd();
                }
                outProt.writeFieldStop();
                outProt.writeStructEnd();
                outProt.writeMessageEnd();
            } else if (hdr.name.equals("setDiscoverable")) {
                SetDiscoverableArgs args5 = new SetDiscoverableArgs();
                args5.read(inProt);
                inProt.readMessageEnd();
                ((DiscoveryService) this.target).setDiscoverable(args5.first, args5.second, args5.third);
                outProt.writeMessageBegin(new TMessage("setDiscoverable", (byte) 2, seqid));
                outProt.writeStructBegin(new TStruct());
                outProt.writeFieldStop();
                outProt.writeStructEnd();
                outProt.writeMessageEnd();
            } else if (hdr.name.equals("registerDataExporter")) {
                RegisterExporterArgs args6 = new RegisterExporterArgs();
                args6.read(inProt);
                inProt.readMessageEnd();
                ((DiscoveryService) this.target).registerDataExporter(args6.first, args6.second);
                outProt.writeMessageBegin(new TMessage("registerDataExporter", (byte) 2, seqid));
                outProt.writeStructBegin(new TStruct());
                outProt.writeFieldStop();
                outProt.writeStructEnd();
                outProt.writeMessageEnd();
            } else if (hdr.name.equals("deregisterDataExporter")) {
                inProt.readStructBegin();
                ServiceDescription serviceDescription = null;
                while (true) {
                    TField field18 = inProt.readFieldBegin();
                    if (field18.type == 0) {
                        break;
                    }
                    switch (field18.id) {
                        case 1:
                            if (field18.type == 12) {
                                serviceDescription = new ServiceDescription();
                                serviceDescription.read(inProt);
                                break;
                            }
                            TProtocolUtil.skip(inProt, field18.type);
                            break;
                        default:
                            TProtocolUtil.skip(inProt, field18.type);
                            break;
                    }
                    inProt.readFieldEnd();
                }
                inProt.readStructEnd();
                inProt.readMessageEnd();
                ((DiscoveryService) this.target).deregisterDataExporter(serviceDescription);
                outProt.writeMessageBegin(new TMessage("deregisterDataExporter", (byte) 2, seqid));
                outProt.writeStructBegin(new TStruct());
                outProt.writeFieldStop();
                outProt.writeStructEnd();
                outProt.writeMessageEnd();
            } else if (hdr.name.equals("whisperlinkConsumerInit")) {
                inProt.readStructBegin();
                String connectData = null;
                while (true) {
                    TField field19 = inProt.readFieldBegin();
                    if (field19.type == 0) {
                        break;
                    }
                    switch (field19.id) {
                        case 1:
                            if (field19.type == 11) {
                                connectData = inProt.readString();
                                break;
                            }
                            TProtocolUtil.skip(inProt, field19.type);
                            break;
                        default:
                            TProtocolUtil.skip(inProt, field19.type);
                            break;
                    }
                    inProt.readFieldEnd();
                }
                inProt.readStructEnd();
                inProt.readMessageEnd();
                ((DiscoveryService) this.target).whisperlinkConsumerInit(connectData);
                outProt.writeMessageBegin(new TMessage("whisperlinkConsumerInit", (byte) 2, seqid));
                outProt.writeStructBegin(new TStruct());
                outProt.writeFieldStop();
                outProt.writeStructEnd();
                outProt.writeMessageEnd();
            } else if (hdr.name.equals("getAppId")) {
                inProt.readStructBegin();
                String deviceId4 = null;
                while (true) {
                    TField field20 = inProt.readFieldBegin();
                    if (field20.type == 0) {
                        break;
                    }
                    switch (field20.id) {
                        case 1:
                            if (field20.type == 11) {
                                deviceId4 = inProt.readString();
                                break;
                            }
                            TProtocolUtil.skip(inProt, field20.type);
                            break;
                        default:
                            TProtocolUtil.skip(inProt, field20.type);
                            break;
                    }
                    inProt.readFieldEnd();
                }
                inProt.readStructEnd();
                inProt.readMessageEnd();
                // The app id is a plain string, written directly as the result field when it is
                // not null.
                String appId = ((DiscoveryService) this.target).getAppId(deviceId4);
                outProt.writeMessageBegin(new TMessage("getAppId", (byte) 2, seqid));
                outProt.writeStructBegin(new TStruct());
                // A null app id leaves out field 0, the same absent-means-null rule used by the
                // struct results.
                if (appId != null) {
                    outProt.writeFieldBegin(AppIdResult.STRUCT_DESC);
                    outProt.writeString(appId);
                    outProt.writeFieldEnd();
                }
                outProt.writeFieldStop();
                outProt.writeStructEnd();
                outProt.writeMessageEnd();
            } else {
                // An unrecognized name still has its argument struct skipped before the reply, so
                // the stream stays in step for the next message.
                TProtocolUtil.skip(inProt, (byte) 12);
                inProt.readMessageEnd();
                TApplicationException x = new TApplicationException(1, "Invalid method name: '" + hdr.name + "'");
                // Unlike the other branches, this writes an exception message (type 3) carrying
                // code 1, and it relies on the shared flush after the chain.
                outProt.writeMessageBegin(new TMessage(hdr.name, (byte) 3, hdr.seqid));
                x.write(outProt);
                outProt.writeMessageEnd();
            }
            // One flush serves every branch, including the unknown-method reply; a branch that
            // returned early would leave its bytes unsent.
            outProt.getTransport().flush();
            return true;
        } catch (TProtocolException e) {
            // Closes the input message before the reply, mirroring the normal path, so the next
            // message starts at a known position.
            inProt.readMessageEnd();
            TApplicationException x2 = new TApplicationException(7, e.getMessage());
            outProt.writeMessageBegin(new TMessage(hdr.name, (byte) 3, seqid));
            x2.write(outProt);
            outProt.writeMessageEnd();
            outProt.getTransport().flush();
            // False tells the server loop that this message was malformed, even though an error
            // reply was sent.
            return false;
        }
    }

    /**
     * Builds two components from the host's context: a local service that writes through an output
     * sink built from default capabilities and an empty stage chain, and a remote service that
     * takes the settings. The returned array always has the local service first and the remote one
     * second.
     */
    public Component[] createServices(Handler mainHandler, Settings settings, Options options) {
        ServiceHost host = (ServiceHost) this.target;
        Context context = host.context;
        // Capabilities always come from the DEFAULT constant, so the options passed in never
        // change them.
        Capabilities capabilities = Capabilities.DEFAULT;
        Stage[] stages = new Stage[0];
        SinkBuilder builder = new SinkBuilder(2);
        // Runs only when the default constant is null, in which case requireNonNull throws
        // NullPointerException with its message; otherwise it does nothing.
        if (capabilities == null) {
            Objects.requireNonNull(capabilities, "Both parameters are null");
        }
        builder.capabilities = capabilities;
        builder.chain = new StageChain(stages);
        // The sink reads the builder's capabilities and chain as they are at this point; later
        // changes to the builder are not part of this call.
        OutputSink sink = new OutputSink(builder);
        LocalService localService = new LocalService(context, mainHandler, options, sink);
        Context context2 = host.context;
        // The remote service gets the settings, while the options go only to the local service
        // above.
        return new Component[]{localService, new RemoteService(context2, mainHandler, settings)};
    }

    /**
     * General constructor: the caller must pair kind with a target of the type that the methods
     * used for that role will cast to.
     */
    public ServiceAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Merges children whose earliest time may be Long.MIN_VALUE, which here means none. Example:
     * children at 50, MIN_VALUE and 20 give 20, while all MIN_VALUE, or no children at all, give
     * MIN_VALUE.
     */
    @Override
    public long getEarliest() {
        // Long.MAX_VALUE starts the minimum search, and it also doubles as the test below for
        // whether any child had a time.
        long earliest = Long.MAX_VALUE;
        for (Sequence child : (Sequence[]) this.target) {
            long childEarliest = child.getEarliest();
            if (childEarliest != Long.MIN_VALUE) {
                earliest = Math.min(earliest, childEarliest);
            }
        }
        // Turns an untouched MAX_VALUE back into the MIN_VALUE marker for none. A child that
        // reports MAX_VALUE itself is therefore treated as having no time.
        return earliest == Long.MAX_VALUE ? Long.MIN_VALUE : earliest;
    }

    /**
     * Sends the same point in time to every child in array order; the children each decide what
     * advancing means.
     */
    @Override
    public void advanceTo(long lastDrainAt) {
        for (Sequence child : (Sequence[]) this.target) {
            child.advanceTo(lastDrainAt);
        }
    }

    /**
     * Same merge as getEarliest but over each child's next time: the smallest real value wins, and
     * MIN_VALUE means no child has a next time.
     */
    @Override
    public long getNextTime() {
        long earliest = Long.MAX_VALUE;
        for (Sequence child : (Sequence[]) this.target) {
            long childNext = child.getNextTime();
            if (childNext != Long.MIN_VALUE) {
                earliest = Math.min(earliest, childNext);
            }
        }
        return earliest == Long.MAX_VALUE ? Long.MIN_VALUE : earliest;
    }

    /**
     * Drains in rounds until no child makes progress, and returns whether any round drained
     * anything. In each round a child is drained if its next time equals the overall earliest,
     * even when that is past maxTime, or if its next time is at or before maxTime. Example with
     * maxTime 100 and children due at 150 and 200: only the first is drained, because 150 is the
     * earliest.
     */
    @Override
    public boolean drainUntil(long maxTime) {
        boolean drained = false;
        while (true) {
            // Recomputed every round because draining changes the children's next times; MIN_VALUE
            // ends the loop with the result gathered so far.
            long next = getNextTime();
            if (next == Long.MIN_VALUE) {
                return drained;
            }
            boolean more = false;
            for (Sequence child : (Sequence[]) this.target) {
                long childNext = child.getNextTime();
                // Each child's next time is read again here instead of reusing the merged value,
                // so a child drained earlier in the same round is judged by its updated time.
                if (childNext == next || (childNext != Long.MIN_VALUE && childNext <= maxTime)) {
                    more |= child.drainUntil(maxTime);
                }
            }
            // The loop keeps going only while some child reports progress; it relies on children
            // eventually returning false to stop.
            drained |= more;
            if (!more) {
                return drained;
            }
        }
    }

    /**
     * Logs the time since startMillis in milliseconds. For example, a start of 1000 with the clock
     * at 1250 logs 250. The start must come from the same System.currentTimeMillis clock.
     */
    @Override
    public void recordElapsed(int id, long startMillis) {
        ((Metrics) this.target).logDuration(id, System.currentTimeMillis() - startMillis);
    }

    /**
     * Stops at the first child that has anything; an empty child array gives false.
     */
    @Override
    public boolean hasAny() {
        for (Sequence child : (Sequence[]) this.target) {
            if (child.hasAny()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Like recordElapsed, it logs the elapsed milliseconds, but it also passes the message and
     * leaves the two middle arguments of logEvent null.
     */
    @Override
    public void recordEvent(int id, long startMillis, String message) {
        ((Metrics) this.target).logEvent(id, System.currentTimeMillis() - startMillis, null, null, message);
    }
}
