/*
 * Shows and edits the signed-in user's profile: initData wires each row to a picker or to the
 * shared "/common/setting" editor, then asks the presenter for the profile and the company list.
 * Results come back through showUserInfo, showCompanies and showPositions, which fill the rows and
 * the name lists the pickers read. Every edit, whether returned by onActivityResult or chosen in a
 * dialog, becomes a ModUserInfoBean holding only the changed field. It then passes through
 * updateUserInfo, which always adds the current gender from userInfo before handing it to the
 * presenter. Choosing a company stores its id in companyId and reloads positions, and the job
 * picker stays closed until that id is set.
 */
package com.renvanix.personalcnt.mvp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperTextView;
import com.renvanix.common.UserManager;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.entity.bean.CompanyListBean;
import com.renvanix.common.entity.bean.PositionListBean;
import com.renvanix.common.entity.model.UserInfoBean;
import com.renvanix.common.utils.DialogUtils;
import com.renvanix.common.utils.ImageUtils;
import com.renvanix.common.utils.PhoneUtils;
import com.renvanix.common.utils.picker.DateTimePickerUtils;
import com.renvanix.common.utils.picker.PictureHelper;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.personalcnt.R;
import com.renvanix.personalcnt.R2;
import com.renvanix.personalcnt.component.DaggerPersonalCenterComponent;
import com.renvanix.personalcnt.module.PersonalCenterModule;
import com.renvanix.personalcnt.mvp.bean.ModUserInfoBean;
import com.renvanix.personalcnt.mvp.contract.UserInfoContract;
import com.renvanix.personalcnt.mvp.presenter.PersonalCenterPresenter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人中心
 */
@Route(path = "/personal/control")
public class PersonalCenterActivity extends BaseSupportActivity<PersonalCenterPresenter> implements UserInfoContract.View {

    @BindView(R2.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R2.id.stv_add_header)
    SuperTextView stvAddHeader;
    @BindView(R2.id.stv_name)
    SuperTextView stvName;
    @BindView(R2.id.stv_job)
    SuperTextView stvJob;
    @BindView(R2.id.stv_sex)
    SuperTextView stvSex;
    @BindView(R2.id.stv_company)
    SuperTextView stvCompany;
    @BindView(R2.id.stv_phone)
    SuperTextView stvPhone;
    @BindView(R2.id.stv_mailbox)
    SuperTextView stvMailbox;
    @BindView(R2.id.stv_wx)
    SuperTextView stvWx;
    @BindView(R2.id.stv_fb)
    SuperTextView stvFb;
    @BindView(R2.id.stv_english_name)
    SuperTextView stvEnglishName;
    @BindView(R2.id.iv_header)
    ImageView ivHeader;

    /**
     * Profile currently shown; it starts as an empty bean in initData and is replaced by
     * showUserInfo, and the editor handlers read its getters to prefill the editor.
     */
    UserInfoBean userInfo;
    /**
     * Labels passed to the gender dialog; the index chosen there becomes the gender value sent to
     * the presenter.
     */
    private String[] sexItems = {"", ""};
    /**
     * Full company list kept parallel to companyNames, so the index a picker returns maps straight
     * back to the company's id and name.
     */
    private List<CompanyListBean> companyList;
    /**
     * Kept parallel to positionNames in the same way for the job picker.
     */
    private List<PositionListBean> positionList;

    //企业名字
    private List<String> companyNames = new ArrayList<>();
    //企业id
    private String companyId;
    //职位名字
    private List<String> positionNames = new ArrayList<>();

