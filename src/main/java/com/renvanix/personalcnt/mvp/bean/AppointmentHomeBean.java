/*
 * Holds a list of MyAppointmentBean items; getData never returns null, yet items added to the
 * empty fallback list it returns are not stored.
 */
package com.renvanix.personalcnt.mvp.bean;

import java.util.ArrayList;
import java.util.List;

public class AppointmentHomeBean {

    private List<MyAppointmentBean> data;

    public List<MyAppointmentBean> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<MyAppointmentBean> data) {
        this.data = data;
    }
}
