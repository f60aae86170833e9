// Stand-in for ConnectSDK's CastService: the Google Cast device service, a name to register.
package com.connectsdk.service;

public class CastService extends DeviceService {
}
