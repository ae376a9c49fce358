/*
 * Wraps one int field, i, which reads 0 until setI is called.
 */
package com.renvanix.teamofc.mvp.bean.conferenceroom;

public class TimeUnitBean {

    int i;
    public int getI() {
        return i;
    }

    public void setI(int i) {
        this.i = i;
    }
}
