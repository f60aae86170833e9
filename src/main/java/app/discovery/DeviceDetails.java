/*
 * Reads one Thrift struct into two public fields: field 1, a string map, becomes properties and
 * field 2, a nested struct, becomes extra, with the nested read handed to CallbackInfo. Any other
 * id, or a known id that arrives with an unexpected wire type, is skipped, and a field absent from
 * the input keeps its current value.
 */
package app.discovery;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TMap;
import java.io.Serializable;
import org.apache.thrift.protocol.TProtocolUtil;

public final class DeviceDetails implements Serializable {
	public java.util.HashMap<String, String> properties;

	public CallbackInfo extra;

	public DeviceDetails() {
	}

	public final void read(TProtocol ih) throws TException {
		TField schemeField;

		ih.readStructBegin();
		while (true) {
			schemeField = ih.readFieldBegin();
			// type 0 marks the end of the struct
			if (schemeField.type == 0) {
				break;
			}
			switch (schemeField.id) {
			case 1:
				// type 13: string-to-string map
				if (schemeField.type == 13) {
					{
						TMap map0 = ih.readMapBegin();
						// Twice the entry count as capacity avoids rehashing while the map fills,
						// and a fresh map replaces any earlier one; a repeated key keeps its last
						// value.
						properties = new java.util.HashMap<String, String>(2*map0.size);
						for (int i0 = 0; i0 < map0.size; ++i0 )
						{
							String _key1;
							String _val2;
							_key1 = ih.readString();
							_val2 = ih.readString();
							this.properties.put(_key1, _val2);
						}
						ih.readMapEnd();
					}
				} else { 
					TProtocolUtil.skip(ih, schemeField.type);
				}
				break;
			case 2:
				// type 12: nested struct
				if (schemeField.type == 12) {
					extra = new CallbackInfo();
					extra.read(ih);
				} else { 
					TProtocolUtil.skip(ih, schemeField.type);
				}
				break;
			default:
				TProtocolUtil.skip(ih, schemeField.type);
				break;
			}
			ih.readFieldEnd();
		}
		ih.readStructEnd();
	}

}
