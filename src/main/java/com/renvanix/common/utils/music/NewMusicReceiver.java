/*
 * Maps the action strings that NewMusicService's notification buttons broadcast onto its static
 * controls. "clear" removes the notification and then stops playback; any other action is ignored.
 */
package com.renvanix.common.utils.music;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NewMusicReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action=intent.getAction();
        if("play".equals(action)){
            NewMusicService.play();
        }else if("pause".equals(action)){
            NewMusicService.pause();
        }else if("stop".equals(action)){
            NewMusicService.stop();
        }else if ("clear".equals(action)){
            NewMusicService.cancelNotification();
            NewMusicService.stop();

        }
    }
}
