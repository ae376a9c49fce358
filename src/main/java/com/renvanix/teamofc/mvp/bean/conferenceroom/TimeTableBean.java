/*
 * Holds a conference-room timetable as three lists, today, nextDay and time, each exposed through
 * a plain getter and setter. TodayBean and NextDayBean carry the same six fields but share no
 * supertype, so code that walks both lists has to handle each type on its own. TimeBean adds room,
 * status and time-unit data. It is the only class here with logic: its two usable-time getters
 * turn a stored null into an empty string. Nothing is validated or copied, and every getter hands
 * back the stored reference or value.
 */
package com.renvanix.teamofc.mvp.bean.conferenceroom;

import java.util.List;

public class TimeTableBean {
    /**
     * Null until setToday is called. getToday returns this same list object, so adding to or
     * clearing it through the getter changes the bean.
     */
    private List<TodayBean> today;
    private List<NextDayBean> nextDay;
    private List<TimeBean> time;

    public List<TodayBean> getToday() {
        return today;
    }

    public void setToday(List<TodayBean> today) {
        this.today = today;
    }

    public List<NextDayBean> getNextDay() {
        return nextDay;
    }

    public void setNextDay(List<NextDayBean> nextDay) {
        this.nextDay = nextDay;
    }

    public List<TimeBean> getTime() {
        return time;
    }

    public void setTime(List<TimeBean> time) {
        this.time = time;
    }

    /**
     * One entry for today. Unset int fields read as 0, so a missing id or time can't be told from
     * a real zero.
     */
    public static class TodayBean {

        private int iApplyId;
        private int iUserId;
        /**
         * Start and end are ints here while TimeBean keeps its times as strings, so comparing the
         * two needs a conversion. Nothing checks that dtEndTime is not before dtStartTime.
         */
        private int dtStartTime;
        private int dtEndTime;
        private String sName;
        private String userName;

        public int getIApplyId() {
            return iApplyId;
        }

        public void setIApplyId(int iApplyId) {
            this.iApplyId = iApplyId;
        }

        public int getIUserId() {
            return iUserId;
        }

        public void setIUserId(int iUserId) {
            this.iUserId = iUserId;
        }

        public int getDtStartTime() {
            return dtStartTime;
        }

        public void setDtStartTime(int dtStartTime) {
            this.dtStartTime = dtStartTime;
        }

        public int getDtEndTime() {
            return dtEndTime;
        }

        public void setDtEndTime(int dtEndTime) {
            this.dtEndTime = dtEndTime;
        }

        public String getSName() {
            return sName;
        }

        public void setSName(String sName) {
            this.sName = sName;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

    }

    /**
     * Same fields and accessors as TodayBean, yet a separate class, so a change to one entry shape
     * must be made in both.
     */
    public static class NextDayBean {

        private int iApplyId;
        private int iUserId;
        private int dtStartTime;
        private int dtEndTime;
        private String sName;
        private String userName;

        public int getIApplyId() {
            return iApplyId;
        }

        public void setIApplyId(int iApplyId) {
            this.iApplyId = iApplyId;
        }

        public int getIUserId() {
            return iUserId;
        }

        public void setIUserId(int iUserId) {
            this.iUserId = iUserId;
        }

        public int getDtStartTime() {
            return dtStartTime;
        }

        public void setDtStartTime(int dtStartTime) {
            this.dtStartTime = dtStartTime;
        }

        public int getDtEndTime() {
            return dtEndTime;
        }

        public void setDtEndTime(int dtEndTime) {
            this.dtEndTime = dtEndTime;
        }

        public String getSName() {
            return sName;
        }

        public void setSName(String sName) {
            this.sName = sName;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

    }

    /**
     * A time record with room, user, status and a usable start and end. Only the two usable-time
     * getters guard against null; getSName, getSTimeUnit and getDtCommitTime can return null.
     */
    public static class TimeBean {

        private int iRoomId;
        private int iUserId;
        private String sName;
        private String sTimeUnit;
        private int iStatus;
        private String dtCommitTime;
        private int iTimeId;
        private String dtUseAbleStartTime;
        private String dtUseAbleEndTime;

        public int getIRoomId() {
            return iRoomId;
        }

        public void setIRoomId(int iRoomId) {
            this.iRoomId = iRoomId;
        }

        public int getIUserId() {
            return iUserId;
        }

        public void setIUserId(int iUserId) {
            this.iUserId = iUserId;
        }

        public String getSName() {
            return sName;
        }

        public void setSName(String sName) {
            this.sName = sName;
        }

        public String getSTimeUnit() {
            return sTimeUnit;
        }

        public void setSTimeUnit(String sTimeUnit) {
            this.sTimeUnit = sTimeUnit;
        }

        public int getIStatus() {
            return iStatus;
        }

        public void setIStatus(int iStatus) {
            this.iStatus = iStatus;
        }

        public String getDtCommitTime() {
            return dtCommitTime;
        }

        public void setDtCommitTime(String dtCommitTime) {
            this.dtCommitTime = dtCommitTime;
        }

        public int getITimeId() {
            return iTimeId;
        }

        public void setITimeId(int iTimeId) {
            this.iTimeId = iTimeId;
        }

        /**
         * Returns "" when the field is null, so callers may call string methods on the result. The
         * setter still stores null, so the field itself may be null.
         */
        public String getDtUseAbleStartTime() {
            if (dtUseAbleStartTime == null)
                return "";
            return dtUseAbleStartTime;
        }

        public void setDtUseAbleStartTime(String dtUseAbleStartTime) {
            this.dtUseAbleStartTime = dtUseAbleStartTime;
        }

        /**
         * Same null-to-empty rule as getDtUseAbleStartTime.
         */
        public String getDtUseAbleEndTime() {
            if (dtUseAbleEndTime == null)
                return "";
            return dtUseAbleEndTime;
        }

        public void setDtUseAbleEndTime(String dtUseAbleEndTime) {
            this.dtUseAbleEndTime = dtUseAbleEndTime;
        }
    }
}
