/*
 * Lists the device manager's calls, each taking and returning the discovery structs;
 * registerUserListener and deregisterUserListener both take a CallbackInfo, and
 * remoteServicesFound and remoteServicesLost share one argument layout.
 */
package app.discovery;

import java.util.List;

/**
 * The calls a device manager answers. ServiceDiscoveryClient sends each one over Thrift and
 * rethrows any failure unchecked.
 */
public interface ServiceDiscoveryApi {
    void remoteServicesFound(DeviceInfo device, List<ServiceDescription> availableServices, String urlBase);

    void registerUserListener(CallbackInfo callback, boolean listenForCurrentUser);

    CallbackInfo getDataExporterFor(String serviceId);

    ServiceDescription getLocalService(String ifaceType);

    DeviceInfo getFullDeviceInfo();

    void deregisterUserListener(CallbackInfo callback);

    void remoteServicesLost(DeviceInfo device, List<ServiceDescription> lostServices, String urlBase);

    UserInfo getCurrentUserInfo(boolean forceLogin);

    DeviceServices getDeviceServices();

    DeviceServices getDeviceServicesBySid(String serviceId);

    /**
     * Sends a DeviceServices together with the sender's device id and returns a DeviceServices.
     */
    DeviceServices exchangeDeviceServices(DeviceServices deviceServices, String senderDeviceId);
}
