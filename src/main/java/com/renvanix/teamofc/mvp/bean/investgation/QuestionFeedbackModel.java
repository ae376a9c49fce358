/*
 * Pairs a question title with an int score; the score reads 0 until set, so an unset score looks
 * the same as a real zero.
 */
package com.renvanix.teamofc.mvp.bean.investgation;

public class QuestionFeedbackModel {

    private int sScore;
    private String sTitle;

    public int getsScore() {
        return sScore;
    }

    public void setsScore(int sScore) {
        this.sScore = sScore;
    }

    public String getsTitle() {
        return sTitle;
    }

    public void setsTitle(String sTitle) {
        this.sTitle = sTitle;
    }
}
