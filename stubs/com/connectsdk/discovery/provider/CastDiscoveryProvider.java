// Stand-in for ConnectSDK's CastDiscoveryProvider: the Google Cast search, a name to register services under.
package com.connectsdk.discovery.provider;

public class CastDiscoveryProvider {
}
