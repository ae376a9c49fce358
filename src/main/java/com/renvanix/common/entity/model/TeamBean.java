/*
 * Serializable team record whose fields Gson fills from JSON: id, name, role, pin flag, company
 * and manager names, QR url, logo, code and the selected and full flags. Three fields bind to
 * differently named JSON keys through @SerializedName, and the rest bind by their own field names.
 * getIsTopTeam combines the pin flag with the role into one boolean. The logo and code getters
 * turn null into an empty string, while the other getters return the raw field.
 */
package com.renvanix.common.entity.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TeamBean implements Serializable {
    /**
     * Package-private fields that have no annotation, like this one, are matched to JSON keys with
     * exactly the same name.
     */
    int iRole;
    String iTeamId;
    String  sTeamName;
    int isTop;//1置顶   0表示 没有置顶
    @SerializedName(value = "sCompanyName")
    private String companyName;// 公司名
    @SerializedName(value = "sManagerName")
    private String managerName;// 小队管理者
    boolean isSelect;// true 选中状态，false 没有选中

    @SerializedName(value = "url")
    private String qrUrl;
    /**
     * Primitive, so it stays false unless it is set; its accessors are isFull() and setFull().
     */
    private boolean isFull;//true 团队已满，false 团队未满

    private String sLogoUrl;
    private String sTeamCode;

    /**
     * True only when isTop is 1 and iRole is 1 or 2. For example, isTop=1 with iRole=0 gives
     * false, and isTop=0 with iRole=2 also gives false; getIsTop returns the raw flag instead.
     */
    public boolean getIsTopTeam() {
        return ((isTop==1)&&(iRole==1||iRole==2))?true:false;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    /**
     * Returns "" in place of null so callers can use the code without a null check; getsLogoUrl
     * does the same for the logo.
     */
    public String getsTeamCode() {
        return sTeamCode==null?"":sTeamCode;
    }

    public void setsTeamCode(String sTeamCode) {
        this.sTeamCode = sTeamCode;
    }

    public String getsLogoUrl() {
        return sLogoUrl ==null?"": sLogoUrl;
    }

    public void setsLogoUrl(String sLogoUrl) {
        this.sLogoUrl = sLogoUrl;
    }

    public String getQrUrl() {
        return qrUrl;
    }

    public void setQrUrl(String qrUrl) {
        this.qrUrl = qrUrl;
    }

    public String getiTeamId() {
        return iTeamId;
    }

    public void setiTeamId(String iTeamId) {
        this.iTeamId = iTeamId;
    }

    public String getsTeamName() {
        return sTeamName;
    }

    public void setsTeamName(String sTeamName) {
        this.sTeamName = sTeamName;
    }

    public int getiRole() {
        return iRole;
    }

    public void setiRole(int iRole) {
        this.iRole = iRole;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getManagerName() {
        return managerName;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isFull() {
        return isFull;
    }

    public void setFull(boolean full) {
        isFull = full;
    }
}
