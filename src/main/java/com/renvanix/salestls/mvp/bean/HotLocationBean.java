/*
 * Pairs an int id with a display name for one place. An id that was never set reads as 0, the Java
 * default for int.
 */
package com.renvanix.salestls.mvp.bean;

import java.io.Serializable;

/**
 * A much-used pick-up or drop-off place.
 */
public class HotLocationBean implements Serializable {
    private int iId;
    private String sName;

    public int getIId() {
        return iId;
    }

    public void setIId(int iId) {
        this.iId = iId;
    }

    public String getSName() {
        return sName;
    }

    public void setSName(String sName) {
        this.sName = sName;
    }
}
