/*
 * Describes one picture attached to a step: its extension, its MIME type, and its thumbnail and
 * full-file URLs, each kept as a String. It must stay Serializable, because MatterSteplistBean
 * holds a list of these and is itself Serializable.
 */
package com.renvanix.carematters.mvp.bean;

import java.io.Serializable;

public class PicturesBean implements Serializable{

    /**
     * sExt : xxxxx
     * sMime : xxxxx
     * sThumbUrl : xxxxx
     * sFileUrl : xxxxx
     */

    private String sExt;
    private String sMime;
    private String sThumbUrl;
    private String sFileUrl;

    public String getsExt() {
        return sExt;
    }

    public void setsExt(String sExt) {
        this.sExt = sExt;
    }

    public String getsMime() {
        return sMime;
    }

    public void setsMime(String sMime) {
        this.sMime = sMime;
    }

    public String getsThumbUrl() {
        return sThumbUrl;
    }

    public void setsThumbUrl(String sThumbUrl) {
        this.sThumbUrl = sThumbUrl;
    }

    public String getsFileUrl() {
        return sFileUrl;
    }

    public void setsFileUrl(String sFileUrl) {
        this.sFileUrl = sFileUrl;
    }
}
