// Stand-in for ConnectSDK's DLNAService: the DLNA (UPnP AV) device service, a name to register.
package com.connectsdk.service;

public class DLNAService extends DeviceService {
}
