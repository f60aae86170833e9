package app.discovery;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;

/**
 * Field writers and list readers shared by the structs. A null value is an absent optional field
 * and writes nothing.
 */
final class Wire {
    private Wire() {
    }

    static void string(TProtocol out, TField desc, String value) throws TException {
        if (value != null) {
            out.writeFieldBegin(desc);
            out.writeString(value);
            out.writeFieldEnd();
        }
    }

    // a primitive has no absent state, so it is always written
    static void i32(TProtocol out, TField desc, int value) throws TException {
        out.writeFieldBegin(desc);
        out.writeI32(value);
        out.writeFieldEnd();
    }

    static void struct(TProtocol out, TField desc, WireStruct value) throws TException {
        if (value != null) {
            out.writeFieldBegin(desc);
            value.write(out);
            out.writeFieldEnd();
        }
    }

    // element type 11: string
    static void strings(TProtocol out, TField desc, List<String> values) throws TException {
        if (values != null) {
            out.writeFieldBegin(desc);
            out.writeListBegin(new TList((byte) 11, values.size()));
            for (String value : values) {
                out.writeString(value);
            }
            out.writeListEnd();
            out.writeFieldEnd();
        }
    }

    // element type 12: struct
    static void structs(TProtocol out, TField desc, List<? extends WireStruct> values) throws TException {
        if (values != null) {
            out.writeFieldBegin(desc);
            out.writeListBegin(new TList((byte) 12, values.size()));
            for (WireStruct value : values) {
                value.write(out);
            }
            out.writeListEnd();
            out.writeFieldEnd();
        }
    }

    /**
     * Reads a struct's fields up to the stop marker. A field the reader does not take (an unknown
     * id, or a known id with another type) is skipped, so its member keeps its value.
     */
    static void readFields(TProtocol in, FieldReader reader) throws TException {
        in.readStructBegin();
        for (TField field = in.readFieldBegin(); field.type != 0; field = in.readFieldBegin()) {
            if (!reader.read(field)) {
                TProtocolUtil.skip(in, field.type);
            }
            in.readFieldEnd();
        }
        in.readStructEnd();
    }

    interface FieldReader {
        // true when the field's value was read
        boolean read(TField field) throws TException;
    }

    static <T extends WireStruct> T readStruct(TProtocol in, T struct) throws TException {
        struct.read(in);
        return struct;
    }

    static List<String> readStrings(TProtocol in) throws TException {
        TList header = in.readListBegin();
        List<String> values = new ArrayList<>(header.size);
        for (int i = 0; i < header.size; i++) {
            values.add(in.readString());
        }
        in.readListEnd();
        return values;
    }

    static <T extends WireStruct> List<T> readStructs(TProtocol in, Supplier<T> factory) throws TException {
        TList header = in.readListBegin();
        List<T> values = new ArrayList<>(header.size);
        for (int i = 0; i < header.size; i++) {
            values.add(readStruct(in, factory.get()));
        }
        in.readListEnd();
        return values;
    }
}
