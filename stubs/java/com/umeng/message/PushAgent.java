// Stand-in for Umeng Push's PushAgent: the push service is not rebuilt; the device stays unregistered.
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    private static PushAgent instance;
    private int startHour;
    private int startMinute;
    private int endHour;
    private int endMinute;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    /** Quiet hours; 0,0,0,0 turns them off. */
    public void setNoDisturbMode(int startHour, int startMinute, int endHour, int endMinute) {
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;
    }

    public boolean isNoDisturbMode() {
        return startHour != 0 || startMinute != 0 || endHour != 0 || endMinute != 0;
    }

    /** Empty until the push service registers the device, which the stand-in never does. */
    public String getRegistrationId() {
        return "";
    }
}
