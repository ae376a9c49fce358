/*
 * Shows a full-screen share image whose URL arrives in the "share_img" extra, with share and
 * download buttons. initData hides the system bars, reads the image URL and the "id" extra, loads
 * the image into ivBg with a placeholder, and wires four click handlers. Share first reports the
 * event with the id, then opens a card dialog with the image URL, but only for VIP users. Download
 * saves a screenshot of the container, also only for VIP users. Tapping either the container or
 * the background closes the screen with an exit animation.
 */
package com.renvanix.salestls.mvp.ui.activity.medical;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvanix.common.PermissionChecker;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.constant.CommonHttpUtils;
import com.renvanix.common.constant.ShareConfig;
import com.renvanix.common.utils.ImageUtils;
import com.renvanix.common.view.share.ShareDialogs;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.salestls.R;
import com.renvanix.salestls.R2;
import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/sales/medical/share")
public class ShareMedicalCareActivity extends BaseSupportActivity {

    @BindView(R2.id.ivBg)
    ImageView ivBg;

    @BindView(R2.id.ivShare)
    ImageView ivShare;

    @BindView(R2.id.ivDownLoad)
    ImageView ivDownLoad;

    @BindView(R2.id.container)
    LinearLayout ll;

    private String shareImageUrl ;
    String shareId;
    Bitmap bitmap = null;

    /**
     * Nothing is injected here; this screen works without a presenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_share_medical_care;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
        shareImageUrl = getIntent().getStringExtra("share_img");
        shareId = getIntent().getStringExtra("id");

        ImageLoader2.with(this).placeholder(R.drawable.ioc_place_medical).load(shareImageUrl).into(ivBg);

        ivShare.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The report is sent before the VIP check, so it goes out on every tap, even when
                // no dialog opens.
                CommonHttpUtils.postFoundationReport(ShareMedicalCareActivity.this, "medical", shareId, 0);

                if (PermissionChecker.getInstance().isVipUser()) {//用户鉴权

                    ShareDialogs.getInstance().showCardDialog(ShareMedicalCareActivity.this, ShareConfig.ShareTitle_JoinTeam, ShareConfig.ShareDescr_JoinTeam, shareImageUrl);
                }
            }
        });

        ivDownLoad.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (PermissionChecker.getInstance().isVipUser()) {//用户鉴权

                    // Saves an image of the container view, so the saved file shows what is on
                    // screen rather than the raw image at shareImageUrl.
                    ImageUtils.saveViewScreenshotDuplicate(ShareMedicalCareActivity.this, ll);
                }

            }
        });

        ll.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
                // Passing 0 as the enter animation means the screen underneath appears without
                // animation while this one plays activity_out.
                overridePendingTransition(0, R.anim.activity_out);
            }
        });

        ivBg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Behaves the same as tapping the container, so a tap on the background image also
                // closes the screen.
                finish();
                overridePendingTransition(0, R.anim.activity_out);
            }
        });
    }
}
