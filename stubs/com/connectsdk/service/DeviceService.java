// Stand-in for ConnectSDK's DeviceService: one protocol through which a device is controlled.
package com.connectsdk.service;

public class DeviceService {

    public enum PairingType {
        NONE, FIRST_SCREEN, PIN_CODE, MIXED
    }
}
