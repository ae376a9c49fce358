/*
 * Collects a region, a real name, a certificate type and number, and a certificate photo into a
 * RealNameAuthBean, then submits that bean through the injected presenter. initData reads the
 * status and record ids from the launching Intent and wires the listeners. It then calls
 * loadInitialData, which asks the presenter for any existing record (delivered back through
 * showRealName) and applies the status-driven layout. Every edit path (the two text watchers, the
 * type picker, the region result and the upload callback) writes into authBean and then calls
 * updateSubmitButton, so the button always reflects CertValidator's verdict on the current bean.
 * Picking a photo clears the bean's image URL until onImageUploaded supplies the uploaded one, and
 * submission passes through a lazily built ConfirmDialog.
 */
package com.renvanix.personalcnt.mvp.ui.activity.auth;

import android.app.Activity;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperTextView;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.callback.BottomButtonListener;
import com.renvanix.common.utils.DialogUtils;
import com.renvanix.common.utils.picker.PictureHelper;
import com.renvanix.common.view.dialog.ConfirmDialog;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.personalcnt.R;
import com.renvanix.personalcnt.R2;
import com.renvanix.personalcnt.component.DaggerRealNameAuthComponent;
import com.renvanix.personalcnt.module.RealNameAuthModule;
import com.renvanix.personalcnt.mvp.contract.RealNameVerifyContract;
import com.renvanix.personalcnt.mvp.bean.RealNameAuthBean;
import com.renvanix.personalcnt.mvp.presenter.RealNameAuthPresenter;
import com.renvanix.personalcnt.mvp.ui.util.CertValidator;
import com.flyco.roundview.RoundTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.List;

/**
 * 实名认证页面
 */
