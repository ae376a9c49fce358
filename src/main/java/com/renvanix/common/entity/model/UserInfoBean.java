/*
 * Holds a user's profile as plain fields with getters and setters: identity, contact, card, VIP,
 * team, company, role and demo-account data. Values are stored and returned as given, with no
 * validation or conversion. Four getters (iDemoStatus, iDemoUser, sAccount, dtDemoLeftTime) turn
 * null into an empty string, and every other object-typed getter returns its field as is, so it
 * may return null. The phone and the zone number can each be read under more than one name, and
 * all of those names reach the same field.
 */
package com.renvanix.common.entity.model;

import java.util.List;

public class UserInfoBean {
    private String sEssid;  //社交ID
    private String sCompanyName; //公司名称
    private String sPositionName; //岗位名称
    private String iUserId; //用户ID
    private String iZoneNum;  //电话区号
    private String sPhone; //电话号码
    private String token;
    /**
     * This is a single team id that is separate from the team list below, and nothing here keeps
     * the two consistent.
     */
    private String iteamId;
    private String sMail; //邮箱
    private String sAvatar;//头像
    /**
     * Kept as a string, so its format is whatever the source supplied.
     */
    private String dBirth;//生日
    /**
     * Primitive int, so it reads 0 until it is set; iVipLevel and cardAgent behave the same way.
     */
    private int iGender; //性别
    private String sRegion; //地区
    private String sEnglishName; //英文名
    private String sWxAccount; //微信ID
    private String sFbAccount;
    private String sWisdom;
    private String sName; //姓名
    private int iVipLevel; // vip等级
    private String address; // 地址详情
    private int cardAgent;  //代理类型
    /**
     * The accessors for this field are isLogin() and setLogin(), while Gson still binds it by the
     * field name isLogin.
     */
    private boolean isLogin; //是否登陆yunxin
    /**
     * The list reference is stored and returned without copying, so changes made to the returned
     * list show up in this bean.
     */
    private List<TeamBean> team;
    private String iCompanyId;
    /**
     * Held as a String here, whereas TeamBean.iRole is an int, so comparing the two needs a
     * conversion.
     */
    private String iRole;//角色 0: 用户  1：首总  2：队长
    private String sRealName;
    private String iDemoStatus;// 0:不过期 1：有过期
    private String iDemoUser;//是否是演示账号 0：否 1：是
    private String dtDemoLeftTime;
    private VipInfoBean vip;
    /**
     * The card zone number and card phone are separate from iZoneNum and sPhone; setting one pair
     * leaves the other unchanged.
     */
    private String iCardZoneNum;
    private String sCardPhone;
    private String sAccount;


    /**
     * Returns null if no VIP data was ever set.
     */
    public VipInfoBean getVip() {
        return vip;
    }

    public void setVip(VipInfoBean vip) {
        this.vip = vip;
    }

    public String getiCardZoneNum() {
        return iCardZoneNum;
    }

    public void setiCardZoneNum(String iCardZoneNum) {
        this.iCardZoneNum = iCardZoneNum;
    }

    public String getsCardPhone() {
        return sCardPhone;
    }

    public void setsCardPhone(String sCardPhone) {
        this.sCardPhone = sCardPhone;
    }


    public String getsName() {
        return sName;
    }

    public void setsName(String sName) {
        this.sName = sName;
    }

    public String getiRole() {
        return iRole;
    }

    public void setiRole(String iRole) {
        this.iRole = iRole;
    }

    public String getiCompanyId() {
        return iCompanyId;
    }

    public void setiCompanyId(String iCompanyId) {
        this.iCompanyId = iCompanyId;
    }

    public int getCardAgent() {
        return cardAgent;
    }

