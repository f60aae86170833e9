// Stand-in for ConnectSDK's ZeroconfDiscoveryProvider: the Zeroconf (mDNS) search, a name to register services under.
package com.connectsdk.discovery.provider;

public class ZeroconfDiscoveryProvider {
}
