/*
 * Declares the discovery registrar's operations: registering and deregistering services,
 * callbacks, listeners and data exporters, searching for devices through explorers, and querying
 * known devices, services and connection details; any of them may throw TException.
 */
package app.discovery;

import java.util.List;
import org.apache.thrift.TException;

/**
 * The registrar's calls, served by ads.banner.ServiceAdapter (kind 0): it reads each call's
 * arguments, calls the method here and writes its result as the reply.
 */
public interface DiscoveryService {
    /**
     * The explorer ids choose where the service is announced; the registered service comes back as
     * the result.
     */
    ServiceDescription registerService(ServiceDescription service, List<String> explorerIds) throws TException;

    void deregisterService(ServiceDescription service) throws TException;

    /**
     * The timeout is in milliseconds; the returned CallbackInfo is the value that
     * deregisterCallback later takes.
     */
    CallbackInfo registerCallback(ServiceDescription service, String channelId, int timeout, short version,
            boolean secure) throws TException;

    void deregisterCallback(CallbackInfo callback) throws TException;

    List<ServiceDescription> getLocalRegisteredServices() throws TException;

    void search(DeviceFilter filter, List<String> explorerIds) throws TException;

    /**
     * clearCache drops cached devices before searching, and the timeout is the search time in
     * milliseconds.
     */
    void searchAll(List<String> explorerIds, boolean clearCache, int timeout) throws TException;

    void cancelSearch(List<String> explorerIds) throws TException;

    void addRegistrarListener(CallbackInfo listener) throws TException;

    void removeRegistrarListener(CallbackInfo listener) throws TException;

    List<DeviceInfo> getKnownDevices(DeviceFilter filter) throws TException;

    void verifyConnectivity(List<DeviceInfo> devices) throws TException;

    List<ServiceDescription> getFilteredServices(DeviceFilter filter) throws TException;

    List<DeviceServices> getAllServices() throws TException;

    List<ServiceDescription> getServicesByDevice(DeviceInfo device) throws TException;

    DeviceInfo getDevice(String deviceId) throws TException;

    List<DeviceServices> getDevicesAndAllExplorerRoutes() throws TException;

    ConnectionInfo getConnectionInfo(String deviceId) throws TException;

    ConnectionInfo getConnectionInfo2(String deviceId) throws TException;

    void clearDiscoveredCache() throws TException;

    List<String> getAvailableExplorers() throws TException;

    void setDiscoverable(boolean discoverable, int timeout, List<String> explorerIds) throws TException;

    /**
     * The exporter given here is the one getDataExporterFor later returns for the service;
     * deregisterDataExporter takes only the service.
     */
    void registerDataExporter(ServiceDescription service, CallbackInfo exporter) throws TException;

    void deregisterDataExporter(ServiceDescription service) throws TException;

    void whisperlinkConsumerInit(String connectData) throws TException;

    String getAppId(String deviceId) throws TException;
}