    /**
     * Builds the Dagger component with this activity as the view for PersonalCenterModule and
     * injects mPresenter, which every later presenter call depends on.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPersonalCenterComponent
                .builder()
                .appComponent(appComponent)
                .personalCenterModule(new PersonalCenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_personal_center;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // An empty bean lets the editor handlers below call getters before the profile has
        // arrived, so a tap before showUserInfo runs reads unset values instead of failing on
        // null.
        userInfo = new UserInfoBean();
        titlebar.getCenterTextView().setText(getResources().getString(R.string.persona_info));
        // Only the left title-bar button is handled; it closes the screen.
        titlebar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON)
                finish();
        });
        stvAddHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAvatarPicker();
            }
        });
        stvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each text row opens the same editor route with request code 666 and a "type"
                // number; onActivityResult reads that type back to decide which field the returned
                // "content" belongs to, 0 here for the name.
                ARouter.getInstance().build("/common/setting")
                        .withInt("type", 0)
                        .withBoolean("isEdit", true)
                        .withString("content", userInfo.getsName())
                        .withString("tip", " ")
                        .navigation(PersonalCenterActivity.this, 666);
            }
        });
        stvSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSexPicker();
            }
        });
        stvCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //所属公司
                if (companyNames != null && companyNames.size() > 0) {
                    // Reached only once showCompanies has filled the names, so the picker's index
                    // can always be looked up in companyList.
                    showOptionPicker(1, getString(R.string.corporate_name), companyNames);
                }
            }
        });
        stvJob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //职位
                if (positionNames.size() == 0) {
                    ToastHelper.showToast("");
                } else {
                    // An id that is empty or "0" counts as no company, so positions are not
                    // offered and a toast is shown instead.
                    if (TextUtils.isEmpty(companyId) || companyId.equals("0")){
                        ToastHelper.showToast(R.string.plase_choose_company_info);
                    }else {
                        showOptionPicker(2, getString(R.string.position), positionNames);
                    }
                }
            }
        });
        // The phone editor also gets the zone number under "dtZoomNum", and onActivityResult reads
        // the edited zone back from the same key.
        stvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //电话
                ARouter.getInstance().build("/common/setting")
                        .withInt("type", 3)
                        .withBoolean("isEdit", true)
                        .withString("tip", "")
                        .withString("dtZoomNum", userInfo.getiCardZoneNum())
                        .withString("content", userInfo.getsCardPhone())
                        .navigation(PersonalCenterActivity.this, 666);
            }
        });
        stvWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //微信
                ARouter.getInstance().build("/common/setting")
                        .withInt("type", 4)
                        .withBoolean("isEdit", true)
                        .withString("tip", "")
                        .withString("content", userInfo.getsWxAccount())
                        .navigation(PersonalCenterActivity.this, 666);
            }
        });
        stvMailbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //邮箱
                ARouter.getInstance().build("/common/setting")
                        .withInt("type", 5)
                        .withBoolean("isEdit", true)
                        .withString("tip", " ")
                        .withString("content", userInfo.getsMail())
                        .navigation(PersonalCenterActivity.this, 666);
            }
        });
        stvFb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Facebook
                ARouter.getInstance().build("/common/setting")
                        .withInt("type", 6)
                        .withBoolean("isEdit", true)
                        .withString("tip", "")
                        .withString("content", userInfo.getsFbAccount())
                        .navigation(PersonalCenterActivity.this, 666);
            }
        });
        stvEnglishName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //英文名字
                ARouter.getInstance().build("/common/setting")
                        .withInt("type", 7)
                        .withBoolean("isEdit", true)
                        .withString("tip", "")
                        .withString("content", userInfo.getsEnglishName())
                        .navigation(PersonalCenterActivity.this, 666);
            }
        });
        // The profile arrives through showUserInfo, which in turn requests positions for its
        // company, while the company list arrives through showCompanies.
        assert mPresenter != null;
        mPresenter.loadUserInfo();
        mPresenter.setActivity(this);
        mPresenter.loadCompanyList();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Only checks that the message is non-null; nothing is displayed.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that carry no Intent are ignored for both request codes.
        if (data == null) {
            return;
        }
        ModUserInfoBean bean;
        int type;
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                // Only the first selected item is used, and its compressed path is what gets
                // uploaded.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                assert mPresenter != null;
                mPresenter.uploadAvatar(selectList.get(0).getCompressPath());
                break;
            case 666:
                // A missing "type" extra defaults to 0 and is handled as a name edit.
                type = data.getIntExtra("type", 0);
                String value = data.getStringExtra("content");
                bean = new ModUserInfoBean();
                // updateUserInfo later replaces this with the stored gender unchanged.
                bean.setiGender(userInfo.getiGender()==1?1:0);
                switch (type) {
                    case 0:
                        bean.setsName(value);
                        // The name row keeps its old text when the returned name is empty, though
                        // the empty value still goes into the bean.
                        if (!TextUtils.isEmpty(value))
                            stvName.setRightString(value);
                        break;
                    case 3:
                        String zoon = data.getStringExtra("dtZoomNum");
                        // An empty phone leaves the row and bean untouched, so only the gender is
                        // sent; otherwise zone 86 shows as "+(86) " followed by PhoneUtils'
                        // formatting of the number.
                        if (!TextUtils.isEmpty(value)) {
                            stvPhone.setRightString("+(" + zoon + ") " + PhoneUtils.formatPhoneNumber(value));
                            bean.setsCardPhone(value);
                            bean.setiCardZoneNum(zoon);
                        }
                        break;
                    // Cases 4 to 7 store and show the returned value as it is, empty values
                    // included.
                    case 4:
                        bean.setsWxAccount(value);
                        stvWx.setRightString(value);
                        break;
                    case 5:
                        bean.setsMail(value);
                        stvMailbox.setRightString(value);
                        break;
                    case 6:
                        bean.setsFbAccount(value);
                        stvFb.setRightString(value);
                        break;
                    case 7:
                        bean.setsEnglishName(value);
                        stvEnglishName.setRightString(value);
                        break;
                }
                // Every editor result is sent, even an unknown type, which leaves only the gender
                // in the bean.
                updateUserInfo(bean);
                break;
        }
    }

    /**
     * 头像上传
     */
    private void showAvatarPicker() {
        new PictureHelper().selectCircleAvatar(this);
    }

