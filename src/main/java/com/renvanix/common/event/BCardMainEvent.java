/*
 * Holds a source int and, through the second constructor, a position and an isCore flag; every
 * field can be changed later through its setter.
 */
package com.renvanix.common.event;

public class BCardMainEvent {
    private int source;

    /**
     * Sets only source, leaving position at 0 and isCore false, the Java field defaults.
     */
    public BCardMainEvent(int source) {
        this.source = source;
    }

    private int position;

    private boolean isCore;

    public BCardMainEvent(int position,boolean isCore,int source) {
        this.position = position;
        this.isCore = isCore;
        this.source =source;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isCore() {
        return isCore;
    }

    public void setCore(boolean core) {
        isCore = core;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }
}
