// Stand-in for ConnectSDK's NetcastTVService: the LG Netcast TV device service, a name to register.
package com.connectsdk.service;

public class NetcastTVService extends DeviceService {
}
