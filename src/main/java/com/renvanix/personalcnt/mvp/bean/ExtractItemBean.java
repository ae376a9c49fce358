/*
 * Read-only data holder for a withdrawal history answer: a list of records, each with four String
 * fields and getters only.
 */
package com.renvanix.personalcnt.mvp.bean;

import java.util.List;

/**
 * Withdrawal records grouped by month; each record shows month, amount, year and state.
 */
public class ExtractItemBean {
    private List<DetailsBean> details;

    /**
     * Returns the stored list itself, not a copy, and null when no details were set.
     */
    public List<DetailsBean> getDetails() {
        return details;
    }

    public static class DetailsBean {
        private String month;
        private String money;
        private String year;
        private String state;

        public String getMonth() {
            return month;
        }

        public String getMoney() {
            return money;
        }

        public String getYear() {
            return year;
        }

        public String getState() {
            return state;
        }
    }
}
