/*
 * Bundles a user icon string, a founder icon string and a list of QuestionnaireListBean entries,
 * with plain accessors and no logic.
 */
package com.renvanix.teamofc.mvp.bean.investgation;

import java.util.List;

/**
 * desc: 满意度调查问卷
 */

public class QuestionnaireBean {
    private String userIcon;
    private String founderIcon;

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public String getFounderIcon() {
        return founderIcon;
    }

    public void setFounderIcon(String founderIcon) {
        this.founderIcon = founderIcon;
    }

    /**
     * Null until setQuestion runs. getQuestion returns this same list, so changes made through it
     * alter the bean.
     */
    private List<QuestionnaireListBean> question;

    public List<QuestionnaireListBean> getQuestion() {
        return question;
    }

    public void setQuestion(List<QuestionnaireListBean> question) {
        this.question = question;
    }
}
