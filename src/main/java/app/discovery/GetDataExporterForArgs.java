/*
 * Names field 1 of getDataExporterFor's arguments, serviceId, with Thrift's string type code 11.
 */
package app.discovery;

import org.apache.thrift.protocol.TField;

/**
 * Field of getDataExporterFor's argument.
 */
public final class GetDataExporterForArgs {
    public static final TField SERVICE_ID_FIELD_DESC = new TField("serviceId", (byte) 11, (short) 1);
}
