/*
 * Form for submitting or viewing an MDRT certification made up of a year, a grade, a certificate
 * number and an image. Intent extras supply the status and record ids; the presenter loads any
 * saved record into showRealName and reports uploaded image URLs through onImageUploaded. Every
 * input writes into the shared certBean and then calls refreshSubmitState, which enables the
 * submit button only while CertValidator.isMdrtCertFilled accepts the bean. Submitting checks
 * validateMdrtCert, then asks for confirmation in a dialog before handing the bean to the
 * presenter. applyStatusView uses the status to decide which controls are shown.
 */
package com.renvanix.personalcnt.mvp.ui.activity.auth;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.SuperTextView;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.callback.BottomButtonListener;
import com.renvanix.common.utils.DialogUtils;
import com.renvanix.common.utils.picker.DateTimePickerUtils;
import com.renvanix.common.utils.picker.PictureHelper;
import com.renvanix.common.view.dialog.ConfirmDialog;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.personalcnt.R;
import com.renvanix.personalcnt.component.MdrtAuthComponentBuilder;
import com.renvanix.personalcnt.module.MdrtAuthModule;
import com.renvanix.personalcnt.mvp.bean.MdrtCertBean;
import com.renvanix.personalcnt.mvp.bean.RealNameAuthBean;
import com.renvanix.personalcnt.mvp.contract.RealNameAuthContract;
import com.renvanix.personalcnt.mvp.presenter.MdrtAuthPresenter;
import com.renvanix.personalcnt.mvp.ui.util.CertValidator;
import com.flyco.roundview.RoundTextView;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.List;

@Route(path = "/personal/mdrt")
public class MdrtAuthActivity extends BaseSupportActivity<MdrtAuthPresenter> implements RealNameAuthContract.View {
    @BindView(2131493591)
    CommonTitleBar titlebar;
    @BindView(R.style.Base_Theme_AppCompat_Light_Dialog_Alert)
    EditText edCertificates;
    @BindView(R.style.TextAppearance_AppCompat_Widget_Button_Colored)
    ImageView ivIdentification;
    @BindView(2131493749)
    TextView tv_tips;
    @BindView(R.style.custom_dialog2)
    RelativeLayout rl_container;
    @BindView(R.style.picture_default_style)
    RoundTextView rtvPost;
    @BindView(2131493528)
    SuperTextView stvCertificateLevel;
    @BindView(2131493534)
    SuperTextView stvGetTime;
    @BindView(R.style.TextAppearance_AppCompat_Widget_Button_Borderless_Colored)
    ImageView iv_icon;
    @BindView(2131493653)
    TextView tvExamineInfo;
    @BindView(2131493661)
    TextView tvImageAgain;
    @BindView(2131493673)
    TextView tvMdrtTip;
    @BindView(R.style.Base_V7_Theme_AppCompat_Light_Dialog)
    FrameLayout flContent;
    /**
     * Status from the intent; it decides which views applyStatusView shows or hides.
     */
    private int status;
    private int authTypeId;
    private int authRecordId;
    private ConfirmDialog confirmDialog;

