/*
 * Holds the detail of one recruit post: builder and team identity, title, content, images, times,
 * location, receiving teams and per-viewer flags such as applied and praise state. Every value is
 * kept as set, with no null defaults, so callers must handle nulls from the String and List
 * getters. Identifiers and the read count are Strings while the praise count and status flags are
 * ints. The start and creation times are also Strings rather than numbers.
 */
package com.renvanix.common.entity.bean;

import com.renvanix.common.entity.model.TeamBean;

import java.util.List;

public class RecruitDetailBean {

    /**
     * The identifiers here are kept as Strings, so any numeric comparison needs a parse first.
     */
    private String iBuilderTeamId;
    private String iBuilderId;
    /**
     * Two accessor pairs read and write this one field, getsBuilderName/setsBuilderName and
     * getiBuilderName/setiBuilderName, so a value set through either pair is returned by both
     * getters.
     */
    private String sBuilderName;
    private String iRecruitId;
    private String isApplied;
    private String sTitle;
    private String sContent;
    /**
     * The setter stores the caller's list reference without copying it, so later changes to that
     * list show through the getter.
     */
    private List<String> sImgSet;
    private String dtStartTime;
    private String dtCreateTime;
    /**
     * Each entry is a TeamBean from the model package; the field is null until set.
     */
    private List<TeamBean> iReceivingTeam;
    private int iApplyStatus;
    private String sLocation;
    private String sBannerImg;
    private String sFaceImg;
    private int iPraiseCnt;
    /**
     * Unlike iPraiseCnt, the read count is a String, so arithmetic on it needs a parse.
     */
    private String iReadCnt;
    /**
     * isPraise is an int flag while isApplied is a String, so one is checked by number and the
     * other by string comparison.
     */
    private int isPraise;
    private String sBuilderTeamName;
    private int readRole;
    private String sAvatar;
    private int iSource;
    private int isToCard;


    public int getIsToCard() {
        return isToCard;
    }

    public void setIsToCard(int isToCard) {
        this.isToCard = isToCard;
    }

    public int getiSource() {
        return iSource;
    }

    public void setiSource(int iSource) {
        this.iSource = iSource;
    }

    public String getsAvatar() {
        return sAvatar;
    }

    public void setsAvatar(String sAvatar) {
        this.sAvatar = sAvatar;
    }

    public int getReadRole() {
        return readRole;
    }

    public void setReadRole(int readRole) {
        this.readRole = readRole;
    }

    public String getsBuilderTeamName() {
        return sBuilderTeamName;
    }

    public void setsBuilderTeamName(String sBuilderTeamName) {
        this.sBuilderTeamName = sBuilderTeamName;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public String getiReadCnt() {
        return iReadCnt;
    }

    public void setiReadCnt(String iReadCnt) {
        this.iReadCnt = iReadCnt;
    }

    public int getiPraiseCnt() {
        return iPraiseCnt;
    }

    public void setiPraiseCnt(int iPraiseCnt) {
        this.iPraiseCnt = iPraiseCnt;
    }

    public String getsFaceImg() {
        return sFaceImg;
    }

    public void setsFaceImg(String sFaceImg) {
        this.sFaceImg = sFaceImg;
    }

    public int getiApplyStatus() {
        return iApplyStatus;
    }

    public void setiApplyStatus(int iApplyStatus) {
        this.iApplyStatus = iApplyStatus;
    }

    public String getsBannerImg() {
        return sBannerImg;
    }

    public void setsBannerImg(String sBannerImg) {
        this.sBannerImg = sBannerImg;
    }

    public String getsLocation() {
        return sLocation;
    }

    public void setsLocation(String sLocation) {
        this.sLocation = sLocation;
    }

    /**
     * Reads sBuilderName, the same field as getsBuilderName; there is no separate iBuilderName
     * field.
     */
    public String getiBuilderName() {
        return sBuilderName;
    }

    /**
     * Writes sBuilderName, so calling it replaces whatever setsBuilderName stored, and the
     * reverse.
     */
    public void setiBuilderName(String sBuilderName) {
        this.sBuilderName = sBuilderName;
    }

    public String getiBuilderTeamId() {
        return iBuilderTeamId;
    }

    public void setiBuilderTeamId(String iBuilderTeamId) {
        this.iBuilderTeamId = iBuilderTeamId;
    }

    public String getiBuilderId() {
        return iBuilderId;
    }

    public void setiBuilderId(String iBuilderId) {
        this.iBuilderId = iBuilderId;
    }

    public String getsBuilderName() {
        return sBuilderName;
    }

    public void setsBuilderName(String sBuilderName) {
        this.sBuilderName = sBuilderName;
    }

    public String getiRecruitId() {
        return iRecruitId;
    }

    public void setiRecruitId(String iRecruitId) {
        this.iRecruitId = iRecruitId;
    }

    public String getIsApplied() {
        return isApplied;
    }

    public void setIsApplied(String isApplied) {
        this.isApplied = isApplied;
    }

    public String getsTitle() {
        return sTitle;
    }

    public void setsTitle(String sTitle) {
        this.sTitle = sTitle;
    }

    public String getsContent() {
        return sContent;
    }

    public void setsContent(String sContent) {
        this.sContent = sContent;
    }

    public List<String> getsImgSet() {
        return sImgSet;
    }

    public void setsImgSet(List<String> sImgSet) {
        this.sImgSet = sImgSet;
    }

    public String getDtStartTime() {
        return dtStartTime;
    }

    public void setDtStartTime(String dtStartTime) {
        this.dtStartTime = dtStartTime;
    }

    public String getDtCreateTime() {
        return dtCreateTime;
    }

    public void setDtCreateTime(String dtCreateTime) {
        this.dtCreateTime = dtCreateTime;
    }

    public List<TeamBean> getiReceivingTeam() {
        return iReceivingTeam;
    }

    public void setiReceivingTeam(List<TeamBean> iReceivingTeam) {
        this.iReceivingTeam = iReceivingTeam;
    }

}
