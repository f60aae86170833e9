// Stand-in for ConnectSDK's LaunchSession: the media session a launch opened on a device.
package com.connectsdk.service.sessions;

import com.connectsdk.service.DLNAService;
import com.connectsdk.service.capability.listeners.ResponseListener;

import org.json.JSONException;
import org.json.JSONObject;

public class LaunchSession {

    private final String sessionId;
    private final DLNAService service;

    /** sessionId: the AVTransport instance the media plays in; service: the one that launched it. */
    public LaunchSession(String sessionId, DLNAService service) {
        this.sessionId = sessionId;
        this.service = service;
    }

    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("sessionId", sessionId);
        json.put("sessionType", "Media");
        json.put("serviceName", DLNAService.ID);
        return json;
    }

    /** Closes the media on the device (AVTransport Stop). */
    public void close(ResponseListener<Object> listener) {
        service.stop(listener);
    }
}
