/*
 * Screen that plays one fixed video and coordinates it with the app-wide music player. Dagger
 * injects the presenter in setupActivityComponent, and initData then sets up the rest. It wires a
 * text view that loads a hardcoded track into MusicPlayerManager. It configures the VideoView with
 * a controller, progress manager and player factory. A play button pauses any playing music before
 * it starts the video. Leaving through the title bar's back button or through onDestroy releases
 * the video, and music resumes only when the player reports it was paused internally.
 */
package com.renvanix.teamofc.mvp.ui.activity.training;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.utils.musictool.model.Music;
import com.renvanix.common.utils.musicplayer.MusicPlayerManager;
import com.renvanix.common.widget.videoView.controller.StandardVideoController;
import com.renvanix.common.widget.videoView.factory.VideoPlayerFactory;
import com.renvanix.common.widget.videoView.progress.ProgressManager;
import com.renvanix.common.widget.videoView.view.VideoView;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.R2;
import com.renvanix.teamofc.component.DaggerOperationHomeComponent;
import com.renvanix.teamofc.di.module.OperationHomeModule;
import com.renvanix.teamofc.mvp.contract.OperationHomeContract;
import com.renvanix.teamofc.mvp.presenter.OperationHomePresenter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Registered with ARouter under this path, so other screens can open it by path instead of by
 * class.
 */
@Route(path = "/team/training/operation/home")
public class OperationHomeActivity extends BaseSupportActivity<OperationHomePresenter> implements OperationHomeContract.View {

    @BindView(R2.id.header)
    CommonTitleBar mTitleBar;
    @BindView(R2.id.tv)
    TextView tv;
    @BindView(R2.id.tv_play)
    TextView tv_play;
    @BindView(R2.id.player)
    VideoView mVideoView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Joins the app-wide graph with a module wrapping this view and injects this activity's
        // fields, including the presenter type given in the class signature.
        DaggerOperationHomeComponent
                .builder()
                .initialize(appComponent)
                .operationHomeModule(new OperationHomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The returned layout must contain the IDs named by the @BindView fields, or binding
        // fails.
        return R.layout.activity_operation_home;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mContext = this;
        mTitleBar.getCenterTextView().setText("作业");

        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands MusicPlayerManager a Music built entirely from fixed literals; the meaning
                // of each argument is defined by Music. This click does not touch mVideoView.
                MusicPlayerManager.getInstance().setMusic(new Music("", 2, "财富传承三大误区",
                        "http://file.media-host.example/image/1543892096601.png",
                        "http://file.media-host.example/image/1548394447721.png",
                        "sdf",
                        "https://mbrbimg.oss-cn-shanghai.aliyuncs.com/picturebook/audio/35_591d9f4cb39e2_08o.mp3",
                        ""));
            }

        });

        initSection();

        StandardVideoController controller = new StandardVideoController(this);
        mVideoView.setScreenScale(3);
        mVideoView.setProgressManager(new ProgressManager());
        mVideoView.setPlayerFactory(VideoPlayerFactory.create(this));
        // Playback is started only from the tv_play click handler; initData itself never calls
        // start.
        mVideoView.setUrl("http://vfx.mtime.cn/Video/2019/03/12/mp4/190312143927981075.mp4");
        controller.setTitle("是大法师打发");
        mVideoView.setVideoController(controller);

        tv_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //如果音乐正在播放，停止播放
                if (null != MusicPlayerManager.getInstance().getMusic()) {
                    if (MusicPlayerManager.getInstance().isPlaying()) {
                        // The exit paths check isPausedInternally before resuming, the counterpart
                        // of this pause.
                        MusicPlayerManager.getInstance().pauseForNext();
                    }
                }

                mVideoView.start();
            }
        });

        mTitleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onDestroy repeats this release and the resume check, so any change here should
                // be mirrored there.
                mVideoView.release();
                //如果音乐在退出前正在播放，退出时恢复播放
                if (null != MusicPlayerManager.getInstance().getMusic()) {
                    if (MusicPlayerManager.getInstance().isPausedInternally()) {
                        MusicPlayerManager.getInstance().resume();
                    }
                }
                finish();
            }
        });
    }


    private void initSection() {

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only validates the argument; nothing is shown to the user.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Covers exits other than the title-bar button, such as the system back key, so the video
        // is released and paused music resumes when the activity is torn down.
        mVideoView.release();
        //如果音乐在退出前正在播放，退出时恢复播放
        if (null != MusicPlayerManager.getInstance().getMusic()) {
            if (MusicPlayerManager.getInstance().isPausedInternally()) {
                MusicPlayerManager.getInstance().resume();
            }
        }
        // super.onDestroy runs last, after the player and the music state are handled.
        super.onDestroy();
    }
}
