// Stand-in for ConnectSDK's RokuService: the Roku device service, a name to register.
package com.connectsdk.service;

public class RokuService extends DeviceService {
}
