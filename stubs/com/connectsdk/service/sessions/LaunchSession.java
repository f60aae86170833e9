// Stand-in for ConnectSDK's LaunchSession: the media session a launch opened on a device.
package com.connectsdk.service.sessions;

import com.connectsdk.service.capability.listeners.ResponseListener;

import org.json.JSONException;
import org.json.JSONObject;

public class LaunchSession {

    private final String appId;
    private final String sessionId;

    public LaunchSession(String appId, String sessionId) {
        this.appId = appId;
        this.sessionId = sessionId;
    }

    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("appId", appId);
        json.put("sessionId", sessionId);
        return json;
    }

    public void close(ResponseListener<Object> listener) {
        if (listener != null) {
            listener.onSuccess(null);
        }
    }
}
