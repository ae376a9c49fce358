/*
 * Holds the payload of CardApi.getTrendChart in two parts. thisWeek holds three daily series,
 * chat, view and share, each a list of date and quantity points. summary holds chat, view and
 * share totals for last week and this week. Two separate nested types hold the weekly totals even
 * though their fields match. It is a bean only: nothing here sums the series or checks them
 * against the summary totals.
 */
package com.renvanix.teamkit.mvp.bean;

import java.util.List;

/**
 * Two members are named thisWeek with different types: the outer one holds daily series and
 * SummaryBean's holds totals, so they are reached through different getters.
 */
public class TrendChartBean {

    /**
     * Null when the response omits the series block; callers must check before reading its lists.
     */
    private ThisWeekBean thisWeek;
    private SummaryBean summary;

    public ThisWeekBean getThisWeek() {
        return thisWeek;
    }

    public void setThisWeek(ThisWeekBean thisWeek) {
        this.thisWeek = thisWeek;
    }

    public SummaryBean getSummary() {
        return summary;
    }

    public void setSummary(SummaryBean summary) {
        this.summary = summary;
    }

    /**
     * All three series share the ChatBean point type, so the view and share lists use it too
     * despite its name.
     */
    public static class ThisWeekBean {
        /**
         * Each list is kept as sent; nothing here orders the points by date or aligns the three
         * lists to the same days.
         */
        private List<ChatBean> chat;
        private List<ChatBean> view;
        private List<ChatBean> share;

        public List<ChatBean> getChat() {
            return chat;
        }

        public void setChat(List<ChatBean> chat) {
            this.chat = chat;
        }

        public List<ChatBean> getView() {
            return view;
        }

        public void setView(List<ChatBean> view) {
            this.view = view;
        }

        public List<ChatBean> getShare() {
            return share;
        }

        public void setShare(List<ChatBean> share) {
            this.share = share;
        }

        /**
         * One chart point: a date as a long and an int quantity, both 0 when absent.
         */
        public static class ChatBean {
            private long date;
            /**
             * An int, unlike the String totals in CardCustomerDetailsBean, so it can be plotted
             * without parsing.
             */
            private int qty;

            public long getDate() {
                return date;
            }

            public void setDate(long date) {
                this.date = date;
            }

            public int getQty() {
                return qty;
            }

            public void setQty(int qty) {
                this.qty = qty;
            }
        }
    }

    /**
     * Pairs last week's and this week's totals so the two can be compared side by side.
     */
    public static class SummaryBean {
        private LastWeekBean lastWeek;
        /**
         * Typed ThisWeekBeanX, not the outer ThisWeekBean, and holds totals instead of series.
         */
        private ThisWeekBeanX thisWeek;

        public LastWeekBean getLastWeek() {
            return lastWeek;
        }

        public void setLastWeek(LastWeekBean lastWeek) {
            this.lastWeek = lastWeek;
        }

        public ThisWeekBeanX getThisWeek() {
            return thisWeek;
        }

        public void setThisWeek(ThisWeekBeanX thisWeek) {
            this.thisWeek = thisWeek;
        }

        /**
         * Same three int totals as ThisWeekBeanX; each defaults to 0 when missing.
         */
        public static class LastWeekBean {

            private int chatTotal;
            private int viewTotal;
            private int shareTotal;

            public int getChatTotal() {
                return chatTotal;
            }

            public void setChatTotal(int chatTotal) {
                this.chatTotal = chatTotal;
            }

            public int getViewTotal() {
                return viewTotal;
            }

            public void setViewTotal(int viewTotal) {
                this.viewTotal = viewTotal;
            }

            public int getShareTotal() {
                return shareTotal;
            }

            public void setShareTotal(int shareTotal) {
                this.shareTotal = shareTotal;
            }
        }

        /**
         * Field-for-field the same as LastWeekBean but a separate type, so a value of one cannot
         * be assigned to the other.
         */
        public static class ThisWeekBeanX {

            private int chatTotal;
            private int viewTotal;
            private int shareTotal;

            public int getChatTotal() {
                return chatTotal;
            }

            public void setChatTotal(int chatTotal) {
                this.chatTotal = chatTotal;
            }

            public int getViewTotal() {
                return viewTotal;
            }

            public void setViewTotal(int viewTotal) {
                this.viewTotal = viewTotal;
            }

            public int getShareTotal() {
                return shareTotal;
            }

            public void setShareTotal(int shareTotal) {
                this.shareTotal = shareTotal;
            }
        }
    }
}
