// Stand-in for ConnectSDK's DIALService: the DIAL device service, a name to register.
package com.connectsdk.service;

public class DIALService extends DeviceService {
}
