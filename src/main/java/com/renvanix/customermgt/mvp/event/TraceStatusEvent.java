/*
 * Carries a single public int type code, set by the constructor.
 */
package com.renvanix.customermgt.mvp.event;

public class TraceStatusEvent {

    public TraceStatusEvent(int type) {
        this.type = type;
    }

    public int type;
}
