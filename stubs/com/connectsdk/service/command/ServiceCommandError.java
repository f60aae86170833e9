// Stand-in for ConnectSDK's ServiceCommandError: a command that failed, with its reason.
package com.connectsdk.service.command;

public class ServiceCommandError extends Exception {

    public ServiceCommandError(String message) {
        super(message);
    }
}
