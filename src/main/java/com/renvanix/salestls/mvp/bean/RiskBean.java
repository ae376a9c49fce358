/*
 * Holds a risk's name and an image string. The accessors use the lower-case s style (getsName,
 * getsImg), which callers must use as written.
 */
package com.renvanix.salestls.mvp.bean;

import java.io.Serializable;

/**
 * One risk of a financial evaluation.
 */
public class RiskBean implements Serializable {
    private String sName;
    private String sImg;

    public String getsName() {
        return sName;
    }

    public void setsName(String sName) {
        this.sName = sName;
    }

    public String getsImg() {
        return sImg;
    }

    public void setsImg(String sImg) {
        this.sImg = sImg;
    }
}
