package com.renvanix.teamofc.mvp.bean.promise;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer as the app reads it (Gson fills the fields by name).
 */
public class AttendanceItemBean implements Serializable {
    /** Leave counts by kind, as the attendance statistics screen shows them. */
    private int one;
    private int two;
    private int three;
    private int four;

    public int getOne() {
        return one;
    }

    public int getTwo() {
        return two;
    }

    public int getThree() {
        return three;
    }

    public int getFour() {
        return four;
    }
}
