/*
 * Gathers the name, time unit and available-time text for a new room; each getter returns an empty
 * string for a null field.
 */
package com.renvanix.teamofc.mvp.bean.conferenceroom;

public class CreateRoomBean {
    private String sName;
    private String sTimeUnit;
    /**
     * A single String, unlike the list of start and end pairs in EditRoomListBean.
     */
    private String useAbleTime;

    public String getsName() {
        return sName == null ? "" : sName;
    }

    public void setsName(String sName) {
        this.sName = sName;
    }

    public String getsTimeUnit() {
        return sTimeUnit == null ? "" : sTimeUnit;
    }

    public void setsTimeUnit(String sTimeUnit) {
        this.sTimeUnit = sTimeUnit;
    }

    public String getUseAbleTime() {
        return useAbleTime == null ? "" : useAbleTime;
    }

    public void setUseAbleTime(String useAbleTime) {
        this.useAbleTime = useAbleTime;
    }
}