    /**
     * Copies the gender held in userInfo into every outgoing bean, so callers that change gender
     * must update userInfo first, as showSexPicker does.
     */
    private void updateUserInfo(ModUserInfoBean bean) {
        assert mPresenter != null;
        bean.setiGender(userInfo.getiGender());
        mPresenter.updateUserInfo(bean);
    }

    @Override
    public void showUserInfo(UserInfoBean userInfo) {
        // Later edits and their prefill read this bean.
        this.userInfo = userInfo;
        stvName.setRightString(userInfo.getsName());
        stvSex.setRightString(userInfo.getiGender() == 0 ? "" : "");
        stvCompany.setRightString(userInfo.getsCompanyName());
        // A blank position shows the prompt string instead of an empty row.
        if (TextUtils.isEmpty(userInfo.getsPositionName())){
            stvJob.setRightString(getResources().getString(R.string.input_tip_position_located));
        }else {
            stvJob.setRightString(userInfo.getsPositionName());
        }
        // Shown as "+", the zone, a space and the formatted number, so zone 44 gives "+44 "
        // followed by the formatted digits; without a phone the row is cleared.
        if (!TextUtils.isEmpty(userInfo.getsCardPhone())) {
            stvPhone.setRightString("+" + userInfo.getiCardZoneNum() + " " + PhoneUtils.formatPhoneNumber(userInfo.getsCardPhone()));
        } else {
            stvPhone.setRightString("");
        }
        stvWx.setRightString(userInfo.getsWxAccount());
        stvMailbox.setRightString(userInfo.getsMail());
        stvFb.setRightString(userInfo.getsFbAccount());
        stvEnglishName.setRightString(userInfo.getsEnglishName());
        // The avatar image comes from UserManager's stored user rather than the loaded bean, while
        // the two saves below key this bean's name and avatar by UserManager's new phone.
        ImageUtils.loadLoginHeadImage(this, UserManager.getInstance().getUserInfo().getsAvatar(), ivHeader);
        UserManager.getInstance().saveNameById(UserManager.getInstance().getNewPhone(), userInfo.getsName());
        UserManager.getInstance().saveAccountValue(UserManager.getInstance().getNewPhone(), userInfo.getsAvatar());

        // Keeps the profile's company so the job picker can open, then fetches positions for it.
        companyId = userInfo.getiCompanyId();
        assert mPresenter != null;
        mPresenter.loadPositionList(companyId);
    }