@Route(path = "/personal/realname")
public class RealNameAuthActivity extends BaseSupportActivity<RealNameAuthPresenter>
        implements RealNameVerifyContract.View {

    /**
     * ButterKnife fills these fields through RealNameAuthActivity_ViewBinding, so each one is
     * usable only after binding and is nulled again on unbind.
     */
    @BindView(R2.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R2.id.tv_realname_tip)
    TextView tvRealnameTip;
    @BindView(R2.id.stv_region)
    SuperTextView stvRegion;
    @BindView(R2.id.rt_realname)
    EditText rtRealname;
    @BindView(R2.id.stv_id_type)
    SuperTextView stvIdType;
    @BindView(R2.id.ed_certificates)
    EditText edCertificates;
    @BindView(R2.id.iv_identification)
    ImageView ivIdentification;
    @BindView(R2.id.rtv_post)
    RoundTextView rtvPost;
    @BindView(R2.id.tv_image_again)
    TextView tvImageAgain;
    @BindView(R2.id.fl_content)
    FrameLayout flContent;
    @BindView(R2.id.tv_examine_info)
    TextView tvExamineInfo;
    @BindView(R2.id.ll_certificates)
    LinearLayout llCertificates;
    @BindView(R2.id.rl_container)
    RelativeLayout rl_container;
    @BindView(R2.id.tv_tips)
    TextView tv_tips;
    @BindView(R2.id.iv_icon)
    ImageView iv_icon;

    //确认提交弹框
    private ConfirmDialog confirmDialog;
    //认证状态，决定页面各控件的显示
    private int status;
    /**
     * Read from Intent extras in initData (default 0) and passed unchanged to queryRealNameAuth.
     */
    private int authTypeId;
    private int authRecordId;
    /**
     * Options for the certificate type picker: index 0 holds the id card label and index 1 the
     * passport label, filled in initData.
     */
    private String[] certNames = new String[2];
    /**
     * The bean being edited. showRealName may replace it with the server's bean, so listeners must
     * read this field at call time rather than keep an earlier reference.
     */
    RealNameAuthBean authBean;
    /**
     * Passed to the area chooser as "sCnNationName" and updated both from loaded data and from the
     * chooser's result.
     */
    private String nationName;



    /**
     * Builds the Dagger component with a module bound to this view and injects it, which is what
     * gives mPresenter its value for the later calls.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRealNameAuthComponent.builder()
                .initialize(appComponent)
                .module(new RealNameAuthModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_real_name_auth;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing "iStatus" extra defaults to 1, which in applyStatusView only makes the photo
        // container visible.
        status = getIntent().getIntExtra("iStatus", 1);
        authTypeId = getIntent().getIntExtra("iAuthTypeId", 0);
        authRecordId = getIntent().getIntExtra("iAuthRecordId", 0);
        certNames[0] = getResources().getString(R.string.id_cards);
        certNames[1] = getResources().getString(R.string.passport);

        // A fresh bean starts with the id card name, matching picker option 0, so the certificate
        // type counts as chosen before the user opens the picker.
        authBean = new RealNameAuthBean();
        authBean.setsCertName(getResources().getString(R.string.id_cards));
        titlebar.getCenterTextView().setText(R.string.real_name_authentication);
        titlebar.getLeftImageButton().setOnClickListener(view -> finish());
        rtvPost.setOnClickListener(view -> onSubmitClick());
        rl_container.setOnClickListener(view -> openImagePicker());
        tvImageAgain.setOnClickListener(view -> openImagePicker());
        stvIdType.setOnClickListener(view -> showIdTypePicker());
        stvRegion.setOnClickListener(view -> {
            // Launched with request code 666; the matching branch in onActivityResult reads the
            // chooser's "content" extra.
            ARouter.getInstance().build("/personal/areachoose").withString("sCnNationName", nationName)
                    .navigation(this, 666);
        });
        rtRealname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Rereads the whole field text on every change, so the bean always holds the
                // current name and the button is re-evaluated per keystroke.
                authBean.setsRealName(rtRealname.getText().toString());
                updateSubmitButton();
            }
        });

        edCertificates.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                authBean.setsCertNum(edCertificates.getText().toString());
                updateSubmitButton();
            }
        });
        // Sets the initial button state for a bean that so far holds only the certificate name.
        updateSubmitButton();

        tv_tips.setText(getResources().getString(R.string.upload_id_card));

        // Runs after the views and listeners are set up, so data delivered through showRealName
        // fills fields whose watchers already sync back into authBean.
        loadInitialData();
    }

    private void loadInitialData() {
        assert mPresenter != null;
        mPresenter.queryRealNameAuth(authTypeId, authRecordId);
        mPresenter.setActivity(this);
        applyStatusView();
    }

    private void showIdTypePicker() {
        // The callback receives the chosen index into certNames and updates the label, the bean
        // and the button together.
        DialogUtils.showOptionDialog(this, certNames, option -> {
                    stvIdType.setRightString(certNames[option]);
                    authBean.setsCertName(certNames[option]);
                    updateSubmitButton();
                }
        );
    }

    private void openImagePicker() {
        // The picker opens only when status is neither 2 nor 3, the two states in which
        // applyStatusView hides the submit button. The non-short-circuit & evaluates both
        // comparisons but gives the same result as &&.
        if (status != 3 & status != 2) {
            PictureHelper helper = new PictureHelper();
            helper.selectSingleImage(this);
        }
    }

    @Override
    public void showRealName(RealNameAuthBean data) {
        // Server data is adopted only when it carries a real name; otherwise the locally built
        // bean is kept. authBean is replaced before setText so the text watchers fired by setText
        // write into the new bean, not the discarded one.
        if (!TextUtils.isEmpty(data.getsRealName())) {
            authBean = data;
            nationName = data.getsCnNationName();
            stvRegion.setRightString(data.getsCnNationName());
            rtRealname.setText(data.getsRealName());
            stvIdType.setRightString(data.getsCertName());
            edCertificates.setText(data.getsCertNum());
            if (!TextUtils.isEmpty(data.getsImageUrl())) {
                rl_container.setVisibility(View.VISIBLE);
                ImageLoader2.with(this).load(data.getsImageUrl())
                        .placeholder(R.drawable.bg_banner_default)
                        .cornerRadius(6).into(ivIdentification);
                hideImageHints();
            }
        }
        // Runs even when the data was ignored, so the button matches whichever bean is current.
        updateSubmitButton();
    }

    private void hideImageHints() {
        iv_icon.setVisibility(View.GONE);
        tv_tips.setVisibility(View.GONE);
    }

    /**
     * Status 1 shows the photo container. Statuses 2 and 3 hide the submit button, the tip and the
     * certificate section, show flContent and strip the row arrows; 2 also shows the examine info
     * and 3 hides the photo container. Status 4 shows the tip and the re-pick link. Any other
     * value leaves the layout defaults untouched.
     */
    private void applyStatusView() {
        switch (status) {
            case 1:
                rl_container.setVisibility(View.VISIBLE);
                break;
            case 2:
                rtvPost.setVisibility(View.GONE);
                tvRealnameTip.setVisibility(View.GONE);
                llCertificates.setVisibility(View.GONE);
                flContent.setVisibility(View.VISIBLE);
                tvExamineInfo.setVisibility(View.VISIBLE);
                setArrowDrawables(false);
                break;
            case 3:
                rtvPost.setVisibility(View.GONE);
                tvRealnameTip.setVisibility(View.GONE);
                llCertificates.setVisibility(View.GONE);
                flContent.setVisibility(View.VISIBLE);
                rl_container.setVisibility(View.GONE);
                setArrowDrawables(false);
                break;
            case 4:
                tvRealnameTip.setVisibility(View.VISIBLE);
                tvImageAgain.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onImageUploaded(String fileUrl) {
        // The uploaded URL is the value onSubmitClick checks, so submission becomes possible only
        // after this callback.
        authBean.setsImageUrl(fileUrl);
        updateSubmitButton();
    }

    @Override
    public void showLoading() {
        // rightBotton does not dismiss the dialog itself; it closes here when the view is told to
        // show loading.
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
    }

    @Override
    public void hideLoading() {
    }

    /**
     * 点击提交按钮时触发
     */
    private void onSubmitClick() {
        // Only the image is checked here because the button is already gated by CertValidator. The
        // URL is also empty while an upload is pending, because onActivityResult clears it before
        // uploading.
        if (TextUtils.isEmpty(authBean.getsImageUrl())) {
            ToastHelper.showToast(R.string.no_input_poto);
        } else {
            // Created once and reused. The listener reads authBean when clicked, so edits made
            // after the first show are still submitted.
            if (confirmDialog == null) {
                confirmDialog = new ConfirmDialog(this, getString(R.string.confirm_and_submit_auth),
                        getString(R.string.examine_tip), new BottomButtonListener() {
                    @Override
                    public void rightBotton() {
                        assert mPresenter != null;
                        mPresenter.submitRealNameAuth(authBean);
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
    protected void onDestroy() {
        super.onDestroy();
        // A dialog still showing when its activity is destroyed leaks its window, so it is
        // dismissed here.
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before anything is shown.
        Preconditions.checkNotNull(message);
        ToastHelper.showToast(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // Only the first selected item is used, matching the single-image selection
                    // started in openImagePicker.
                    List<LocalMedia> selectPicList = PictureSelector.obtainMultipleResult(data);
                    assert mPresenter != null;
                    tvImageAgain.setVisibility(View.VISIBLE);
                    // Clears the previous URL first so the button stays disabled and submission is
                    // refused until onImageUploaded stores the new URL.
                    authBean.setsImageUrl("");
                    updateSubmitButton();
                    // The compressed file is uploaded, and the same local path is shown at once as
                    // a preview without waiting for the upload.
                    mPresenter.uploadAuthImage(selectPicList.get(0).getCompressPath());
                    rl_container.setVisibility(View.VISIBLE);
                    ImageLoader2.with(this).cornerRadius(6)
                            .loadPath(selectPicList.get(0).getCompressPath())
                            .into(ivIdentification);
                    hideImageHints();
                    break;
                case 666:
                    // The result Intent can be null, in which case the region stays unchanged.
                    if (data != null) {
                        int type = data.getIntExtra("type", 0);
                        stvRegion.setRightString(data.getStringExtra("content"));
                        authBean.setsCnNationName(data.getStringExtra("content"));
                        nationName = data.getStringExtra("content");
                        updateSubmitButton();

                    }
                    break;
            }
        }
    }


    /**
     * The enabled flag and the background colour switch together: the full colour when
     * CertValidator accepts authBean, the faded variant otherwise.
     */
    void updateSubmitButton() {
        if (CertValidator.isRealNameAuthFilled(authBean)) {
            rtvPost.getDelegate().setBackgroundColor(getResources().getColor(R.color.c_3c82fa));
            rtvPost.setEnabled(true);
        } else {
            rtvPost.setEnabled(false);
            rtvPost.getDelegate().setBackgroundColor(getResources().getColor(R.color.c_7d3c82fa));
        }
    }

    /**
     * true puts the right-arrow drawable, sized to its minimum bounds, on both selector rows;
     * false removes it. Only false is passed in the code shown here.
     */
    void setArrowDrawables(boolean state) {
        if (state) {
            Drawable drawable = getResources().getDrawable(R.drawable.ioc_line_right_g);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            stvRegion.setRightTvDrawableRight(drawable);
            stvIdType.setRightTvDrawableRight(drawable);
        } else {
            stvRegion.setRightTvDrawableRight((Drawable) null);
            stvIdType.setRightTvDrawableRight((Drawable) null);
        }
    }

}
