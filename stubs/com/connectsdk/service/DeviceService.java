// Stand-in for ConnectSDK's DeviceService: one protocol through which a device is controlled.
package com.connectsdk.service;

import java.util.Collections;
import java.util.List;

public class DeviceService {

    public enum PairingType {
        NONE, FIRST_SCREEN, PIN_CODE, MIXED
    }

    /** The capabilities (MediaPlayer.Play_Video, ...) this service offers; none unless a subclass speaks its protocol. */
    public List<String> getCapabilities() {
        return Collections.emptyList();
    }

    public void connect() {
    }

    public void disconnect() {
    }
}
