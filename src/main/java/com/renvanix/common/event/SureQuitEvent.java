package com.renvanix.common.event;

/**
 * Asks the main screen to confirm quitting (demo user, or the account was taken over), with the server's message.
 */
public class SureQuitEvent {

    private String msg;

    public SureQuitEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
