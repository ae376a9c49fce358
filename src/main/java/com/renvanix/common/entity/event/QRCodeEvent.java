/*
 * Carries one QR URL string that is fixed at construction, since there is no setter.
 */
package com.renvanix.common.entity.event;

public class QRCodeEvent {

    private String qrUrl;
    public QRCodeEvent(String qrUrl) {
        this.qrUrl=qrUrl;
    }

    public String getQrUrl() {
        return qrUrl;
    }

}
