/*
 * Holds an existing room's id, name, time unit and list of available time spans, matching the JSON
 * keys in the sample below. The outer bean and its nested TimeBean both implement Serializable, so
 * the whole room with its spans can be written with Java serialization.
 */
package com.renvanix.teamofc.mvp.bean.conferenceroom;

import java.io.Serializable;
import java.util.List;

public class EditRoomListBean implements Serializable {

    /**
     * iRoomId : 4
     * sName : 111
     * sTimeUnit : 1
     * time : [{"dtUseAbleStartTime":1512870600,"dtUseAbleEndTime":1512878400},{"dtUseAbleStartTime":1512873600,"dtUseAbleEndTime":1512880200},{"dtUseAbleStartTime":1512877200,"dtUseAbleEndTime":1512894000}]
     */

    private int iRoomId;
    private String sName;
    private String sTimeUnit;
    /**
     * Stays null until setTime runs; getTime returns the list itself, so changes made through it
     * affect this bean.
     */
    private List<TimeBean> time;

    public int getIRoomId() {
        return iRoomId;
    }

    public void setIRoomId(int iRoomId) {
        this.iRoomId = iRoomId;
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

    public List<TimeBean> getTime() {
        return time;
    }

    public void setTime(List<TimeBean> time) {
        this.time = time;
    }

    /**
     * A nested type separate from the top-level conferenceroom.TimeBean, which has the same fields
     * but is not Serializable and is built through a constructor.
     */
    public static class TimeBean  implements Serializable {
        /**
         * dtUseAbleStartTime : 1512870600
         * dtUseAbleEndTime : 1512878400
         */

        private int dtUseAbleStartTime;
        private int dtUseAbleEndTime;

        public int getDtUseAbleStartTime() {
            return dtUseAbleStartTime;
        }

        public void setDtUseAbleStartTime(int dtUseAbleStartTime) {
            this.dtUseAbleStartTime = dtUseAbleStartTime;
        }

        public int getDtUseAbleEndTime() {
            return dtUseAbleEndTime;
        }

        public void setDtUseAbleEndTime(int dtUseAbleEndTime) {
            this.dtUseAbleEndTime = dtUseAbleEndTime;
        }
    }
}
