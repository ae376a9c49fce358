/*
 * Carries one QR URL string that is fixed at construction, with a getter and no setter.
 */
package com.renvanix.common.entity.event;

public class TeamManagerQRCodeEvent {

    private String qrUrl;
    public TeamManagerQRCodeEvent(String qrUrl) {
        this.qrUrl=qrUrl;
    }

    public String getQrUrl() {
        return qrUrl;
    }

}
