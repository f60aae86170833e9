/*
 * Sends each discovery call as a Thrift request and blocks until its reply arrives on the input
 * protocol. Every method writes a call message named after itself with its arguments as a struct
 * and flushes. It then handles the reply the same way: an exception reply is read and thrown, a
 * sequence id other than the one just sent fails with code 4, and the result struct is scanned
 * field by field. Methods that return a value need a struct in field 0 and fail with code 5
 * without one, while void methods skip every reply field. The counter and both protocols are
 * shared by every call, so one call must read its reply before the next request goes out on the
 * same instance.
 */
package app.discovery;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TServiceClient;
import org.apache.thrift.TServiceClientFactory;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import java.util.List;

public final class ServiceDiscoveryClient extends TServiceClient implements ServiceDiscoveryApi {
	/**
	 * Source of replies; it is the same object as outputProtocol when the one-argument factory
	 * method built the client.
	 */
	public TProtocol inputProtocol;

	public TProtocol outputProtocol;

	/**
	 * Raised by one before each request and compared with the reply's seqid, so the first call on
	 * a new client sends 1.
	 */
	public int sequenceId;

	/**
	 * The protocols are kept in these fields as well as passed to the superclass, and every method
	 * below reads and writes through these fields.
	 */
	public ServiceDiscoveryClient(TProtocol ip, TProtocol op) {
		super(ip, op);
		inputProtocol = ip;
		outputProtocol = op;
	}

	/**
	 * Builds clients for generic Thrift code; the one-argument form reads and writes through the
	 * same protocol.
	 */
	public static final class ClientFactory implements TServiceClientFactory<ServiceDiscoveryClient> {
		@Override
		public final ServiceDiscoveryClient getClient(TProtocol prot) {
			return new ServiceDiscoveryClient(prot, prot);
		}

		@Override
		public final ServiceDiscoveryClient getClient(TProtocol ip, TProtocol op) {
			return new ServiceDiscoveryClient(ip, op);
		}
	}

