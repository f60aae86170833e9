/*
 * Pairs a device with one of its services as a Thrift struct of two nested struct fields, written
 * through writeFields and filled one field at a time through readField; equals and hashCode
 * compare by content, so two instances read from separate messages match when their members do.
 */
package app.discovery;

import java.util.Objects;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;

/**
 * Where a callback is delivered: the device and the service on it. A registered callback is
 * deregistered with an equal CallbackInfo.
 */
public final class CallbackInfo extends WireStruct {
    public static final TField DEVICE_FIELD_DESC = new TField("device", (byte) 12, (short) 1);
    public static final TField SERVICE_FIELD_DESC = new TField("service", (byte) 12, (short) 2);

    public DeviceInfo device;

    public ServiceDescription service;

    public CallbackInfo() {
    }

    public CallbackInfo(DeviceInfo device, ServiceDescription service) {
        this.device = device;
        this.service = service;
    }

    @Override
    protected void writeFields(TProtocol out) throws TException {
        Wire.struct(out, DEVICE_FIELD_DESC, device);
        Wire.struct(out, SERVICE_FIELD_DESC, service);
    }

    @Override
    protected boolean readField(TProtocol in, TField field) throws TException {
        // Id and type must both match: field 1 with any type other than struct (12) falls to the
        // false branch and leaves device as it was.
        if (field.id == 1 && field.type == 12) {
            device = Wire.readStruct(in, new DeviceInfo());
        } else if (field.id == 2 && field.type == 12) {
            service = Wire.readStruct(in, new ServiceDescription());
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean equals(Object o) {
        // Objects.equals counts two nulls as equal, so two instances built with the empty
        // constructor are equal.
        return o instanceof CallbackInfo && Objects.equals(device, ((CallbackInfo) o).device)
                && Objects.equals(service, ((CallbackInfo) o).service);
    }

    @Override
    public int hashCode() {
        return Objects.hash(device, service);
    }
}
