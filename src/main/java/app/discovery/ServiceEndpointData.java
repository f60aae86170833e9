/*
 * Holds a device, a service description and a list of channel ids, and writes them as one Thrift
 * struct in which each of the three fields is optional on the wire. equals and hashCode both treat
 * a null field as its own state: two null fields match, a null and a set field never do, and the
 * hash mixes in a presence flag before each value. toString prints every field by name and writes
 * null for missing ones.
 */
package app.discovery;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import java.io.Serializable;
import java.util.List;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public final class ServiceEndpointData implements Serializable {
	// Field type 12 is a struct, 15 a list.
	public static final TField DEVICE_FIELD_DESC = new TField("device", (byte) 12, (short)1);
	public static final TField SERVICE_DESCRIPTION_FIELD_DESC = new TField("serviceDescription", (byte) 12, (short)2);
	public static final TField CHANNEL_IDS_FIELD_DESC = new TField("channelIds", (byte) 15, (short)3);

	public DeviceInfo device;

	public ServiceDescription serviceDescription;

	/**
	 * Order matters here: equals compares lists element by element, and write sends them in
	 * iteration order.
	 */
	public List<String> channelIds;

	public ServiceEndpointData() {
	}

	/**
	 * The arguments are stored as given; the list reference itself is kept, so later changes to
	 * the caller's list show up here.
	 */
	public ServiceEndpointData(
		DeviceInfo device,
		ServiceDescription serviceDescription,
		List<String> channelIds)
	{
		this();
		this.device = device;
		this.serviceDescription = serviceDescription;
		this.channelIds = channelIds;
	}

	public final void write(TProtocol oh) throws TException {
		oh.writeStructBegin(new TStruct("ServiceEndpointData"));
		// Each null field is left out, so an instance with all three null writes just the stop
		// marker.
		if (this.device != null)
		{
			oh.writeFieldBegin(DEVICE_FIELD_DESC);
			this.device.write(oh);
			oh.writeFieldEnd();
		}
		if (this.serviceDescription != null)
		{
			oh.writeFieldBegin(SERVICE_DESCRIPTION_FIELD_DESC);
			this.serviceDescription.write(oh);
			oh.writeFieldEnd();
		}
		if ((this.channelIds != null))
		{
			oh.writeFieldBegin(CHANNEL_IDS_FIELD_DESC);
			// element type 11: string
			oh.writeListBegin(new TList((byte) 11, this.channelIds.size()));
			// The count written just above must match the number of entries iterated here, so
			// channelIds must not change during this loop.
			for (String _iter3 : this.channelIds)
			{
				oh.writeString(_iter3);
			}
			oh.writeListEnd();
			oh.writeFieldEnd();
		}
		oh.writeFieldStop();
		oh.writeStructEnd();
	}

	@Override
	public final boolean equals(Object _that) {
		if (_that == null)
			return false;
		// The class is final, so instanceof admits only ServiceEndpointData itself; any other type
		// returns false.
		if (_that instanceof ServiceEndpointData)
			return _equals((ServiceEndpointData)_that);
		return false;
	}

	private boolean _equals(ServiceEndpointData that) {
		boolean _this_present_device = this.device != null;
		boolean _that_present_device = that.device != null;
		// Both null passes; exactly one null fails; both set defers to DeviceInfo.isEqualTo.
		if (_this_present_device || _that_present_device)
			if (!(_this_present_device && _that_present_device && this.device.isEqualTo(that.device)))
				return false;
		boolean _this_present_serviceDescription = this.serviceDescription != null;
		boolean _that_present_serviceDescription = that.serviceDescription != null;
		if (_this_present_serviceDescription || _that_present_serviceDescription)
			if (!(_this_present_serviceDescription && _that_present_serviceDescription && this.serviceDescription.isEqualTo(that.serviceDescription)))
				return false;
		boolean _this_present_channelIds = this.channelIds != null;
		boolean _that_present_channelIds = that.channelIds != null;
		if (_this_present_channelIds || _that_present_channelIds)
			if (!(_this_present_channelIds && _that_present_channelIds && this.channelIds.equals(that.channelIds)))
				return false;
		return true;
	}

	@Override
	public final int hashCode() {
		HashCodeBuilder hashBuilder = new HashCodeBuilder();
		boolean _present_device =  this.device != null;
		// The presence flag is appended even when false, so a null field still changes the hash.
		hashBuilder.append(_present_device);
		if (_present_device)
			hashBuilder.append(this.device);
		boolean _present_serviceDescription =  this.serviceDescription != null;
		hashBuilder.append(_present_serviceDescription);
		if (_present_serviceDescription)
			hashBuilder.append(this.serviceDescription);
		boolean _present_channelIds =  this.channelIds != null;
		hashBuilder.append(_present_channelIds);
		// HashCodeBuilder.append on a List goes through the list's own hashCode, which depends on
		// element order.
		if (_present_channelIds)
			hashBuilder.append(this.channelIds);
		return hashBuilder.toHashCode();
	}

	@Override
	public final String toString() {
		// For example, an instance with only channelIds set prints as
		// ServiceEndpointData(device:null, serviceDescription:null, channelIds:...) with the list
		// in its own toString form.
		StringBuffer stHeaderBuffer = new StringBuffer("ServiceEndpointData(");
		stHeaderBuffer.append("device:");
		if(this.device == null) {
			stHeaderBuffer.append("null");
		} else {
			stHeaderBuffer.append(this.device);
		}
		stHeaderBuffer.append(", ");
		stHeaderBuffer.append("serviceDescription:");
		if(this.serviceDescription == null) {
			stHeaderBuffer.append("null");
		} else {
			stHeaderBuffer.append(this.serviceDescription);
		}
		stHeaderBuffer.append(", ");
		stHeaderBuffer.append("channelIds:");
		if(this.channelIds == null) {
			stHeaderBuffer.append("null");
		} else {
			stHeaderBuffer.append(this.channelIds);
		}
		return stHeaderBuffer.append(")").toString();
	}

}
