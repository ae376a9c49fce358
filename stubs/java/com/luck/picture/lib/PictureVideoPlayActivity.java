// Stand-in for PictureSelector's video player screen.
package com.luck.picture.lib;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import com.luck.picture.lib.config.PictureConfig;

public class PictureVideoPlayActivity extends Activity {
    private VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        videoView = new VideoView(this);
        root.addView(videoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);
        String path = getIntent().getStringExtra(PictureConfig.EXTRA_VIDEO_PATH);
        videoView.setMediaController(new MediaController(this));
        if (path != null) {
            videoView.setVideoPath(path);
            videoView.start();
        }
    }

    @Override
    protected void onPause() {
        videoView.pause();
        super.onPause();
    }
}
