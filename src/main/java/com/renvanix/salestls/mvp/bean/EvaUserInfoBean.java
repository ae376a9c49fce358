/*
 * Holds a customer's name and avatar string. The accessors use the lower-case s prefix (getsName,
 * getsAvatar), which callers must use as written.
 */
package com.renvanix.salestls.mvp.bean;

import java.io.Serializable;

/**
 * The evaluated customer of a report.
 */
public class EvaUserInfoBean implements Serializable {
    private String sName;
    private String sAvatar;

    public String getsName() {
        return sName;
    }

    public void setsName(String sName) {
        this.sName = sName;
    }

    public String getsAvatar() {
        return sAvatar;
    }

    public void setsAvatar(String sAvatar) {
        this.sAvatar = sAvatar;
    }
}
