// Stand-in for the NetEase IM SDK's status bar notification settings (kept, no notification is shown).
package com.netease.nimlib.sdk;

import android.app.Activity;

public class StatusBarNotificationConfig {
    public Class<? extends Activity> notificationEntrance;
    public boolean notificationFolded = true;
    public int notificationColor;
    public int notificationSmallIconId;
    public String notificationSound;
    public int ledARGB = -1;
    public int ledOnMs = -1;
    public int ledOffMs = -1;
}
