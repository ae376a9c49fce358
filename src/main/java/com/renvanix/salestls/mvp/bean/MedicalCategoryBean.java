/*
 * Holds one list entry made of an id, a name, a short description, an image and a price with its
 * currency, all kept as strings with plain getters and setters.
 */
package com.renvanix.salestls.mvp.bean;

/**
 * 就医列表item
 */
public class MedicalCategoryBean {


    private String iMedicalId;
    private String sName;
    private String sShortDesc;
    private String sFaceImg;
    /**
     * The price is a string, not a number, so it is carried exactly as received and must be parsed
     * before any arithmetic; its currency sits separately in sCurrency.
     */
    private String iPrice;
    private String sCurrency;

    public String getiMedicalId() {
        return iMedicalId;
    }

    public void setiMedicalId(String iMedicalId) {
        this.iMedicalId = iMedicalId;
    }

    public String getsName() {
        return sName;
    }

    public void setsName(String sName) {
        this.sName = sName;
    }

    public String getsShortDesc() {
        return sShortDesc;
    }

    public void setsShortDesc(String sShortDesc) {
        this.sShortDesc = sShortDesc;
    }

    public String getsFaceImg() {
        return sFaceImg;
    }

    public void setsFaceImg(String sFaceImg) {
        this.sFaceImg = sFaceImg;
    }

    public String getiPrice() {
        return iPrice;
    }

    public void setiPrice(String iPrice) {
        this.iPrice = iPrice;
    }

    public String getsCurrency() {
        return sCurrency;
    }

    public void setsCurrency(String sCurrency) {
        this.sCurrency = sCurrency;
    }


}
