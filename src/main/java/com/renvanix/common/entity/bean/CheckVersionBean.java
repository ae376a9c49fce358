/*
 * Result of a version check: a forced-update flag, a forced version, a latest version, a
 * description and a download URL, held in plain fields with no logic.
 */
package com.renvanix.common.entity.bean;

public class CheckVersionBean {

    /**
     * 强制更新
     */
    private boolean isCompel;
    /**
     * Versions are kept as text, and this class never compares them.
     */
    private String sForceVersion;
    private String sLatestVersion;
    private String sDescribe;
    private String sDownloadUrl;
    public boolean isCompel() {
        return isCompel;
    }

    /**
     * Sets only the flag; sForceVersion and sLatestVersion are stored apart and are not derived
     * from it.
     */
    public void setCompel(boolean compel) {
        isCompel = compel;
    }
    public String getsForceVersion() {
        return sForceVersion;
    }

    public void setsForceVersion(String sForceVersion) {
        this.sForceVersion = sForceVersion;
    }

    public String getsLatestVersion() {
        return sLatestVersion;
    }

    public void setsLatestVersion(String sLatestVersion) {
        this.sLatestVersion = sLatestVersion;
    }

    public String getsDescribe() {
        return sDescribe;
    }

    public void setsDescribe(String sDescribe) {
        this.sDescribe = sDescribe;
    }

    public String getsDownloadUrl() {
        return sDownloadUrl;
    }

    public void setsDownloadUrl(String sDownloadUrl) {
        this.sDownloadUrl = sDownloadUrl;
    }
}
