// Stand-in for ConnectSDK's WebOSTVService: the LG webOS TV device service, a name to register.
package com.connectsdk.service;

public class WebOSTVService extends DeviceService {
}
