/*
 * Screen for entering and submitting occupation certification: the user picks a company and then
 * one of its positions from server lists, types an ID into rtEssid and attaches an image, which is
 * uploaded before submission. initData reads status extras, wires listeners and asks the presenter
 * for the existing record and the company list. The presenter answers through showRealName,
 * showCompanies, showPositions and onImageUploaded. Each edit writes into the shared
 * professionCert and then calls refreshSubmitButton, so the submit button follows CertValidator.
 * authStatus decides which views are visible and whether the form can be edited.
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
import com.renvanix.common.UserManager;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.callback.BottomButtonListener;
import com.renvanix.common.entity.bean.CompanyListBean;
import com.renvanix.common.entity.bean.PositionListBean;
import com.renvanix.common.utils.picker.DateTimePickerUtils;
import com.renvanix.common.utils.picker.PictureHelper;
import com.renvanix.common.view.dialog.ConfirmDialog;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.personalcnt.R;
import com.renvanix.personalcnt.R2;
import com.renvanix.personalcnt.component.DaggerOccupationAuthComponent;
import com.renvanix.personalcnt.module.OccupationAuthModule;
import com.renvanix.personalcnt.mvp.contract.CompanyPositionContract;
import com.renvanix.personalcnt.mvp.bean.ProfessionCertBean;
import com.renvanix.personalcnt.mvp.bean.RealNameAuthBean;
import com.renvanix.personalcnt.mvp.presenter.OccupationAuthPresenter;
import com.renvanix.personalcnt.mvp.ui.util.CertValidator;
import com.flyco.roundview.RoundTextView;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述： 职业认证页面
 */

@Route(path = "/personal/occupation")
public class OccupationAuthActivity extends BaseSupportActivity<OccupationAuthPresenter> implements CompanyPositionContract.View {

    /**
     * The view fields below are assigned by OccupationAuthActivity_ViewBinding and set back to
     * null by its unbind, so they are package-private rather than private.
     */
    @BindView(R2.id.titlebar)
    CommonTitleBar titlebar;

    @BindView(R2.id.rt_company_name)
    TextView rtCompanyName;

    @BindView(R2.id.rt_position_name)
    TextView rtPositionName;

    @BindView(R2.id.rt_essid)
    EditText rtEssid;

    @BindView(R2.id.iv_identification)
    ImageView ivIdentification;

    @BindView(R2.id.tv_image_again)
    TextView tvImageAgain;

    @BindView(R2.id.rtv_post)
    RoundTextView rtvPost;

    @BindView(R2.id.fl_content)
    FrameLayout flContent;

    @BindView(R2.id.tv_examine_info)
    TextView tvExamineInfo;

    @BindView(R2.id.rl_container)
    RelativeLayout rl_container;

    @BindView(R2.id.tv_tips)
    TextView tv_tips;

    @BindView(R2.id.iv_icon)
    ImageView iv_icon;

    /**
     * Request body that the form fills and that submitProfessionCert sends. It is created in
     * initData before any listener or presenter callback can write to it.
     */
    ProfessionCertBean professionCert;

    /**
     * Company names for the option picker, in the same order as companyList, so a picked index
     * also selects the matching bean.
     */
    private List<String> companyNames = new ArrayList<>();
    /**
     * Position names in the same order as positionList. Picking a new company clears this list,
     * which keeps the position picker closed until showPositions refills it.
     */
    private List<String> positionNames = new ArrayList<>();

    // 从服务器端获取的数据
    private List<CompanyListBean> companyList;
    private List<PositionListBean> positionList;
    /**
     * Company that was picked or loaded from the record. The position picker opens only when this
     * is non-empty.
     */
    private String selectedCompanyId;

    /**
     * Created on the first valid submit and reused after that.
     */
    private ConfirmDialog submitDialog;

    /**
     * 认证状态
     */
    private int authStatus;

    /**
     * 认证类型Id
     */
    private int authTypeId;

