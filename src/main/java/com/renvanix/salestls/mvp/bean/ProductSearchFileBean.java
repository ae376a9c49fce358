/*
 * Holds one file's name, extension, MIME type and URL as plain strings, each read and written only
 * through its getter and setter. Unlike most beans here it is not Serializable, so Java
 * serialization of any object that holds one fails.
 */
package com.renvanix.salestls.mvp.bean;

public class ProductSearchFileBean {

    private String sFileName;

    public String getsFileName() {
        return sFileName;
    }

    public void setsFileName(String sFileName) {
        this.sFileName = sFileName;
    }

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

    public String getsFileUrl() {
        return sFileUrl;
    }

    public void setsFileUrl(String sFileUrl) {
        this.sFileUrl = sFileUrl;
    }

    private String sExt;
    private String sMime;
    private String sFileUrl;
}
