// Stand-in for ConnectSDK's AirPlayService: the AirPlay device service, a name to register.
package com.connectsdk.service;

public class AirPlayService extends DeviceService {
}