    /**
     * 认证记录ID
     */
    private int authRecordId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a module tied to this view, and injects mPresenter
        // before initData uses it.
        DaggerOccupationAuthComponent.builder().setAppComponent(appComponent).setOccupationAuthModule(new OccupationAuthModule(this)).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_occupation_auth;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Missing extras default to status 1 and to ids 0.
        authStatus = getIntent().getIntExtra("iStatus", 1);
        authTypeId = getIntent().getIntExtra("iAuthTypeId", 0);
        authRecordId = getIntent().getIntExtra("iAuthRecordId", 0);
        professionCert = new ProfessionCertBean();
        companyList = new ArrayList<>();
        positionList = new ArrayList<>();
        titlebar.getCenterTextView().setText(R.string.career_information_authentication);
        titlebar.getLeftImageButton().setOnClickListener(v -> finish());
        // Only an approved record of auth type 2 gets a modify action. Tapping it returns the page
        // to edit mode: the review panel is hidden, submit and the image area are shown, the
        // arrows return, and the action hides itself.
        if (authStatus == 3 && authTypeId == 2) {
            titlebar.getRightTextView().setText(R.string.modify);
            titlebar.getRightTextView().setOnClickListener(v -> {
                flContent.setVisibility(View.GONE);
                rtvPost.setVisibility(View.VISIBLE);
                rl_container.setVisibility(View.VISIBLE);
                hideTipViews();
                tvImageAgain.setVisibility(View.VISIBLE);
                titlebar.getRightTextView().setVisibility(View.GONE);
                showArrows(true);
            });
        }
        // The right title action is shown or hidden only by whether the user's iDemoStatus equals
        // "2". The text and click set just above do not affect this.
        if (UserManager.getInstance().getUserInfo().getiDemoStatus().equals("2")) {
            titlebar.getRightTextView().setVisibility(View.GONE);
        } else {
            titlebar.getRightTextView().setVisibility(View.VISIBLE);
        }

