/*
 * Full-screen viewer for one image. initView supplies the layout. initData then wires the title
 * bar's back button to close the screen, sets the title, and loads the "image" intent extra into
 * the image view.
 */
package com.renvanix.teamofc.mvp.ui.activity.common;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.teamofc.R;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * 图片放大查看
 */
@Route(path = "/team/watch/image")
public class ImageWatchActivity extends BaseSupportActivity {

    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_image_watch;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titlebar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        titlebar.getCenterTextView().setText(R.string.watch_qc_title);

        ImageView view = findViewById(R.id.image);

        // The source comes only from the "image" string extra, and this activity is the loader's
        // context. If the extra is absent, the load gets null.
        ImageLoader2.with(this)
                .load(getIntent().getStringExtra("image"))
                .into(view);
    }

    /**
     * Left empty, so no Dagger component is built and nothing is injected into this screen.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }
}
