package com.renvanix.salestls.mvp.bean;

import java.io.Serializable;

/**
 * One day tab of an itinerary being edited: its label and whether it is the chosen one.
 */
public class DayListBean implements Serializable {
    private String string;
    private boolean select;

    public String getString() {
        return string;
    }

    public void setString(String string) {
        this.string = string;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
