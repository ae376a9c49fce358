/*
 * Holds one MDRT certificate record: year, image URL, certificate number and grade, all kept as
 * Strings.
 */
package com.renvanix.personalcnt.mvp.bean;

/**
 * mdrt文件信息
 */
public class MdrtCertBean {

    /**
     * The year is a String, so arithmetic on it needs parsing; every getter here returns null for
     * an unset field.
     */
    private String dtYear;
    private String sImageUrl;
    private String sCertNum;
    private String sCertGrade;

    public String getDtYear() {
        return dtYear;
    }

    public void setDtYear(String dtYear) {
        this.dtYear = dtYear;
    }

    public String getsImageUrl() {
        return sImageUrl;
    }

    public void setsImageUrl(String sImageUrl) {
        this.sImageUrl = sImageUrl;
    }

    public String getsCertNum() {
        return sCertNum;
    }

    public void setsCertNum(String sCertNum) {
        this.sCertNum = sCertNum;
    }

    public String getsCertGrade() {
        return sCertGrade;
    }

    public void setsCertGrade(String sCertGrade) {
        this.sCertGrade = sCertGrade;
    }
}
