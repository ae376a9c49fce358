/*
 * Holds a room's id and name, plus a boolean selection flag kept alongside them.
 */
package com.renvanix.teamofc.mvp.bean.conferenceroom;

public class RoomListBean {
    private int iRoomId;
    private String sName;
    /**
     * Not set by the constructor, so every new instance starts unselected until setSelect(true)
     * runs.
     */
    private boolean isSelect;

    public RoomListBean(int iRoomId, String sName) {
        this.iRoomId = iRoomId;
        this.sName = sName;
    }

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

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
