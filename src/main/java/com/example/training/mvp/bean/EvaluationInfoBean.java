package com.example.training.mvp.bean;

/**
 * One rating tag of a course and how many ratings chose it.
 */
public class EvaluationInfoBean {
    private String content;
    private int num;

    public EvaluationInfoBean(String content, int num) {
        this.content = content;
        this.num = num;
    }

    public String getContent() {
        return content;
    }

    public int getNum() {
        return num;
    }
}
