/*
 * Shows a check-in code screen. initData reads the id and type extras, sets the title bar, fills
 * the name and title texts for type 1 or 2, and renders a fixed string as a QR code bitmap into
 * the image view. The post button passes the content layout, through ImageUtils.a, to
 * ImageUtils.saveBitmapWithPermission. The presenter is injected, but no method here calls it.
 */
package com.renvanix.teamofc.mvp.ui.activity.investigation;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvanix.common.utils.ImageUtils;
import com.renvanix.common.utils.QrCodeUtils;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.R2;
import com.renvanix.teamofc.component.CheckInCodeComponent;
import com.renvanix.teamofc.mvp.contract.ShellContract;
import com.renvanix.teamofc.mvp.presenter.CheckInCodePresenter;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.google.zxing.WriterException;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

@Route(path = "/team/signup/info")
public class CheckInCodeActivity extends BaseActivity<CheckInCodePresenter> implements ShellContract.View {

    private String checkInId;
    private int type;

    @BindView(R2.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R2.id.tv_check_code_name)
    TextView tvCheckCodeName;
    @BindView(R2.id.tv_check_code_title)
    TextView tvCheckCodeTitle;
    @BindView(R2.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R2.id.rll_content)
    RoundLinearLayout rllContent;
    @BindView(R2.id.rtv_post)
    RoundTextView rtvPost;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view and injects the presenter.
        CheckInCodeComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_check_in_code;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        checkInId = getIntent().getStringExtra("id");
        // type defaults to 0 when the extra is absent. That matches neither case below, so the
        // name and title keep their layout text.
        type = getIntent().getIntExtra("type", 0);

        titlebar.getCenterTextView().setText("签到码");
        titlebar.getLeftImageButton().setOnClickListener(v -> finish());

        rtvPost.setOnClickListener(v -> {

            shareContent();

        });

        switch (type) {
            case 1:

                fillActivityInfo();

                break;

            case 2:

                fillTrainingInfo();

                break;
        }

        // The encoded content is a constant and does not depend on the extras.
        String codeUrl = "https://www.baidu.com";

        generateQrCode(codeUrl);

    }

    private void fillTrainingInfo() {
        tvCheckCodeName.setText("培訓名稱");
        tvCheckCodeTitle.setText("團隊定期戶外活動");
    }

    private void fillActivityInfo() {
        tvCheckCodeName.setText("培訓名稱");
        tvCheckCodeTitle.setText("團隊定期戶外活動");
    }

    /**
     * 生成二维码
     *
     * @param qrCodeString 二维码编码
     */
    private void generateQrCode(String qrCodeString) {
        // Empty input returns without touching the image view.
        if (TextUtils.isEmpty(qrCodeString)) {
            return;
        }
        LogUtils.debugInfo(TAG, String.format("QRUrl = [%s]", qrCodeString));

        try {

            // Re-encodes the text through UTF-8 bytes, which gives back equal text for a
            // well-formed string. The catch is there for the checked UnsupportedEncodingException.
            qrCodeString = new String(qrCodeString.getBytes("UTF-8"), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {

            // If encoding throws WriterException, the stack trace is printed and the image view
            // keeps whatever it showed before.
            Bitmap qrCodeBitmap = QrCodeUtils.createQrCode(qrCodeString);

            ivQrCode.setImageBitmap(qrCodeBitmap);

        } catch (WriterException e) {
            e.printStackTrace();
        }

    }



    private void shareContent() {

        ImageUtils.saveBitmapWithPermission(this, ImageUtils.a(rllContent));

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only checks the message for null; nothing is displayed.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {
        // Closing the screen is how the presenter side would dismiss it.
        finish();
    }
}
