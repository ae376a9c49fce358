/*
 * Holds questionnaire statistics: an average score, a total score and five lists of
 * ItemQuestionCountBean named sixty through hundred, with plain accessors and no logic.
 */
package com.renvanix.teamofc.mvp.bean.investgation;

import java.util.List;

public class TrainingQuestionCountBean {

    /**
     * A double, so it can carry a fractional average, while iTotalScore is an int. Neither is
     * derived here from the lists, so they stay consistent only if whoever sets them keeps them
     * so.
     */
    private double avgScore;
    private int iTotalScore;
    /**
     * Each of the five lists is null until its setter runs, and its getter returns the stored list
     * itself.
     */
    private List<ItemQuestionCountBean> sixty;
    private List<ItemQuestionCountBean> seventy;
    private List<ItemQuestionCountBean> eighty;
    private List<ItemQuestionCountBean> ninety;
    private List<ItemQuestionCountBean> hundred;

    public double getAvgScore() {
        return avgScore;
    }

    public void setAvgScore(double avgScore) {
        this.avgScore = avgScore;
    }

    public int getiTotalScore() {
        return iTotalScore;
    }

    public void setiTotalScore(int iTotalScore) {
        this.iTotalScore = iTotalScore;
    }

    public List<ItemQuestionCountBean> getSixty() {
        return sixty;
    }

    public void setSixty(List<ItemQuestionCountBean> sixty) {
        this.sixty = sixty;
    }

    public List<ItemQuestionCountBean> getSeventy() {
        return seventy;
    }

    public void setSeventy(List<ItemQuestionCountBean> seventy) {
        this.seventy = seventy;
    }

    public List<ItemQuestionCountBean> getEighty() {
        return eighty;
    }

    public void setEighty(List<ItemQuestionCountBean> eighty) {
        this.eighty = eighty;
    }

    public List<ItemQuestionCountBean> getNinety() {
        return ninety;
    }

    public void setNinety(List<ItemQuestionCountBean> ninety) {
        this.ninety = ninety;
    }

    public List<ItemQuestionCountBean> getHundred() {
        return hundred;
    }

    public void setHundred(List<ItemQuestionCountBean> hundred) {
        this.hundred = hundred;
    }



}
