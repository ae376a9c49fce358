/*
 * Holds one questionnaire item: ids, title, status and commit time as strings, an int score, an
 * answer object and two independent selection fields. Gson fills AnswerBean's five fields from the
 * JSON keys "1" to "5" through @SerializedName. setChoose is overloaded, and the argument's type
 * alone decides whether the int or the boolean selection field changes.
 */
package com.renvanix.teamofc.mvp.bean.investgation;

import com.google.gson.annotations.SerializedName;

public class QuestionnaireListBean {

    private String iQuestionId;
    private String iUserId;
    private String sTitle;
    private String iStatus;
    private String dtCommitTime;
    private AnswerBean answer;
    /**
     * Int selection value read by getChoose; it is not kept in step with isChoose.
     */
    private int choose;

    private int sScore;


    public int getChoose() {
        return choose;
    }

    public void setChoose(int choose) {
        this.choose = choose;
    }



    /**
     * Boolean selection flag read by isChoose(). Example: setChoose(1) sets choose to 1 but leaves
     * isChoose() false; only setChoose(true) changes this field.
     */
    private boolean isChoose;

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public int getsScore() {
        return sScore;
    }

    public void setsScore(int sScore) {
        this.sScore = sScore;
    }

    public String getIQuestionId() {
        return iQuestionId;
    }

    public void setIQuestionId(String iQuestionId) {
        this.iQuestionId = iQuestionId;
    }

    public String getIUserId() {
        return iUserId;
    }

    public void setIUserId(String iUserId) {
        this.iUserId = iUserId;
    }

    public String getSTitle() {
        return sTitle;
    }

    public void setSTitle(String sTitle) {
        this.sTitle = sTitle;
    }

    public String getIStatus() {
        return iStatus;
    }

    public void setIStatus(String iStatus) {
        this.iStatus = iStatus;
    }

    public String getDtCommitTime() {
        return dtCommitTime;
    }

    public void setDtCommitTime(String dtCommitTime) {
        this.dtCommitTime = dtCommitTime;
    }

    public AnswerBean getAnswer() {
        return answer;
    }

    public void setAnswer(AnswerBean answer) {
        this.answer = answer;
    }

    /**
     * Gson ignores JSON keys other than "1" through "5" here, and a missing key leaves its field
     * null.
     */
    public static class AnswerBean {

        @SerializedName(value = "1")
        private String _$1;
        @SerializedName(value = "2")
        private String _$2;
        @SerializedName(value = "3")
        private String _$3;
        @SerializedName(value = "4")
        private String _$4;
        @SerializedName(value = "5")
        private String _$5;

        public String get_$1() {
            return _$1;
        }

        public void set_$1(String _$1) {
            this._$1 = _$1;
        }

        public String get_$2() {
            return _$2;
        }

        public void set_$2(String _$2) {
            this._$2 = _$2;
        }

        public String get_$3() {
            return _$3;
        }

        public void set_$3(String _$3) {
            this._$3 = _$3;
        }

        public String get_$4() {
            return _$4;
        }

        public void set_$4(String _$4) {
            this._$4 = _$4;
        }

        public String get_$5() {
            return _$5;
        }

        public void set_$5(String _$5) {
            this._$5 = _$5;
        }
    }
}
