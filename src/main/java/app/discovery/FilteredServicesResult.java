package app.discovery;

import org.apache.thrift.protocol.TField;

/**
 * Field 0 of the reply, the call's result of getFilteredServices (a list of services), and
 * field 1 of getLocalService's arguments, the interface type (a string).
 */
public final class FilteredServicesResult {
    public static final TField STRUCT_DESC = new TField("success", (byte) 15, (short) 0);
    public static final TField IFACE_TYPE_FIELD_DESC = new TField("ifaceType", (byte) 11, (short) 1);
}
