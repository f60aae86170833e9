// Stand-in for ConnectSDK's FireTVDiscoveryProvider: the Fire TV search, a name to register services under.
package com.connectsdk.discovery.provider;

public class FireTVDiscoveryProvider {
}
