/*
 * On each battery broadcast it receives, sets the icon's image level to the charge as a
 * percentage, so the drawable can show the matching picture.
 */
package com.renvanix.common.widget.videoView.controller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.widget.ImageView;

/**
 * Shows the battery charge (0..100) as the image level of the player's battery icon.
 */
public class BatteryReceiver extends BroadcastReceiver {
    private final ImageView batteryView;

    public BatteryReceiver(ImageView batteryView) {
        this.batteryView = batteryView;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        // Integer percent: level 45 of scale 50 gives 90. A zero or negative scale shows 0 instead
        // of dividing by zero.
        batteryView.setImageLevel(scale > 0 ? level * 100 / scale : 0);
    }
}
