package com.renvanix.teamofc.mvp.bean;

import com.renvanix.common.entity.model.TeamBean;

import java.util.List;

/**
 * Holds one recruit detail: an id, a title, content, an image list, start and creation times, a
 * builder name, the teams receiving it, and an applied flag. Every getter returns the stored value
 * as is, so any field may be null.
 */
public class CultureDetailBean {
    /**
     * iRecruitId : 11
     * sTitle : 这是第十个招募
     * sContent : 这儿展示招募详情
     * iReceivingTeam : [{"iTeamId":"9","sTeamName":"团队22"}]
     */

    private String iRecruitId;
    private String sTitle;
    private String sContent;

    /**
     * sImgSet is a list of image strings and is null until set.
     */
    private List<String> sImgSet;
    /**
     * Both times are Strings and are returned unparsed.
     */
    private String dtStartTime;
    private String dtCreateTime;
    private String sBuilderName;
    /**
     * Receiving teams use the shared TeamBean type. The sample shows entries with iTeamId and
     * sTeamName.
     */
    private List<TeamBean> iReceivingTeam;
    /**
     * isApplied is a String rather than a boolean, so callers must compare its text.
     */
    private String isApplied;

    public String getsBuilderName() {
        return sBuilderName;
    }

    public void setsBuilderName(String sBuilderName) {
        this.sBuilderName = sBuilderName;
    }

    /**
     * The id is a String even though the sample value is 11.
     */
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
