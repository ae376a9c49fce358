/*
 * Holds one optional strTip string.
 */
package com.renvanix.common.event;

public class LoginEvent {
    private String strTip;

    /**
     * Leaves strTip null until setStrTip is called.
     */
    public LoginEvent() {
    }

    public LoginEvent(String strTip) {
        this.strTip = strTip;
    }

    public String getStrTip() {
        return strTip;
    }

    public void setStrTip(String strTip) {
        this.strTip = strTip;
    }
}