    /**
     * Holds the form's current values: each picker, text change, loaded record and upload writes
     * here, and this object is what gets validated and submitted.
     */
    private MdrtCertBean certBean;
    /**
     * Options offered by the grade dialog. The index the dialog returns is looked up in this array
     * for both the displayed text and the stored grade.
     */
    private String[] gradeLevels = new String[]{"", "", "", ""};

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MdrtAuthComponentBuilder.builder()
                .appComponent(appComponent)
                .mdrtAuthModule(new MdrtAuthModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mdrt_auth;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing "iStatus" gives 1, the case in which applyStatusView shows the image
        // container. Missing record ids give 0.
        status = getIntent().getIntExtra("iStatus", 1);
        authTypeId = getIntent().getIntExtra("iAuthTypeId", 0);
        authRecordId = getIntent().getIntExtra("iAuthRecordId", 0);
        titlebar.getCenterTextView().setText(R.string.mdrt_auth);

        // Created before any listener or load is set up, because all of their callbacks write into
        // certBean.
        certBean = new MdrtCertBean();
        titlebar.getLeftImageButton().setOnClickListener(v -> finish());
        rtvPost.setOnClickListener(v -> {
            submitAuth();
        });
        rl_container.setOnClickListener(v -> openImagePicker());
        tvImageAgain.setOnClickListener(v -> {
            openImagePicker();
        });
        stvGetTime.setOnClickListener(v -> pickDate());
        stvCertificateLevel.setOnClickListener(v -> pickGrade());
        assert mPresenter != null;
        // Any existing record for this type and record id arrives later through showRealName.
        mPresenter.loadRealNameAuth(authTypeId, authRecordId);
        mPresenter.setActivity(this);
        tv_tips.setText(getResources().getString(R.string.upload_mdrt_certificate));
        applyStatusView();
        // Only afterTextChanged acts: it copies the whole field text into certBean after each
        // edit. The setText call in showRealName also fires it.
        edCertificates.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                certBean.setsCertNum(edCertificates.getText().toString());
                refreshSubmitState();
            }
        });

        // Sets the button's starting state from the still-empty bean, before any record or input
        // arrives.
        refreshSubmitState();

    }

    /**
     * The confirmation dialog is built once and reused on later taps. Its right button submits
     * certBean and its left button dismisses the dialog; touching outside does not close it.
     */
    private void submitAuth() {
        if (CertValidator.validateMdrtCert(certBean)) {
            if (confirmDialog == null) {
                confirmDialog = new ConfirmDialog(MdrtAuthActivity.this
                        , getString(R.string.confirm_and_submit_auth), getString(R.string.examine_tip),
                        new BottomButtonListener() {
                            @Override
                            public void rightBotton() {
                                assert mPresenter != null;
                                mPresenter.submitMdrtCert(certBean);
                            }

                            @Override
                            public void leftBottom() {
                                confirmDialog.dismiss();
                            }
                        });
                confirmDialog.setCanceledOnTouchOutside(false);
            }
            confirmDialog.show();
        }
    }

    @Override
    public void showRealName(RealNameAuthBean bean) {
        // A saved record is treated as present only when it has a grade; otherwise the form stays
        // empty. The filled fields are drawn in the grey text color.
        if (!TextUtils.isEmpty(bean.getsCertGrade())) {
            stvGetTime.setRightString(bean.getDtYear());
            stvGetTime.setRightTextColor(getResources().getColor(R.color.c_999999));
            stvCertificateLevel.setRightString(bean.getsCertGrade());
            stvCertificateLevel.setRightTextColor(getResources().getColor(R.color.c_999999));
            edCertificates.setText(bean.getsCertNum());
            certBean.setDtYear(bean.getDtYear());
            certBean.setsCertGrade(bean.getsCertGrade());
            certBean.setsCertNum(bean.getsCertNum());
            certBean.setsImageUrl(bean.getsImageUrl());
            // The saved image is loaded only when a URL exists, and then the upload hint icon and
            // text are hidden.
            if (!TextUtils.isEmpty(bean.getsImageUrl())) {
                rl_container.setVisibility(View.VISIBLE);
                ImageLoader2.with(this).loadUrl(bean.getsImageUrl())
                        .placeholder(R.drawable.bg_banner_default)
                        .radius(6)
                        .into(ivIdentification);
                hideUploadViews();
            }
        }
        // Runs whether or not a record was found, so the button matches the bean after loading.
        refreshSubmitState();
    }

    private void hideUploadViews() {
        iv_icon.setVisibility(View.GONE);
        tv_tips.setVisibility(View.GONE);
    }

    /**
     * Status 1 shows the image container. Statuses 2 and 3 hide the submit button and tip, show
     * the content area and remove the field arrows; 2 also shows the examine info, and 3 hides the
     * image container. Statuses 4 and 5 show the tip and the re-pick link. Any other value leaves
     * the layout unchanged.
     */
    private void applyStatusView() {
        switch (status) {
            case 1:
                rl_container.setVisibility(View.VISIBLE);
                break;
            case 2:
                rtvPost.setVisibility(View.GONE);
                tvMdrtTip.setVisibility(View.GONE);
                flContent.setVisibility(View.VISIBLE);
                tvExamineInfo.setVisibility(View.VISIBLE);
                setArrowsVisible(false);
                break;
            case 3:
                rtvPost.setVisibility(View.GONE);
                tvMdrtTip.setVisibility(View.GONE);
                flContent.setVisibility(View.VISIBLE);
                rl_container.setVisibility(View.GONE);
                setArrowsVisible(false);
                break;
            case 4:
            case 5:
                tvMdrtTip.setVisibility(View.VISIBLE);
                tvImageAgain.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onImageUploaded(String imageUrl) {
        certBean.setsImageUrl(imageUrl);
        refreshSubmitState();
    }

    /**
     * The chosen date is reduced to its year with formatYear, and the same string is both shown
     * and stored.
     */
    private void pickDate() {
        DateTimePickerUtils.showBirthdayPicker(this, getString(R.string.year_selection), date -> {
            stvGetTime.setRightString(DateTimePickerUtils.formatYear(date));
            stvGetTime.setRightTextColor(getResources().getColor(R.color.c_999999));
            certBean.setDtYear(DateTimePickerUtils.formatYear(date));
            refreshSubmitState();
        });
    }

    private void pickGrade() {
        DialogUtils.showOptionDialog(
                MdrtAuthActivity.this
                , gradeLevels
                , (index) -> {
                    stvCertificateLevel.setRightString(gradeLevels[index]);
                    stvCertificateLevel.setRightTextColor(getResources().getColor(R.color.c_999999));
                    certBean.setsCertGrade(gradeLevels[index]);
                    refreshSubmitState();
                });
    }

    /**
     * The picked image comes back in onActivityResult under PictureConfig.CHOOSE_REQUEST.
     */
    private void openImagePicker() {
        new PictureHelper().selectSingleImage(this);
    }

    /**
     * The button's enabled state and its background color are switched together, so a disabled
     * button also looks dimmed.
     */
    private void refreshSubmitState() {
        if (CertValidator.isMdrtCertFilled(certBean)) {
            rtvPost.getDelegate().setBackgroundColor(getResources().getColor(R.color.c_3c82fa));
            rtvPost.setEnabled(true);
        } else {
            rtvPost.setEnabled(false);
            rtvPost.getDelegate().setBackgroundColor(getResources().getColor(R.color.c_7d3c82fa));
        }
    }

    /**
     * The drawable's bounds are set to its minimum size so that it has a size when placed beside
     * the row text.
     */
    private void setArrowsVisible(boolean visible) {
        if (visible) {
            Drawable right = getResources().getDrawable(R.drawable.ioc_line_right_g);
            right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
            stvGetTime.setRightTvDrawableRight(right);
            stvCertificateLevel.setRightTvDrawableRight(right);
        } else {
            stvGetTime.setRightTvDrawableRight((Drawable) null);
            stvCertificateLevel.setRightTvDrawableRight((Drawable) null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other result code leaves the form untouched.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // picture selection result
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    assert mPresenter != null;
                    tvImageAgain.setVisibility(View.VISIBLE);
                    // The old URL is cleared before the upload starts, so submit stays disabled
                    // until onImageUploaded supplies the new image's URL and a stale URL cannot be
                    // sent.
                    certBean.setsImageUrl("");
                    refreshSubmitState();
                    // Only the first selected item's compressed file is uploaded.
                    mPresenter.uploadCertImage(selectList.get(0).getCompressPath());
                    rl_container.setVisibility(View.VISIBLE);
                    // The local file is previewed at once while the upload runs.
                    ImageLoader2.with(this).loadFile(selectList.get(0).getCompressPath())
                            .radius(6)
                            .into(ivIdentification);
                    hideUploadViews();
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog still showing is dismissed here so its window does not outlive the activity.
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void killMyself() {
        finish();
    }
}
