/*
 * Holds one position as an int id and a name, exposed through plain getters and setters with no
 * defaults or checks on either value.
 */
package com.renvanix.common.entity.bean;

public class PositionListBean {

    private int iPositionId;
    private String sPositionName;

    public int getIPositionId() {
        return iPositionId;
    }

    public void setIPositionId(int iPositionId) {
        this.iPositionId = iPositionId;
    }

    public String getSPositionName() {
        return sPositionName;
    }

    public void setSPositionName(String sPositionName) {
        this.sPositionName = sPositionName;
    }

}
