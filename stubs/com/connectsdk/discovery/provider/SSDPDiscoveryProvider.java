// Stand-in for ConnectSDK's SSDPDiscoveryProvider: the SSDP search, a name to register services under.
package com.connectsdk.discovery.provider;

public class SSDPDiscoveryProvider {
}
