// Stand-in for ConnectSDK's FireTVService: the Fire TV device service, a name to register.
package com.connectsdk.service;

public class FireTVService extends DeviceService {
}