        // Opens only after showCompanies has filled companyNames; before that a tap does nothing.
        rtCompanyName.setOnClickListener(v -> {
            if (companyNames != null && companyNames.size() > 0)
                showOptionPicker(1, getString(R.string.corporate_name), companyNames);
        });
        // Needs both a selected company and a loaded position list.
        rtPositionName.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(selectedCompanyId) && positionNames.size() > 0)
                showOptionPicker(2, getString(R.string.position), positionNames);
        });
        rtvPost.setOnClickListener(view -> {
            submitAuth();
        });
        rl_container.setOnClickListener(view -> {
            openImagePicker();
        });
        tvImageAgain.setOnClickListener(view -> {
            openImagePicker();
        });
        // Every change to the ID field is copied into professionCert. This includes the text that
        // showRealName puts in from the server.
        rtEssid.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                professionCert.setsEssid(rtEssid.getText().toString());
                refreshSubmitButton();
            }
        });
        assert mPresenter != null;
        // Results of these requests arrive later through the View callbacks, so the lists and the
        // form start empty.
        mPresenter.setActivity(this);
        mPresenter.queryRealNameAuth(authTypeId, authRecordId);
        mPresenter.loadCompanyList();
        tv_tips.setText(getResources().getString(R.string.upload_business_card));
        // 根据状态请求是否可点击
        applyStatusViews();
        // 刷新提交按钮样式
        refreshSubmitButton();
    }


    /**
     * The picker's result is handled in onActivityResult under PictureConfig.CHOOSE_REQUEST.
     */
    private void openImagePicker() {
        // 选择单张图片
        new PictureHelper().selectSingleImage(this);
    }

    /**
     * A server image URL is required. onActivityResult clears that URL while an upload runs, so
     * submitting before the upload finishes shows the missing-photo toast. Confirming in the
     * dialog sends professionCert to the presenter.
     */
    private void submitAuth() {
        if (TextUtils.isEmpty(professionCert.getsImageUrl())) {
            ToastHelper.showToast(R.string.no_input_poto);
        } else {
            if (submitDialog == null) {
                submitDialog = new ConfirmDialog(this, getString(R.string.confirm_and_submit_auth), getString(R.string.examine_tip), new BottomButtonListener() {
                    @Override
                    public void rightBotton() {
                        assert mPresenter != null;
                        mPresenter.submitProfessionCert(professionCert);
                        submitDialog.dismiss();
                    }

                    @Override
                    public void leftBottom() {
                        submitDialog.dismiss();
                    }
                });
                submitDialog.setCanceledOnTouchOutside(false);
            }
            submitDialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog that is still showing is dismissed so its window does not outlive the activity.
        if (submitDialog != null && submitDialog.isShowing()) {
            submitDialog.dismiss();
        }
    }

    /**
     * type 1 means company and type 2 means position. The picker returns indices into data, and
     * onOptionPicked maps them back to the bean list that data mirrors.
     */
    private void showOptionPicker(int type, String title, List<String> data) {
        DateTimePickerUtils.showOptionsPicker(this, title, data, (options1, option2, options3) -> {
            onOptionPicked(type, data, options1, option2, options3);
        });
    }

    /**
     * Only options1 is read, because each list is a single column. Example: picking the third
     * company (options1 = 2) stores companyList.get(2)'s id. It then clears the position id and
     * the position names, and requests that company's positions.
     */
    private void onOptionPicked(int type, List<String> data, int options1, int option2, int options3) {
        switch (type) {
            case 1:
                selectedCompanyId = companyList.get(options1).getiCompanyId();
                // 设置公司ID
                professionCert.setiCompanyId(companyList.get(options1).getiCompanyId());
                rtCompanyName.setText(companyList.get(options1).getsCompanyName());
                // 清除职位信息
                professionCert.setiPositionId("");
                positionNames.clear();
                // 设置职位提示
                rtPositionName.setText(R.string.input_tip_position_located);
                // 从服务器端拉取职位列表
                assert mPresenter != null;
                mPresenter.loadPositionList(selectedCompanyId);
                refreshSubmitButton();
                break;
            case 2:
                // The bean's position id is turned into a String to match the field that the
                // company branch resets with "".
                professionCert.setiPositionId(String.valueOf(positionList.get(options1).getIPositionId()));
                rtPositionName.setText(positionList.get(options1).getSPositionName());
                refreshSubmitButton();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picker result is handled. Only the first selected item's compressed
        // path is used, both for the upload and for the local preview.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    assert mPresenter != null;
                    // The local file is shown at once while the upload runs. professionCert has no
                    // image URL until onImageUploaded stores the server URL.
                    tvImageAgain.setVisibility(View.VISIBLE);
                    professionCert.setsImageUrl("");
                    refreshSubmitButton();
                    mPresenter.uploadAuthImage(selectList.get(0).getCompressPath());
                    // 显示图片内容
                    rl_container.setVisibility(View.VISIBLE);
                    ImageLoader2.with(this).loadPath(selectList.get(0).getCompressPath()).placeholder(R.drawable.bg_banner_default).radius(6).into(ivIdentification);
                    hideTipViews();
                    break;
            }
        }
    }

    /**
     * Hides the empty-upload prompt once an image is present or the form is locked.
     */
    private void hideTipViews() {
        iv_icon.setVisibility(View.GONE);
        tv_tips.setVisibility(View.GONE);
    }

    /**
     * Loading and message callbacks of the contract do nothing on this screen.
     */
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

    /**
     * The form is filled from an existing record only when the record has a company id; otherwise
     * it stays empty. Setting rtEssid also updates professionCert through the TextWatcher.
     */
    @Override
    public void showRealName(RealNameAuthBean realNameAuthBean) {
        if (!TextUtils.isEmpty(realNameAuthBean.getiCompanyId())) {
            selectedCompanyId = realNameAuthBean.getiCompanyId();
            rtPositionName.setText(realNameAuthBean.getsPositionName());
            rtCompanyName.setText(realNameAuthBean.getsCompanyName());
            rtEssid.setText(realNameAuthBean.getsEssid());
            professionCert.setiCompanyId(realNameAuthBean.getiCompanyId());
            professionCert.setiPositionId(String.valueOf(realNameAuthBean.getiPositionId()));
            professionCert.setsImageUrl(realNameAuthBean.getsImageUrl());
            if (!TextUtils.isEmpty(realNameAuthBean.getsImageUrl())) {
                // 显示图片内容
                rl_container.setVisibility(View.VISIBLE);
                ImageLoader2.with(this).loadUrl(realNameAuthBean.getsImageUrl()).error(R.drawable.bg_banner_default).radius(6).into(ivIdentification);
                hideTipViews();
            }
            refreshSubmitButton();
            // For a failed (4) or approved (3) record, positions of the stored company are fetched
            // so the position picker can open once editing is allowed.
            if (authStatus == 4 || (authStatus == 3 && !TextUtils.isEmpty(realNameAuthBean.getiCompanyId()))) {
                mPresenter.loadPositionList(realNameAuthBean.getiCompanyId());
            }
        }
    }


    /**
     * Status 1 shows the upload prompt. Statuses 2 and 3 lock the form: submit is hidden,
     * flContent is shown and the arrows are removed. Status 3 also hides the image area, and
     * status 4 offers re-upload. Any other value leaves the layout defaults.
     */
    private void applyStatusViews() {
        switch (authStatus) {
            case 1://去认证
                rl_container.setVisibility(View.VISIBLE);
                iv_icon.setVisibility(View.VISIBLE);
                tv_tips.setVisibility(View.VISIBLE);
                break;
            case 2://认证中
                rtvPost.setVisibility(View.GONE);
                flContent.setVisibility(View.VISIBLE);
                tvExamineInfo.setVisibility(View.VISIBLE);
                showArrows(false);
                break;
            case 3://已认证
                rtvPost.setVisibility(View.GONE);
                flContent.setVisibility(View.VISIBLE);
                rl_container.setVisibility(View.GONE);
                hideTipViews();
                showArrows(false);
                break;
            case 4://认证失败
                tvImageAgain.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void showCompanies(List<CompanyListBean> companyList) {
        // Replaces the list and rebuilds the names in the same order, which keeps picker indices
        // aligned with the beans.
        this.companyList = companyList;
        companyNames.clear();
        for (int i = 0; i < companyList.size(); i++) {
            companyNames.add(companyList.get(i).getsCompanyName());
        }
    }

    @Override
    public void showPositions(List<PositionListBean> positionList) {
        // Same as showCompanies, for positions.
        this.positionList = positionList;
        positionNames.clear();
        for (int i = 0; i < positionList.size(); i++) {
            positionNames.add(positionList.get(i).getSPositionName());
        }
    }

    @Override
    public void onImageUploaded(String imageUrl) {
        // Only at this point does professionCert hold an image URL after a new pick.
        professionCert.setsImageUrl(imageUrl);
        refreshSubmitButton();
    }

    /**
     * 刷新提交按钮状态
     */
    void refreshSubmitButton() {
        // The enabled state and the background color change together: one color resource when the
        // validator passes, and the other when it fails.
        if (CertValidator.isProfessionCertFilled(professionCert)) {
            rtvPost.getDelegate().setBackgroundColor(getResources().getColor(R.color.c_3c82fa));
            rtvPost.setEnabled(true);
        } else {
            rtvPost.setEnabled(false);
            rtvPost.getDelegate().setBackgroundColor(getResources().getColor(R.color.c_7d3c82fa));
        }
    }

    void showArrows(boolean isShowRightSJ) {
        if (isShowRightSJ) {
            Drawable drawable = getResources().getDrawable(R.drawable.ioc_line_right_g);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set from its
            // minimum size. Without them the arrow would not appear. One drawable instance serves
            // both views.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            rtCompanyName.setCompoundDrawables(null, null, drawable, null);
            rtPositionName.setCompoundDrawables(null, null, drawable, null);
        } else {
            rtCompanyName.setCompoundDrawables(null, null, null, null);
            rtPositionName.setCompoundDrawables(null, null, null, null);
        }
    }
}
