/*
 * Holds a single string, sAppletCodeImg, with a plain getter and setter, and unlike the promise
 * beans it is not Serializable.
 */
package com.renvanix.teamofc.mvp.bean.recruit;

public class AppletQRCodeBean {

    private String sAppletCodeImg;

    public String getsAppletCodeImg() {
        return sAppletCodeImg;
    }

    public void setsAppletCodeImg(String sAppletCodeImg) {
        this.sAppletCodeImg = sAppletCodeImg;
    }
}
