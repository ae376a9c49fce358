package com.renvanix.common.event;

/**
 * A QR-code sign-in was answered, with the server's message.
 */
public class ScanningLandEvent {

    private String msg;

    public ScanningLandEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
