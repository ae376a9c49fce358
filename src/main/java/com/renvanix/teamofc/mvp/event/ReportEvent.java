/*
 * Carries one public int type, which the constructor sets and callers may reassign.
 */
package com.renvanix.teamofc.mvp.event;

public class ReportEvent {

    public int type;

    public ReportEvent(int type) {
        this.type = type;
    }
}
