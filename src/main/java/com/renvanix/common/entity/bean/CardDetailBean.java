/*
 * Serializable profile of one card: identity and contact strings, int flags, an image string, and
 * nested lists of tags, albums, career entries and honors. The career and honor lists carry Gson
 * @SerializedName annotations, so Gson reads and writes them under the JSON keys career and honor
 * instead of their field names. Other fields map under their own names. Accessors only store and
 * return references, with no checks, defaults or copying.
 */
package com.renvanix.common.entity.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CardDetailBean implements Serializable {

    private String iCardId;

    /**
     * 是否是营销卡，1-是，2-不是
     */
    private int isAgent;

    /**
     * Returns the raw int; a bean never given a value reads 0, which is neither of the two values
     * the field note lists.
     */
    public int getIsAgent() {
        return isAgent;
    }

    public void setIsAgent(int isAgent) {
        this.isAgent = isAgent;
    }

    public String getsAppletCodeImg() {
        return sAppletCodeImg;
    }

    public void setsAppletCodeImg(String sAppletCodeImg) {
        this.sAppletCodeImg = sAppletCodeImg;
    }

    private String sAppletCodeImg;

    public List<CardAlbumBean> getAlbum() {
        return album;
    }

    public void setAlbum(List<CardAlbumBean> album) {
        this.album = album;
    }

    /**
     * Each album carries its own image list and two string lists.
     */
    private List<CardAlbumBean> album;

    private String iUserId;
    /**
     * An int that stays 0 until set, so 0 here cannot be told apart from a value that never
     * arrived.
     */
    private int iGender;
    /**
     * Kept as a String, so a leading zero or plus sign survives.
     */
    private String iZoneNum;
    private String sPhone;
    private String sName;
    private String sPositionName;
    private String sWxAccount;
    private String sMail;
    private String sAvatar;
    private String sLocation;
    private String sDesc;
    /**
     * An int flag that, like isAgent, reads 0 when never set.
     */
    private int isHolder;

    /**
     * Each tag keeps its own praise count and praise status.
     */
    private List<CardTagsBean> tags;

    public int getIsHolder() {
        return isHolder;
    }

    public void setIsHolder(int isHolder) {
        this.isHolder = isHolder;
    }

    public List<CardTagsBean> getTags() {
        return tags;
    }

    public void setTags(List<CardTagsBean> tags) {
        this.tags = tags;
    }

    /**
     * Gson fills this field from the JSON key career. Renaming the field leaves the JSON format as
     * it is, but changing the annotation value changes which key is read.
     */
    @SerializedName(value = "career")
    private List<CareerUserBean> sCareer;

    public List<CareerUserBean> getsCareer() {
        return sCareer;
    }

    public void setsCareer(List<CareerUserBean> sCareer) {
        this.sCareer = sCareer;
    }

    public List<HonorUserBean> getsHonor() {
        return sHonor;
    }

    public void setsHonor(List<HonorUserBean> sHonor) {
        this.sHonor = sHonor;
    }

    /**
     * Same mapping as sCareer, under the key honor.
     */
    @SerializedName(value = "honor")
    private List<HonorUserBean> sHonor;
    public String getiCardId() {
        return iCardId;
    }

    public void setiCardId(String iCardId) {
        this.iCardId = iCardId;
    }

    public String getiUserId() {
        return iUserId;
    }

    public void setiUserId(String iUserId) {
        this.iUserId = iUserId;
    }

    public int getiGender() {
        return iGender;
    }

    public void setiGender(int iGender) {
        this.iGender = iGender;
    }

    public String getiZoneNum() {
        return iZoneNum;
    }

    public void setiZoneNum(String iZoneNum) {
        this.iZoneNum = iZoneNum;
    }

    public String getsPhone() {
        return sPhone;
    }

    public void setsPhone(String sPhone) {
        this.sPhone = sPhone;
    }

    public String getsName() {
        return sName;
    }

    public void setsName(String sName) {
        this.sName = sName;
    }

    public String getsPositionName() {
        return sPositionName;
    }

    public void setsPositionName(String sPositionName) {
        this.sPositionName = sPositionName;
    }

    public String getsWxAccount() {
        return sWxAccount;
    }

    public void setsWxAccount(String sWxAccount) {
        this.sWxAccount = sWxAccount;
    }

    public String getsMail() {
        return sMail;
    }

    public void setsMail(String sMail) {
        this.sMail = sMail;
    }

    public String getsAvatar() {
        return sAvatar;
    }

    public void setsAvatar(String sAvatar) {
        this.sAvatar = sAvatar;
    }

    public String getsLocation() {
        return sLocation;
    }

    public void setsLocation(String sLocation) {
        this.sLocation = sLocation;
    }

    public String getsDesc() {
        return sDesc;
    }

    public void setsDesc(String sDesc) {
        this.sDesc = sDesc;
    }

}
