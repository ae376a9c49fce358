/*
 * Describes one file by URL, name and MIME string. It is Serializable, and because every field is
 * a String, the whole object serializes without extra handling. Nothing checks that the MIME value
 * matches the file.
 */
package com.renvanix.salestls.mvp.bean;

import java.io.Serializable;

public class FilesBean implements Serializable{

    private String sFileUrl;
    private String sFileName;
    private String sMime;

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

    public String getsFileName() {
        return sFileName;
    }

    public void setsFileName(String sFileName) {
        this.sFileName = sFileName;
    }
}
