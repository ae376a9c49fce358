/*
 * Holds one entry of a user's collection list: collect id, product id, a product name and an
 * sEnProductionName, two image fields and a collect status. Plain getters and setters store each
 * value as given. Unset strings read null and the status reads 0.
 */
package com.renvanix.salestls.mvp.bean;

public class UserCollectionListBean {

    /**
     * iCollectId : string
     * iProductionId : string
     * sImage : string
     * sProductionName : string
     * sEnProductionName : string
     * collectStatus : 1
     */

    private String iCollectId;
    private String iProductionId;
    /**
     * sImage and sCoverImg are separate fields filled from separate keys, and setting one does not
     * fill the other, so a caller that shows one image must choose which field to read.
     */
    private String sImage;
    private String sProductionName;
    private String sEnProductionName;
    /**
     * collectStatus is an int that defaults to 0 when never set; any value is stored.
     */
    private int collectStatus;

    public String getsCoverImg() {
        return sCoverImg;
    }

    public void setsCoverImg(String sCoverImg) {
        this.sCoverImg = sCoverImg;
    }

    private String sCoverImg;

    public String getiCollectId() {
        return iCollectId;
    }

    public void setiCollectId(String iCollectId) {
        this.iCollectId = iCollectId;
    }

    public String getiProductionId() {
        return iProductionId;
    }

    public void setiProductionId(String iProductionId) {
        this.iProductionId = iProductionId;
    }

    public String getsImage() {
        return sImage;
    }

    public void setsImage(String sImage) {
        this.sImage = sImage;
    }

    public String getsProductionName() {
        return sProductionName;
    }

    public void setsProductionName(String sProductionName) {
        this.sProductionName = sProductionName;
    }

    public String getsEnProductionName() {
        return sEnProductionName;
    }

    public void setsEnProductionName(String sEnProductionName) {
        this.sEnProductionName = sEnProductionName;
    }

    public int getCollectStatus() {
        return collectStatus;
    }

    public void setCollectStatus(int collectStatus) {
        this.collectStatus = collectStatus;
    }
}
