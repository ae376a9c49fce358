/*
 * Carries monthly counts for customers, policies and traces, a month number and a list of customer
 * rows, each as a plain get/set field.
 */
package com.renvanix.customermgt.mvp.bean;

import java.util.List;

public class IndexCustomerBean {

    /**
     * The three counts are Strings, not numbers, so any sum or comparison needs parsing first.
     */
    private String monthNewCustomerCnt;
    private String monthNewPolicyCnt;
    private String monthNewTraceCnt;
    /**
     * An int, so it stays 0 when never set, since primitives cannot be null.
     */
    private int month;
    /**
     * Null until set.
     */
    private List<IndexCustomerlistBean> list;

    public String getMonthNewCustomerCnt() {
        return monthNewCustomerCnt;
    }

    public void setMonthNewCustomerCnt(String monthNewCustomerCnt) {
        this.monthNewCustomerCnt = monthNewCustomerCnt;
    }

    public String getMonthNewPolicyCnt() {
        return monthNewPolicyCnt;
    }

    public void setMonthNewPolicyCnt(String monthNewPolicyCnt) {
        this.monthNewPolicyCnt = monthNewPolicyCnt;
    }

    public String getMonthNewTraceCnt() {
        return monthNewTraceCnt;
    }

    public void setMonthNewTraceCnt(String monthNewTraceCnt) {
        this.monthNewTraceCnt = monthNewTraceCnt;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public List<IndexCustomerlistBean> getList() {
        return list;
    }

    public void setList(List<IndexCustomerlistBean> list) {
        this.list = list;
    }
}
