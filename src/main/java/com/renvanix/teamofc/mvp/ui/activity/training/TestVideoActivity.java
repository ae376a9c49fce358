/*
 * Screen that plays a single video as soon as it is created, using a VideoView with a controller,
 * player factory and progress manager. Lifecycle callbacks drive the player: it pauses in onPause,
 * resumes in onResume and is released in onDestroy. A CloseVideoEvent delivered through the event
 * bus also releases the player and closes the screen. The class further declares a
 * ServiceConnection that stores the music service's local binder and the service instance once
 * connected.
 */
package com.renvanix.teamofc.mvp.ui.activity.training;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.event.CloseVideoEvent;
import com.renvanix.common.utils.music.NewMusicService;
import com.renvanix.common.widget.videoView.controller.StandardVideoController;
import com.renvanix.common.widget.videoView.factory.VideoPlayerFactory;
import com.renvanix.common.widget.videoView.progress.ProgressManager;
import com.renvanix.common.widget.videoView.view.VideoView;
import com.renvanix.teamofc.R;
import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.Subscriber;

@Route(path = "/test/video")
public class TestVideoActivity extends BaseSupportActivity {

    private VideoView mVideoView;
    private StandardVideoController mController;

    @Subscriber
    private void changeTeamBuildEvent(CloseVideoEvent event) {
        mVideoView.release();
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mVideoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mVideoView.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mVideoView.release();
    }

    /**
     * Left empty because this activity has no presenter type argument to inject.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_test_video;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Views are looked up directly, since this class has no @BindView fields.
        mVideoView = findViewById(R.id.player);
        mController = new StandardVideoController(this);

        mVideoView.setScreenScale(3);
        mController.setTitle("尝试播放");
        mVideoView.setPlayerFactory(VideoPlayerFactory.create(this));
        mVideoView.setProgressManager(new ProgressManager());
        mVideoView.setVideoController(mController);
        mVideoView.setUrl("http://secret-cdn.media-host.example/video/1543979919883.mp4?auth_key=YOUR_AUTH_KEY");
        // Playback begins as soon as initData finishes configuring the view, with no tap needed.
        mVideoView.start();
    }

    private NewMusicService.LocalBinder mBinder;
    private MusicServiceConnection mConnection = new MusicServiceConnection();
    private NewMusicService mMusicService;

    private class MusicServiceConnection implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast requires the bound service to return NewMusicService's LocalBinder;
            // getService then yields the service instance.
            mBinder = (NewMusicService.LocalBinder) service;
            mMusicService = mBinder.getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mConnection = null;
        }
    }

    private String mMediaTag = "media";

}
