// Stand-in for ConnectSDK's ServiceSubscription: a running subscription to a service's events.
package com.connectsdk.service.command;

public interface ServiceSubscription<T> {

    /** Stops reporting events to the subscription's listener. */
    void unsubscribe();
}
