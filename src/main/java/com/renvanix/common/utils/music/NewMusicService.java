/*
 * Plays one fixed remote audio track through a single static MediaPlayer shared by every instance.
 * The static play, pause and stop controls let the broadcast receiver drive playback without a
 * service reference. play() acts only after onCreate has created the player, and by then onCreate
 * has also built the notification and NotificationManager that play() shows. Three flags track
 * asynchronous preparation, and playbackPosition separates resuming after a pause from a fresh
 * start.
 */
package com.renvanix.common.utils.music;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;
import android.widget.RemoteViews;

import com.renvanix.common.R;

import java.io.IOException;

public class NewMusicService extends Service{

    /**
     * Static so the receiver-driven controls reach the same player; the completion listener sets
     * it to null after releasing it.
     */
    private static MediaPlayer player;
    /**
     * Position in milliseconds saved by pause(). Zero means the next play() prepares from the
     * start instead of seeking.
     */
    static int playbackPosition = 0;
    private static boolean prepared = false;
    /**
     * Set by play() before prepareAsync and cleared in onPrepared, so a second play() during
     * preparation does not prepare again.
     */
    private static boolean preparing = false;
    /**
     * Cleared by stop(), so a preparation already under way finishes without starting playback.
     */
    private static boolean startWhenPrepared = false;
    private String mediaTag = "media";
    private static Notification notification;
    private static NotificationManager notificationManager;

    @Override
    public IBinder onBind(Intent intent) {

        return new LocalBinder();
    }
    /*
        提供一个用于管理音乐的api，不局限于客户端
     */
    public class LocalBinder extends Binder {
        public NewMusicService getService(){
            return NewMusicService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        buildNotification();
        // Only an onCreate that finds no player creates and configures one. Later calls reuse the
        // static player but still register both listeners again.
        if (player == null) {
            player = new MediaPlayer();
            try {
                player.setDataSource("https://audio.example/picturebook/audio/35_591d9f4cb39e2_08o.mp3");
            } catch (IOException e) {
                e.printStackTrace();
            }
            player.setLooping(false);
        }
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // After completion the player is released and nulled. Every static control checks
                // for null, so each one does nothing until onCreate creates a player again.
                player.release();
                player = null;
                playbackPosition = 0;
                prepared = false;
            }
        });
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener(){
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                preparing = false;
                prepared = true;
                if (startWhenPrepared) {
                    player.start();
                }
            }
        });
    }

    //开始播放的逻辑
    public static void play() {
        if (player != null && !player.isPlaying()) {
            // A nonzero position means a pause happened, so playback resumes there without
            // preparing again. Zero means a fresh start: notification 200 is shown and the
            // player is prepared asynchronously; onPrepared starts it unless stop() came first.
            if (playbackPosition != 0) {
                player.seekTo(playbackPosition);
                player.start();
            } else {
                notificationManager.notify(200,notification);
                startWhenPrepared = true;
                if (!preparing) {
                    if (prepared) {
                        // A prepared player must be stopped before prepareAsync, because
                        // MediaPlayer accepts prepareAsync only in the initialized or stopped
                        // state.
                        player.stop();
                    }
                    preparing = true;
                    player.prepareAsync();
                }
            }
        }
    }

    //暂停播放
    public static void pause() {
        if (player != null && player.isPlaying()) {
            // Saving a nonzero position makes the next play() take the seek-and-start branch
            // instead of preparing again.
            playbackPosition = player.getCurrentPosition();
            player.pause();
        }
    }

    public static void stop() {
        if (player != null) {
            // While preparing, stop() is not allowed; the player is only kept from starting.
            startWhenPrepared = false;
            if (!preparing) {
                player.stop();
            }
            // Resetting to zero sends the next play() through the prepare branch, which a stopped
            // player requires.
            playbackPosition=0;

        }
    }

    public static void cancelNotification(){
        // Guarded because the manager is assigned only when buildNotification runs.
        if (notificationManager != null){
            notificationManager.cancel(200);
        }
    }

    public void buildNotification(){
        // Builds the custom-layout notification once. Each button gets a broadcast PendingIntent
        // whose action NewMusicReceiver dispatches. All four use request code 0, but their actions
        // differ, so the system keeps them as distinct PendingIntents.
        Notification.Builder builder=new Notification.Builder(this);
        RemoteViews view=new RemoteViews(getPackageName(), R.layout.notification);
        view.setImageViewResource(R.id.iv_icon,R.drawable.ico_new_collection_seleter);
        builder.setContent(view)
                //设置何时时间发出通知
                .setWhen(System.currentTimeMillis())
                //设置状态栏提示文字
                .setTicker("正在播放")
                //设置通知的优先级
                .setPriority(Notification.PRIORITY_DEFAULT)
                //设置为false，点击通知后，该通知不会自动消失
                .setAutoCancel(false)
                //设置为持续运行的
                .setOngoing(true)
                //设置通知小ICON
                .setSmallIcon(R.mipmap.ic_launcher);
        Intent intent=new Intent("play");
        PendingIntent pendingIntent=PendingIntent.getBroadcast(this,0,intent,0);
        view.setOnClickPendingIntent(R.id.iv_play,pendingIntent);

        intent=new Intent("pause");
        pendingIntent=PendingIntent.getBroadcast(this,0,intent,0);
        view.setOnClickPendingIntent(R.id.iv_play_pause,pendingIntent);

        intent=new Intent("stop");
        pendingIntent=PendingIntent.getBroadcast(this,0,intent,0);
        view.setOnClickPendingIntent(R.id.iv_stop,pendingIntent);

        intent=new Intent("clear");
        pendingIntent=PendingIntent.getBroadcast(this,0,intent,0);
        view.setOnClickPendingIntent(R.id.iv_next,pendingIntent);

        notification=builder.build();
        // Plain assignment replaces any flags the builder set with FLAG_ONGOING_EVENT alone.
        notification.flags = Notification.FLAG_ONGOING_EVENT;
        notificationManager=(NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
