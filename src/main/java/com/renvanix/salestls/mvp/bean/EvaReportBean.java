/*
 * Groups one report: a risk result string, an int score array, an EvaUserInfoBean, and four lists
 * of EvaRiskBase for the base, cash, own and suggest sections. All fields stay null until set, and
 * the accessors pass references straight through.
 */
package com.renvanix.salestls.mvp.bean;

import java.util.List;

public class EvaReportBean {


    private String riskRes;//风险屏蔽

    private int[] score;//风险系数内容


    private EvaUserInfoBean userInfo;//客户基本信息

    /**
     * All four lists share the element type EvaRiskBase, so a section is told apart only by the
     * field that holds it.
     */
    private List<EvaRiskBase> riskBase;

    private List<EvaRiskBase> riskCash;

    private List<EvaRiskBase> riskOwn;

    private List<EvaRiskBase> suggestMap;


    public EvaUserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(EvaUserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public String getRiskRes() {
        return riskRes;
    }

    public void setRiskRes(String riskRes) {
        this.riskRes = riskRes;
    }

    public List<EvaRiskBase> getRiskBase() {
        return riskBase;
    }

    public void setRiskBase(List<EvaRiskBase> riskBase) {
        this.riskBase = riskBase;
    }

    public List<EvaRiskBase> getRiskCash() {
        return riskCash;
    }

    public void setRiskCash(List<EvaRiskBase> riskCash) {
        this.riskCash = riskCash;
    }

    public List<EvaRiskBase> getRiskOwn() {
        return riskOwn;
    }

    public void setRiskOwn(List<EvaRiskBase> riskOwn) {
        this.riskOwn = riskOwn;
    }

    public List<EvaRiskBase> getSuggestMap() {
        return suggestMap;
    }

    public void setSuggestMap(List<EvaRiskBase> suggestMap) {
        this.suggestMap = suggestMap;
    }

    /**
     * Returns the array itself, not a copy, so writing through the result changes this bean's
     * scores.
     */
    public int[] getScore() {
        return score;
    }

    public void setScore(int[] score) {
        this.score = score;
    }
}
