/*
 * Shows a poster image fetched from the "url" intent extra, lets the user toggle two overlays, and
 * saves or shares a snapshot of the container view. initData reads the URL and starts a worker
 * thread that downloads the bitmap into posterBitmap, then sends what=1 to handler. The handler
 * runs on the thread that built the activity and puts posterBitmap into photo_view. The two row
 * click listeners flip showCode and showNamePhone, which decide whether the next tap hides or
 * shows each overlay. The title-bar download and share icons both go through
 * captureView(rl_container), so the output is whatever the container draws at tap time.
 */
package com.renvanix.salestls.mvp.ui.activity.poter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.constant.ShareConfig;
import com.renvanix.common.utils.ImageUtils;
import com.renvanix.common.view.share.ShareDialogs;
import com.renvanix.salestls.R;
import com.renvanix.salestls.R2;
import com.github.chrisbanes.photoview.PhotoView;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class  EditSharePoterActivity extends BaseSupportActivity {

    @BindView(R2.id.header)
    CommonTitleBar titlebar;
    /**
     * These are not bound by ButterKnife; setupTitleBar looks them up inside the title bar's left
     * and right custom views.
     */
    private ImageView ivFinish;
    private ImageView ivDownload;
    private ImageView ivShare;

    @BindView(R2.id.ll_select_code)
    LinearLayout ll_select_code;

    @BindView(R2.id.ll_select_name_phone)
    LinearLayout ll_select_name_phone;

    @BindView(R2.id.iv_select_code)
    ImageView iv_select_code;

    @BindView(R2.id.iv_select_name_phone)
    ImageView iv_select_name_phone;

    @BindView(R2.id.iv_show_code)
    ImageView iv_show_code;

    @BindView(R2.id.rl_show_name_phone)
    RelativeLayout rl_show_name_phone;
    @BindView(R2.id.photo_view)
    PhotoView photo_view;

    private String posterUrl;
    /**
     * Written by the worker thread in initData and read by handler on message 1; stays null if the
     * URL is malformed or the fetch or decode fails.
     */
    private Bitmap posterBitmap;

    // 是否显示二维码
    private boolean showCode = false;
    /**
     * Each flag is flipped on every tap of its row; its current value picks the hide or show
     * branch of the next tap.
     */
    private boolean showNamePhone = false;

    /**
     * Source view for captureView, so download and share both produce a bitmap of exactly what
     * this container draws.
     */
    @BindView(R2.id.rl_container)
    RelativeLayout rl_container;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_edit_share_poter;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        posterUrl = getIntent().getStringExtra("url");
        // The code option starts selected: its icon is set to the selected drawable and showCode
        // is true, so the first tap hides iv_show_code.
        iv_select_code.setBackground(getResources().getDrawable(R.drawable.icon_circular_select));
        showCode = true;
        // The download runs off the main thread, because Android throws
        // NetworkOnMainThreadException for network I/O on the UI thread.
        new Thread() {
            @Override
            public void run() {
                Message msg= Message.obtain();
                posterBitmap = loadBitmap(posterUrl);
                msg.what=1;
                // Sent only after posterBitmap is assigned, so the handler reads the finished
                // result; the handler switches on what=1.
                handler.sendEmptyMessage(1);
            }
        }.start();
        setupTitleBar();
        //显示二维码
        ll_select_code.setOnClickListener(v -> {
            if (showCode){
                iv_show_code.setVisibility(View.GONE);
                iv_select_code.setBackground(getResources().getDrawable(R.drawable.icon_circular_normal));
                showCode =false;
            }else {
                iv_show_code.setVisibility(View.VISIBLE);
                iv_select_code.setBackground(getResources().getDrawable(R.drawable.icon_circular_select));
                showCode =true;
            }
        });

        ll_select_name_phone.setOnClickListener(v -> {
            if (showNamePhone){
                rl_show_name_phone.setVisibility(View.GONE);
                iv_select_name_phone.setBackground(getResources().getDrawable(R.drawable.icon_circular_normal));
                showNamePhone =false;
            }else {
                rl_show_name_phone.setVisibility(View.VISIBLE);
                iv_select_name_phone.setBackground(getResources().getDrawable(R.drawable.icon_circular_select));
                showNamePhone =true;
            }
        });

    }

    /**
     * Must run after ButterKnife binding, since titlebar must already be set to reach its custom
     * views.
     */
    private void setupTitleBar() {
        View leftCustomView = titlebar.getLeftCustomView();
        View rightCustomView = titlebar.getRightCustomView();
        ivFinish = leftCustomView.findViewById(R.id.iv_finish);
        ivDownload = rightCustomView.findViewById(R.id.iv_download);
        ivShare = rightCustomView.findViewById(R.id.iv_share);
        ivDownload.setOnClickListener( v -> {
            Bitmap bitmap = captureView(rl_container);
            ImageUtils.saveBitmapAndNotify(this, bitmap, 0);

        });
        ivShare.setOnClickListener( v -> {
            Bitmap bitmap = captureView(rl_container);
            ShareDialogs.getInstance().showBitmapShare(this, ShareConfig.ShareTitle_JoinTeam, ShareConfig.ShareDescr_JoinTeam, bitmap, true);

        });
    }

    public Bitmap captureView(View view) {
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap cache = view.getDrawingCache();
        // A copy is taken because destroyDrawingCache below discards the cache bitmap; the copy is
        // immutable because the mutable flag is false. When the view yields no cache, null is
        // returned instead.
        Bitmap bmp = cache == null ? null : cache.copy(cache.getConfig(), false);
        view.destroyDrawingCache();
        return bmp;
    }

    /**
     * https  的图片链接加载成一个bitmap
     * @param val 图片的SRC地址
     * @return 解析出来的bitmap
     */
    private Bitmap loadBitmap(String val) {
        URL url = null;
        try {
            // A malformed string leaves url null, and the method returns null without opening a
            // connection.
            url = new URL(val);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        if (url == null) {
            return null;
        }
        InputStream inputStream = null;
        HttpURLConnection httpURLConnection = null;
        try {
            httpURLConnection = (HttpURLConnection) url.openConnection();
            httpURLConnection.setDoInput(true);
            httpURLConnection.connect();
            inputStream = httpURLConnection.getInputStream();
            // decodeStream returns null when the bytes are not a decodable image, so a null bitmap
            // can come back even without an IOException.
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
            return bitmap;
        } catch (IOException e) {
            // Any I/O failure falls through to the null return below.
            e.printStackTrace();
        }
        return null;
    }

    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    BitmapDrawable bd = new BitmapDrawable(posterBitmap);
                    // CENTER_CROP fills photo_view and crops any overflow instead of letting the
                    // poster shrink to fit.
                    photo_view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    photo_view.setImageDrawable(bd);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Left empty: this activity takes nothing from the DI graph.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
