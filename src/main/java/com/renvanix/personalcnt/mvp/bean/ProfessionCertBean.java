/*
 * Carries the four values of a professional-certificate entry: company id, position id, image URL
 * and an sEssid string. All four are Strings and are exposed through plain getters and setters
 * with no checks.
 */
package com.renvanix.personalcnt.mvp.bean;

public class ProfessionCertBean {

    private String iCompanyId;
    private String iPositionId;
    private String sImageUrl;
    private String sEssid;

    public String getiCompanyId() {
        return iCompanyId;
    }

    public void setiCompanyId(String iCompanyId) {
        this.iCompanyId = iCompanyId;
    }

    public String getiPositionId() {
        return iPositionId;
    }

    public void setiPositionId(String iPositionId) {
        this.iPositionId = iPositionId;
    }

    public String getsImageUrl() {
        return sImageUrl;
    }

    public void setsImageUrl(String sImageUrl) {
        this.sImageUrl = sImageUrl;
    }

    public String getsEssid() {
        return sEssid;
    }

    public void setsEssid(String sEssid) {
        this.sEssid = sEssid;
    }
}