    @Override
    public void onImageUploaded(String avatarUrl) {
        ModUserInfoBean bean = new ModUserInfoBean();
        bean.setsAvatar(avatarUrl);
        // The cached avatar is keyed by the stored user's phone, and the update bean carries only
        // the avatar plus the gender added by updateUserInfo.
        UserManager.getInstance().saveAccountValue(UserManager.getInstance().getUserInfo().getsPhone(), avatarUrl);
        updateUserInfo(bean);
    }

    /**
     * 性别
     */
    private void showSexPicker() {
        DialogUtils.showOptionDialog(this, sexItems, type -> {
            ModUserInfoBean bean = new ModUserInfoBean();
            // The chosen index is the gender value; it must reach userInfo before updateUserInfo,
            // which reads gender from there and would otherwise send the old one.
            bean.setiGender(type);
            userInfo.setiGender(type);
            updateUserInfo(bean);
            stvSex.setRightString(type == 0 ? "" : "");
        });
    }


    /**
     * Ignores the runnable; nothing is posted or run.
     */
    @Override
    public void post(Runnable runnable) {
    }

    @Override
    public void showCompanies(List<CompanyListBean> companies) {
        // Rebuilt on each call so companyNames stays index-aligned with companyList.
        companyList = companies;
        companyNames.clear();
        for (int i = 0; i < companies.size(); i++) {
            companyNames.add(companies.get(i).getsCompanyName());
        }
    }

    @Override
    public void showPositions(List<PositionListBean> positions) {
        positionList = positions;
        positionNames.clear();
        for (int i = 0; i < positions.size(); i++) {
            positionNames.add(positions.get(i).getSPositionName());
        }
    }

    /**
     * The type argument tells onOptionSelected whether the chosen entry is a company (1) or a
     * position (2).
     */
    private void showOptionPicker(int type, String title, List<String> options) {
        DateTimePickerUtils.showOptionsPicker(this, title, options, (options1, options2, options3) -> {
            onOptionSelected(type, options, options1, options2, options3);
        });
    }

    /**
     * Only options1 is used, as an index into companyList or positionList, which works because the
     * shown names were built in the same order; picking the second company name gives options1 = 1
     * and companyList.get(1).
     */
    private void onOptionSelected(int type, List<String> options, int options1, int options2, int options3) {
        ModUserInfoBean bean = new ModUserInfoBean();
        switch (type) {
            case 1:
                //公司
                companyId = companyList.get(options1).getiCompanyId();
                // Switching company also clears the stored position with an empty id and resets
                // the job row to its prompt, so no position from the earlier company stays
                // attached.
                bean.setiCompanyId(companyList.get(options1).getiCompanyId());
                //清除职位
                bean.setiPositionId("");
                stvJob.setRightString(getResources().getString(R.string.input_tip_position_located));
                stvCompany.setRightString(companyList.get(options1).getsCompanyName());
                //加载新的企业数据
                assert mPresenter != null;
                // Refills positionNames for the new company through showPositions.
                mPresenter.loadPositionList(companyId);
                break;
            case 2:
                //职位
                bean.setiCompanyId(companyId);
                // The position is sent together with the current companyId.
                bean.setiPositionId(String.valueOf(positionList.get(options1).getIPositionId()));
                stvJob.setRightString(positionList.get(options1).getSPositionName());
                break;
            default:
                break;
        }
        // Runs for any type, the default branch included, which then sends only the gender.
        updateUserInfo(bean);
    }
}