    public void setCardAgent(int cardAgent) {
        this.cardAgent = cardAgent;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getiVipLevel() {
        return iVipLevel;
    }

    public void setiVipLevel(int iVipLevel) {
        this.iVipLevel = iVipLevel;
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

    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    /**
     * Returns the same field as getsPhone; getPhoneString is a third accessor for it.
     */
    public String getPhone() {
        return sPhone;
    }

    public String getPhoneString() {
        return sPhone;
    }

    /**
     * Alias of getiZoneNum, and setZoneNum writes the same field as setiZoneNum.
     */
    public String getZoneNum() {
        return iZoneNum;
    }

    public void setZoneNum(String zonenum) {
        iZoneNum = zonenum;
    }

    public String getIteamId() {
        return iteamId;
    }

    public void setIteamId(String iteamId) {
        this.iteamId = iteamId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getiUserId() {
        return iUserId;
    }

    public void setiUserId(String iUserId) {
        this.iUserId = iUserId;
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

    public String getdBirth() {
        return dBirth;
    }

    public void setdBirth(String dBirth) {
        this.dBirth = dBirth;
    }

    public int getiGender() {
        return iGender;
    }

    public void setiGender(int iGender) {
        this.iGender = iGender;
    }

    public String getsRegion() {
        return sRegion;
    }

    public void setsRegion(String sRegion) {
        this.sRegion = sRegion;
    }

    public String getsEnglishName() {
        return sEnglishName;
    }

    public void setsEnglishName(String sEnglishName) {
        this.sEnglishName = sEnglishName;
    }

    public String getsWxAccount() {
        return sWxAccount;
    }

    public void setsWxAccount(String sWxAccount) {
        this.sWxAccount = sWxAccount;
    }

    public String getsFbAccount() {
        return sFbAccount;
    }

    public void setsFbAccount(String sFbAccount) {
        this.sFbAccount = sFbAccount;
    }

    public String getsWisdom() {
        return sWisdom;
    }

    public void setsWisdom(String sWisdom) {
        this.sWisdom = sWisdom;
    }

    public String getsRealName() {
        return sRealName;
    }

    public void setsRealName(String sRealName) {
        this.sRealName = sRealName;
    }

    public String getsEssid() {
        return sEssid;
    }

    public void setsEssid(String sEssid) {
        this.sEssid = sEssid;
    }

    public String getsCompanyName() {
        return sCompanyName;
    }

    public void setsCompanyName(String sCompanyName) {
        this.sCompanyName = sCompanyName;
    }

    public String getsPositionName() {
        return sPositionName;
    }

    public void setsPositionName(String sPositionName) {
        this.sPositionName = sPositionName;
    }

    public List<TeamBean> getTeam() {
        return team;
    }

    public void setTeam(List<TeamBean> team) {
        this.team = team;
    }

    /**
     * Returns "" for null, so callers can compare it against "0" or "1" without a null check, and
     * an absent value matches neither.
     */
    public String getiDemoStatus() {
        return iDemoStatus==null?"":iDemoStatus;
    }

    public void setiDemoStatus(String iDemoStatus) {
        this.iDemoStatus = iDemoStatus;
    }

    /**
     * Like getiDemoStatus, it maps null to "", so a missing flag equals neither "0" nor "1".
     */
    public String getiDemoUser() {
        return iDemoUser==null?"":iDemoUser;
    }

    public void setiDemoUser(String iDemoUser) {
        this.iDemoUser = iDemoUser;
    }

    /**
     * Returns "" in place of null, so a missing account still gives a usable string.
     */
    public String getsAccount() {
        return sAccount==null?"":sAccount;
    }

    public void setsAccount(String sAccount) {
        this.sAccount = sAccount;
    }

    /**
     * The remaining demo time is stored as a string and is returned as "" rather than null when
     * absent; nothing here parses it.
     */
    public String getDtDemoLeftTime() {
        return dtDemoLeftTime==null?"":dtDemoLeftTime;
    }

    public void setDtDemoLeftTime(String dtDemoLeftTime) {
        this.dtDemoLeftTime = dtDemoLeftTime;
    }
}
