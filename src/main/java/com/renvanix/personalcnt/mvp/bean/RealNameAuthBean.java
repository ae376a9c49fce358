/*
 * Holds the details of a real-name and certificate record: nationality, real name, certificate
 * name, number and grade, company, position, year, a validity flag and an image URL. It is a plain
 * holder with getters and setters and no logic.
 */
package com.renvanix.personalcnt.mvp.bean;

public class RealNameAuthBean {

    /**
     * The company id is a String while iPositionId below is an int, so the two ids are parsed and
     * compared differently.
     */
    private String iCompanyId;
    private String sCnNationName;
    private String sRealName;
    private String sCertName;
    private String sCertNum;
    private String sCompanyName;


    private String sEssid;
    private String sPositionName;
    private String sCertGrade;
    /**
     * The year is kept as text, so any date arithmetic needs parsing first.
     */
    private String dtYear;
    /**
     * A primitive int that reads 0 until set, so an unset flag looks the same as an explicit 0.
     */
    private int iValid;
    private String sImageUrl;
    /**
     * An int here, whereas ProfessionCertBean and ModUserInfoBean hold a position id as a String,
     * so copying between them needs a conversion.
     */
    private int iPositionId;

    public int getiPositionId() {
        return iPositionId;
    }

    public void setiPositionId(int iPositionId) {
        this.iPositionId = iPositionId;
    }

    public String getiCompanyId() {
        return iCompanyId;
    }

    public void setiCompanyId(String iCompanyId) {
        this.iCompanyId = iCompanyId;
    }

    public String getsEssid() {
        return sEssid;
    }

    public void setsEssid(String sEssid) {
        this.sEssid = sEssid;
    }

    public String getsPositionName() {
        return sPositionName;
    }

    public void setsPositionName(String sPositionName) {
        this.sPositionName = sPositionName;
    }

    public String getsCompanyName() {
        return sCompanyName;
    }

    public void setsCompanyName(String sCompanyName) {
        this.sCompanyName = sCompanyName;
    }

    public String getsCertGrade() {
        return sCertGrade;
    }

    public void setsCertGrade(String sCertGrade) {
        this.sCertGrade = sCertGrade;
    }

    public String getDtYear() {
        return dtYear;
    }

    public void setDtYear(String dtYear) {
        this.dtYear = dtYear;
    }

    public int getiValid() {
        return iValid;
    }

    public void setiValid(int iValid) {
        this.iValid = iValid;
    }

    public String getsCnNationName() {
        return sCnNationName;
    }

    public void setsCnNationName(String sCnNationName) {
        this.sCnNationName = sCnNationName;
    }

    public String getsRealName() {
        return sRealName;
    }

    public void setsRealName(String sRealName) {
        this.sRealName = sRealName;
    }

    public String getsCertName() {
        return sCertName;
    }

    public void setsCertName(String sCertName) {
        this.sCertName = sCertName;
    }

    public String getsCertNum() {
        return sCertNum;
    }

    public void setsCertNum(String sCertNum) {
        this.sCertNum = sCertNum;
    }

    public String getsImageUrl() {
        return sImageUrl;
    }

    public void setsImageUrl(String sImageUrl) {
        this.sImageUrl = sImageUrl;
    }
}