	// Rethrows checked exceptions without declaring them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Generic types are erased, so the cast checks nothing and the original Throwable is
		// thrown as is; the RuntimeException return type only lets callers write throw
		// sneakyThrow(...) so the compiler treats the catch branch as ending.
		throw (T) thrown;
	}

	@Override
	public final void remoteServicesFound(DeviceInfo device, List<ServiceDescription> availableServices, String urlBase) {
		try {
			// Message type 1 marks a call; the id is incremented before use, so the value checked
			// against the reply below is the one sent here.
			outputProtocol.writeMessageBegin(new TMessage("remoteServicesFound", (byte) 1, ++sequenceId));
			outputProtocol.writeStructBegin(new TStruct());
			// A null argument is left out of the struct instead of being written as an empty
			// field.
			if (device != null) {
				outputProtocol.writeFieldBegin(RemoteServicesFoundArgs.DEVICE_FIELD_DESC);
				device.write(outputProtocol);
				outputProtocol.writeFieldEnd();
			}
			if (availableServices != null) {
				outputProtocol.writeFieldBegin(RemoteServicesFoundArgs.AVAILABLE_SERVICES_FIELD_DESC);
				// Element type 12 marks structs; the count goes out before the elements, and write
				// is called on each element directly, so every element must be non-null.
				outputProtocol.writeListBegin(new TList((byte) 12, availableServices.size()));
				for (ServiceDescription service : availableServices) {
					service.write(outputProtocol);
				}
				outputProtocol.writeListEnd();
				outputProtocol.writeFieldEnd();
			}
			// urlBase goes last as a plain string field and, like the other two, is omitted when
			// null.
			if (urlBase != null) {
				outputProtocol.writeFieldBegin(RemoteServicesFoundArgs.URL_BASE_FIELD_DESC);
				outputProtocol.writeString(urlBase);
				outputProtocol.writeFieldEnd();
			}
			// The stop marker is how the reader knows the argument struct has ended.
			outputProtocol.writeFieldStop();
			outputProtocol.writeStructEnd();
			outputProtocol.writeMessageEnd();
			// Flushing before the read keeps a buffering transport from holding the request while
			// this thread waits for its reply.
			outputProtocol.getTransport().flush();

			TMessage msg = inputProtocol.readMessageBegin();
			// message type 3: exception reply
			if (msg.type == 3) {
				// The exception body and the message end are consumed before the throw, so the
				// input stream sits at a message boundary.
				TApplicationException x = TApplicationException.read(inputProtocol);
				inputProtocol.readMessageEnd();
				throw x;
			}
			// Code 4 is TApplicationException.BAD_SEQUENCE_ID: the reply belongs to some other
			// request.
			if (msg.seqid != sequenceId) {
				throw new TApplicationException(4, "remoteServicesFound failed: out of sequence response");
			}
			inputProtocol.readStructBegin();
			// A void call's result has nothing to keep, so fields are skipped until type 0 ends
			// the struct.
			while (true) {
				byte fieldType = inputProtocol.readFieldBegin().type;
				if (fieldType == 0) {
					inputProtocol.readStructEnd();
					inputProtocol.readMessageEnd();
					return;
				}
				TProtocolUtil.skip(inputProtocol, fieldType);
				inputProtocol.readFieldEnd();
			}
		} catch (Throwable thrown) {
			// Every failure, including TException and I/O errors, leaves through here unwrapped,
			// though these methods declare no checked exceptions.
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public final void registerUserListener(CallbackInfo callback, boolean listenForCurrentUser) {
		try {
			outputProtocol.writeMessageBegin(new TMessage("registerUserListener", (byte) 1, ++sequenceId));
			// The argument object only groups the two values; its fields are written one by one
			// below.
			RegisterUserListenerArgs args = new RegisterUserListenerArgs(callback, listenForCurrentUser);
			outputProtocol.writeStructBegin(new TStruct());
			if (args.callback != null) {
				outputProtocol.writeFieldBegin(RegisterUserListenerArgs.CALLBACK_FIELD_DESC);
				args.callback.write(outputProtocol);
				outputProtocol.writeFieldEnd();
			}
			// A boolean has no null state, so this field is always written, and false goes out as
			// an explicit value.
			outputProtocol.writeFieldBegin(RegisterUserListenerArgs.LISTEN_FOR_CURRENT_USER_FIELD_DESC);
			outputProtocol.writeBool(args.listenForCurrentUser);
			outputProtocol.writeFieldEnd();
			outputProtocol.writeFieldStop();
			outputProtocol.writeStructEnd();
			outputProtocol.writeMessageEnd();
			outputProtocol.getTransport().flush();

			TMessage msg = inputProtocol.readMessageBegin();
			if (msg.type == 3) {
				TApplicationException x = TApplicationException.read(inputProtocol);
				inputProtocol.readMessageEnd();
				throw x;
			}
			if (msg.seqid != sequenceId) {
				throw new TApplicationException(4, "registerUserListener failed: out of sequence response");
			}
			inputProtocol.readStructBegin();
			while (true) {
				byte fieldType = inputProtocol.readFieldBegin().type;
				if (fieldType == 0) {
					inputProtocol.readStructEnd();
					inputProtocol.readMessageEnd();
					return;
				}
				// TProtocolUtil.skip uses the wire type to step over a field of any shape, nested
				// structs and lists included.
				TProtocolUtil.skip(inputProtocol, fieldType);
				inputProtocol.readFieldEnd();
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Never returns null. A reply without a struct in field 0 throws TApplicationException code 5.
	 */
	@Override
	public final CallbackInfo getDataExporterFor(String serviceId) {
		try {
			outputProtocol.writeMessageBegin(new TMessage("getDataExporterFor", (byte) 1, ++sequenceId));
			outputProtocol.writeStructBegin(new TStruct());
			if (serviceId != null) {
				outputProtocol.writeFieldBegin(GetDataExporterForArgs.SERVICE_ID_FIELD_DESC);
				outputProtocol.writeString(serviceId);
				outputProtocol.writeFieldEnd();
			}
			outputProtocol.writeFieldStop();
			outputProtocol.writeStructEnd();
			outputProtocol.writeMessageEnd();
			outputProtocol.getTransport().flush();

			TMessage msg = inputProtocol.readMessageBegin();
			if (msg.type == 3) {
				TApplicationException x = TApplicationException.read(inputProtocol);
				inputProtocol.readMessageEnd();
				throw x;
			}
			if (msg.seqid != sequenceId) {
				throw new TApplicationException(4, "getDataExporterFor failed: out of sequence response");
			}
			// Null until field 0 is read, which lets the end-of-struct check tell a missing result
			// from a present one.
			CallbackInfo success = null;
			inputProtocol.readStructBegin();
			while (true) {
				TField field = inputProtocol.readFieldBegin();
				if (field.type == 0) {
					inputProtocol.readStructEnd();
					inputProtocol.readMessageEnd();
					if (success == null) {
						// Code 5 is TApplicationException.MISSING_RESULT.
						throw new TApplicationException(5, "getDataExporterFor failed: unknown result");
					}
					return success;
				}
				// field 0 holds the struct result
				if (field.id != 0 || field.type != 12) {
					// Any other id, and a field 0 of another type, is skipped, so a reply holding
					// only some other field ends with success still null and the code 5 error
					// above.
					TProtocolUtil.skip(inputProtocol, field.type);
				} else {
					success = new CallbackInfo();
					// If field 0 appears twice, the later struct replaces the first.
					success.read(inputProtocol);
				}
				inputProtocol.readFieldEnd();
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public final ServiceDescription getLocalService(String ifaceType) {
		try {
			outputProtocol.writeMessageBegin(new TMessage("getLocalService", (byte) 1, ++sequenceId));
			outputProtocol.writeStructBegin(new TStruct());
			if (ifaceType != null) {
				// The field descriptor comes from FilteredServicesResult, so the id and type sent
				// for ifaceType are whatever that class defines.
				outputProtocol.writeFieldBegin(FilteredServicesResult.IFACE_TYPE_FIELD_DESC);
				outputProtocol.writeString(ifaceType);
				outputProtocol.writeFieldEnd();
			}
			outputProtocol.writeFieldStop();
			outputProtocol.writeStructEnd();
			outputProtocol.writeMessageEnd();
			outputProtocol.getTransport().flush();

			TMessage msg = inputProtocol.readMessageBegin();
			if (msg.type == 3) {
				TApplicationException x = TApplicationException.read(inputProtocol);
				inputProtocol.readMessageEnd();
				throw x;
			}
			if (msg.seqid != sequenceId) {
				throw new TApplicationException(4, "getLocalService failed: out of sequence response");
			}
			ServiceDescription success = null;
			inputProtocol.readStructBegin();
			while (true) {
				TField field = inputProtocol.readFieldBegin();
				if (field.type == 0) {
					inputProtocol.readStructEnd();
					inputProtocol.readMessageEnd();
					// A reply without a struct in field 0 ends here with code 5, so this method
					// never returns null.
					if (success == null) {
						throw new TApplicationException(5, "getLocalService failed: unknown result");
					}
					return success;
				}
				if (field.id != 0 || field.type != 12) {
					TProtocolUtil.skip(inputProtocol, field.type);
				} else {
					success = new ServiceDescription();
					success.read(inputProtocol);
				}
				inputProtocol.readFieldEnd();
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public final DeviceInfo getFullDeviceInfo() {
		try {
			outputProtocol.writeMessageBegin(new TMessage("getFullDeviceInfo", (byte) 1, ++sequenceId));
			// This call takes no arguments, so EmptyArgs writes the argument struct here in place
			// of the field-by-field writes the other calls make.
			EmptyArgs.write(outputProtocol);
			outputProtocol.writeMessageEnd();
			outputProtocol.getTransport().flush();

			TMessage msg = inputProtocol.readMessageBegin();
			if (msg.type == 3) {
				TApplicationException x = TApplicationException.read(inputProtocol);
				inputProtocol.readMessageEnd();
				throw x;
			}
			if (msg.seqid != sequenceId) {
				throw new TApplicationException(4, "getFullDeviceInfo failed: out of sequence response");
			}
			DeviceInfo success = null;
			inputProtocol.readStructBegin();
			while (true) {
				TField field = inputProtocol.readFieldBegin();
				if (field.type == 0) {
					inputProtocol.readStructEnd();
					inputProtocol.readMessageEnd();
					if (success == null) {
						throw new TApplicationException(5, "getFullDeviceInfo failed: unknown result");
					}
					return success;
				}
				if (field.id != 0 || field.type != 12) {
					TProtocolUtil.skip(inputProtocol, field.type);
				} else {
					success = new DeviceInfo();
					// DeviceInfo.read must consume the whole nested struct, because readFieldEnd
					// and the next readFieldBegin follow directly.
					success.read(inputProtocol);
				}
				inputProtocol.readFieldEnd();
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public final void deregisterUserListener(CallbackInfo callback) {
		try {
			outputProtocol.writeMessageBegin(new TMessage("deregisterUserListener", (byte) 1, ++sequenceId));
			outputProtocol.writeStructBegin(new TStruct());
			// With a null callback the request holds only the stop marker, and the server sees no
			// callback field at all.
			if (callback != null) {
				outputProtocol.writeFieldBegin(DeregisterUserListenerArgs.CALLBACK_FIELD_DESC);
				callback.write(outputProtocol);
				outputProtocol.writeFieldEnd();
			}
			outputProtocol.writeFieldStop();
			outputProtocol.writeStructEnd();
			outputProtocol.writeMessageEnd();
			outputProtocol.getTransport().flush();

			TMessage msg = inputProtocol.readMessageBegin();
			if (msg.type == 3) {
				TApplicationException x = TApplicationException.read(inputProtocol);
				inputProtocol.readMessageEnd();
				throw x;
			}
			if (msg.seqid != sequenceId) {
				throw new TApplicationException(4, "deregisterUserListener failed: out of sequence response");
			}
			inputProtocol.readStructBegin();
			while (true) {
				byte fieldType = inputProtocol.readFieldBegin().type;
				if (fieldType == 0) {
					inputProtocol.readStructEnd();
					inputProtocol.readMessageEnd();
					return;
				}
				TProtocolUtil.skip(inputProtocol, fieldType);
				inputProtocol.readFieldEnd();
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public final void remoteServicesLost(DeviceInfo device, List<ServiceDescription> lostServices, String urlBase) {
		try {
			outputProtocol.writeMessageBegin(new TMessage("remoteServicesLost", (byte) 1, ++sequenceId));
			outputProtocol.writeStructBegin(new TStruct());
			// Same layout as remoteServicesFound, with the list in the lost-services field; each
			// argument is checked on its own, so any of the three can be absent.
			if (device != null) {
				outputProtocol.writeFieldBegin(RemoteServicesLostArgs.DEVICE_FIELD_DESC);
				device.write(outputProtocol);
				outputProtocol.writeFieldEnd();
			}
			if (lostServices != null) {
				outputProtocol.writeFieldBegin(RemoteServicesLostArgs.LOST_SERVICES_FIELD_DESC);
				// An empty list is still written, as a field with zero elements, unlike a null
				// list, which is left out.
				outputProtocol.writeListBegin(new TList((byte) 12, lostServices.size()));
				for (ServiceDescription service : lostServices) {
					service.write(outputProtocol);
				}
				outputProtocol.writeListEnd();
				outputProtocol.writeFieldEnd();
			}
			if (urlBase != null) {
				outputProtocol.writeFieldBegin(RemoteServicesLostArgs.URL_BASE_FIELD_DESC);
				outputProtocol.writeString(urlBase);
				outputProtocol.writeFieldEnd();
			}
			outputProtocol.writeFieldStop();
			outputProtocol.writeStructEnd();
			outputProtocol.writeMessageEnd();
			outputProtocol.getTransport().flush();

			TMessage msg = inputProtocol.readMessageBegin();
			if (msg.type == 3) {
				TApplicationException x = TApplicationException.read(inputProtocol);
				inputProtocol.readMessageEnd();
				throw x;
			}
			if (msg.seqid != sequenceId) {
				throw new TApplicationException(4, "remoteServicesLost failed: out of sequence response");
			}
			inputProtocol.readStructBegin();
			while (true) {
				byte fieldType = inputProtocol.readFieldBegin().type;
				if (fieldType == 0) {
					inputProtocol.readStructEnd();
					inputProtocol.readMessageEnd();
					return;
				}
				TProtocolUtil.skip(inputProtocol, fieldType);
				inputProtocol.readFieldEnd();
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public final UserInfo getCurrentUserInfo(boolean forceLogin) {
		try {
			outputProtocol.writeMessageBegin(new TMessage("getCurrentUserInfo", (byte) 1, ++sequenceId));
			outputProtocol.writeStructBegin(new TStruct());
			// forceLogin is always sent, so the field is present even when false.
			outputProtocol.writeFieldBegin(GetCurrentUserInfoArgs.FORCE_LOGIN_FIELD_DESC);
			outputProtocol.writeBool(forceLogin);
			outputProtocol.writeFieldEnd();
			outputProtocol.writeFieldStop();
			outputProtocol.writeStructEnd();
			outputProtocol.writeMessageEnd();
			outputProtocol.getTransport().flush();

			TMessage msg = inputProtocol.readMessageBegin();
			if (msg.type == 3) {
				TApplicationException x = TApplicationException.read(inputProtocol);
				inputProtocol.readMessageEnd();
				throw x;
			}
			if (msg.seqid != sequenceId) {
				throw new TApplicationException(4, "getCurrentUserInfo failed: out of sequence response");
			}
			UserInfo success = null;
			inputProtocol.readStructBegin();
			while (true) {
				TField field = inputProtocol.readFieldBegin();
				if (field.type == 0) {
					inputProtocol.readStructEnd();
					inputProtocol.readMessageEnd();
					// As in the other value calls, a missing or mistyped field 0 is reported as
					// code 5 rather than returned as null.
					if (success == null) {
						throw new TApplicationException(5, "getCurrentUserInfo failed: unknown result");
					}
					return success;
				}
				if (field.id != 0 || field.type != 12) {
					TProtocolUtil.skip(inputProtocol, field.type);
				} else {
					success = new UserInfo();
					success.read(inputProtocol);
				}
				inputProtocol.readFieldEnd();
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public final DeviceServices getDeviceServices() {
		try {
			outputProtocol.writeMessageBegin(new TMessage("getDeviceServices", (byte) 1, ++sequenceId));
			// No arguments, so the empty argument struct is written as in getFullDeviceInfo.
			EmptyArgs.write(outputProtocol);
			outputProtocol.writeMessageEnd();
			outputProtocol.getTransport().flush();

			TMessage msg = inputProtocol.readMessageBegin();
			if (msg.type == 3) {
				TApplicationException x = TApplicationException.read(inputProtocol);
				inputProtocol.readMessageEnd();
				throw x;
			}
			if (msg.seqid != sequenceId) {
				throw new TApplicationException(4, "getDeviceServices failed: out of sequence response");
			}
			DeviceServices success = null;
			inputProtocol.readStructBegin();
			while (true) {
				TField field = inputProtocol.readFieldBegin();
				if (field.type == 0) {
					inputProtocol.readStructEnd();
					inputProtocol.readMessageEnd();
					if (success == null) {
						throw new TApplicationException(5, "getDeviceServices failed: unknown result");
					}
					return success;
				}
				if (field.id != 0 || field.type != 12) {
					TProtocolUtil.skip(inputProtocol, field.type);
				} else {
					success = new DeviceServices();
					success.read(inputProtocol);
				}
				inputProtocol.readFieldEnd();
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public final DeviceServices getDeviceServicesBySid(String serviceId) {
		try {
			outputProtocol.writeMessageBegin(new TMessage("getDeviceServicesBySid", (byte) 1, ++sequenceId));
			outputProtocol.writeStructBegin(new TStruct());
			// A null serviceId sends an argument struct with no fields, yet the reply must still
			// hold field 0.
			if (serviceId != null) {
				outputProtocol.writeFieldBegin(GetDeviceServicesBySidArgs.SERVICE_ID_FIELD_DESC);
				outputProtocol.writeString(serviceId);
				outputProtocol.writeFieldEnd();
			}
			outputProtocol.writeFieldStop();
			outputProtocol.writeStructEnd();
			outputProtocol.writeMessageEnd();
			outputProtocol.getTransport().flush();

			TMessage msg = inputProtocol.readMessageBegin();
			if (msg.type == 3) {
				TApplicationException x = TApplicationException.read(inputProtocol);
				inputProtocol.readMessageEnd();
				throw x;
			}
			if (msg.seqid != sequenceId) {
				throw new TApplicationException(4, "getDeviceServicesBySid failed: out of sequence response");
			}
			DeviceServices success = null;
			inputProtocol.readStructBegin();
			while (true) {
				TField field = inputProtocol.readFieldBegin();
				if (field.type == 0) {
					inputProtocol.readStructEnd();
					inputProtocol.readMessageEnd();
					if (success == null) {
						throw new TApplicationException(5, "getDeviceServicesBySid failed: unknown result");
					}
					return success;
				}
				if (field.id != 0 || field.type != 12) {
					TProtocolUtil.skip(inputProtocol, field.type);
				} else {
					success = new DeviceServices();
					success.read(inputProtocol);
				}
				inputProtocol.readFieldEnd();
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public final DeviceServices exchangeDeviceServices(DeviceServices deviceServices, String senderDeviceId) {
		try {
			outputProtocol.writeMessageBegin(new TMessage("exchangeDeviceServices", (byte) 1, ++sequenceId));
			outputProtocol.writeStructBegin(new TStruct());
			// Both arguments are optional on the wire: a null deviceServices or senderDeviceId is
			// simply not written.
			if (deviceServices != null) {
				outputProtocol.writeFieldBegin(ExchangeDeviceServicesArgs.DEVICE_SERVICES_FIELD_DESC);
				deviceServices.write(outputProtocol);
				outputProtocol.writeFieldEnd();
			}
			if (senderDeviceId != null) {
				outputProtocol.writeFieldBegin(ExchangeDeviceServicesArgs.SENDER_DEVICE_ID_FIELD_DESC);
				outputProtocol.writeString(senderDeviceId);
				outputProtocol.writeFieldEnd();
			}
			outputProtocol.writeFieldStop();
			outputProtocol.writeStructEnd();
			outputProtocol.writeMessageEnd();
			outputProtocol.getTransport().flush();

			TMessage msg = inputProtocol.readMessageBegin();
			if (msg.type == 3) {
				TApplicationException x = TApplicationException.read(inputProtocol);
				inputProtocol.readMessageEnd();
				throw x;
			}
			// The id check comes after the exception check, so an exception reply is thrown even
			// when its seqid does not match.
			if (msg.seqid != sequenceId) {
				throw new TApplicationException(4, "exchangeDeviceServices failed: out of sequence response");
			}
			DeviceServices success = null;
			inputProtocol.readStructBegin();
			while (true) {
				TField field = inputProtocol.readFieldBegin();
				if (field.type == 0) {
					inputProtocol.readStructEnd();
					inputProtocol.readMessageEnd();
					if (success == null) {
						throw new TApplicationException(5, "exchangeDeviceServices failed: unknown result");
					}
					// The returned object is freshly read from the reply, never the deviceServices
					// passed in.
					return success;
				}
				if (field.id != 0 || field.type != 12) {
					TProtocolUtil.skip(inputProtocol, field.type);
				} else {
					success = new DeviceServices();
					success.read(inputProtocol);
				}
				inputProtocol.readFieldEnd();
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

}
