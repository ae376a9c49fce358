/*
 * Bound service that ties the shared MusicPlayerManager's player to its binding. onCreate creates
 * the player, and onBind clears the unbound flag and stores the url and music extras. onUnbind
 * sets the flag and releases the player. Clients reach the service instance through LocalBinder.
 */
package com.renvanix.common.utils.musicplayer;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.Log;

import com.renvanix.common.utils.musictool.model.Music;

public class MusicService extends Service {
    /**
     * Static flag read by MusicPlayerManager's progress thread. Setting it to true ends that loop;
     * volatile so that thread sees the write made on the main thread.
     */
    public static volatile boolean unbound;

    @Override
    public void onCreate() {
        super.onCreate();
        MusicPlayerManager.getInstance().attach(this);
        Log.d("音频","onCreate()");
    }

    private String url;
    private Music music;
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        Log.d("音频","onBind()");
        unbound=false;
        url=intent.getStringExtra("url");
        music= (Music) intent.getSerializableExtra("music");
        return new LocalBinder();
    }
    /*
        提供一个用于管理音乐的api，不局限于客户端
     */
    public class LocalBinder extends Binder{
        public MusicService getService(){
            return MusicService.this;
        }
    }

    @Override
    public void onDestroy() {
        Log.d("音频","onDestroy()");
        super.onDestroy();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Log.d("音频","onUnbind()");
        unbound=true;
        // unbound is set before the release so the progress thread exits. The release nulls the
        // player, so a later play creates a new one.
        MusicPlayerManager.getInstance().releasePlayer();
        return super.onUnbind(intent);
    }
}
