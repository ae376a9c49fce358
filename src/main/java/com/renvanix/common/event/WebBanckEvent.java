/*
 * Holds one isBanckShow flag; being package-private, it can be written from this package as well
 * as by setBanckShow.
 */
package com.renvanix.common.event;

public class WebBanckEvent {
    boolean isBanckShow;

    public WebBanckEvent(boolean isBanckShow) {
        this.isBanckShow = isBanckShow;
    }

    public boolean isBanckShow() {
        return isBanckShow;
    }

    public void setBanckShow(boolean banckShow) {
        isBanckShow = banckShow;
    }
}
