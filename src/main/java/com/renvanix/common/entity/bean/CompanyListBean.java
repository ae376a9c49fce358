/*
 * Company entry with an id, name, logo, sSologn, telephone and website, all strings with plain
 * accessors. Unlike the card beans, it does not implement Serializable, so writing it to a Java
 * ObjectOutputStream throws NotSerializableException.
 */
package com.renvanix.common.entity.bean;

public class CompanyListBean {

    private String iCompanyId;
    private String sCompanyName;
    private String sCompanyLogo;
    private String sSologn;
    /**
     * Stored as text, so spaces, dashes or a leading plus are kept exactly as given.
     */
    private String sTelephone;
    /**
     * Returned as given; the class does not validate or normalize it.
     */
    private String sOfficialWebsite;

    public String getiCompanyId() {
        return iCompanyId;
    }

    public void setiCompanyId(String iCompanyId) {
        this.iCompanyId = iCompanyId;
    }

    public String getsCompanyName() {
        return sCompanyName;
    }

    public void setsCompanyName(String sCompanyName) {
        this.sCompanyName = sCompanyName;
    }

    public String getsCompanyLogo() {
        return sCompanyLogo;
    }

    public void setsCompanyLogo(String sCompanyLogo) {
        this.sCompanyLogo = sCompanyLogo;
    }

    public String getsSologn() {
        return sSologn;
    }

    public void setsSologn(String sSologn) {
        this.sSologn = sSologn;
    }

    public String getsTelephone() {
        return sTelephone;
    }

    public void setsTelephone(String sTelephone) {
        this.sTelephone = sTelephone;
    }

    public String getsOfficialWebsite() {
        return sOfficialWebsite;
    }

    public void setsOfficialWebsite(String sOfficialWebsite) {
        this.sOfficialWebsite = sOfficialWebsite;
    }
}
