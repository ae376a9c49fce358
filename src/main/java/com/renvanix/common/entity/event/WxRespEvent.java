/*
 * Carries one code string in a public final field that is fixed when constructed.
 */
package com.renvanix.common.entity.event;

public class WxRespEvent {
    public final String sCode;

    public WxRespEvent(String sCode) {
        this.sCode = sCode;
    }
}
