// Stand-in for ConnectSDK's Util: runs listener calls on the main thread, as ConnectSDK does, and
// reads one element's text from the small XML documents UPnP devices send.
package com.connectsdk.core;

import android.os.Handler;
import android.os.Looper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Util {

    private Util() {
    }

    public static void runOnUI(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** The trimmed text of the first element named tag, or "" when there is none. */
    public static String xmlValue(String xml, String tag) {
        Matcher m = Pattern.compile("<" + tag + ">(.*?)</" + tag + ">", Pattern.DOTALL).matcher(xml);
        return m.find() ? m.group(1).trim() : "";
    }
}
