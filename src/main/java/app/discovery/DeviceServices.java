/*
 * Bundles one device with its services as a Thrift struct: field 1 is the nested DeviceInfo and
 * field 2 a list (type 15) of ServiceDescription structs; equals and hashCode use both members.
 */
package app.discovery;

import java.util.List;
import java.util.Objects;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;

/**
 * A device with the services it offers. The list keeps its order on the wire.
 */
public final class DeviceServices extends WireStruct {
    public static final TField DEVICE_FIELD_DESC = new TField("device", (byte) 12, (short) 1);
    public static final TField SERVICES_FIELD_DESC = new TField("services", (byte) 15, (short) 2);

    public DeviceInfo device;

    public List<ServiceDescription> services;

    public DeviceServices() {
    }

    public DeviceServices(DeviceInfo device, List<ServiceDescription> services) {
        this.device = device;
        this.services = services;
    }

    @Override
    protected void writeFields(TProtocol out) throws TException {
        Wire.struct(out, DEVICE_FIELD_DESC, device);
        Wire.structs(out, SERVICES_FIELD_DESC, services);
    }

    @Override
    protected boolean readField(TProtocol in, TField field) throws TException {
        if (field.id == 1 && field.type == 12) {
            device = Wire.readStruct(in, new DeviceInfo());
        } else if (field.id == 2 && field.type == 15) {
            // The constructor reference lets Wire make a new ServiceDescription for each list
            // entry it reads.
            services = Wire.readStructs(in, ServiceDescription::new);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean equals(Object o) {
        // List equality depends on order, so the same services in another order make two instances
        // unequal; DeviceInfo and ServiceDescription themselves compare by content.
        return o instanceof DeviceServices && Objects.equals(device, ((DeviceServices) o).device)
                && Objects.equals(services, ((DeviceServices) o).services);
    }

    @Override
    public int hashCode() {
        return Objects.hash(device, services);
    }
}
