/*
 * Lets the user create a team by entering a name, choosing one of their companies and optionally
 * picking a logo. initData hides the keyboard, prefills the company from the stored user info,
 * wires the listeners and asks the presenter for the company list, which arrives through
 * showCompanies. A picked image goes to the presenter's uploadAvatar, and showLogo stores the
 * address the presenter passes back. The confirm button validates the input and calls createTeam
 * with the name, the company id and that address. showTeam then records the new team for the
 * current user, posts a TeamBuildEvent, opens the success screen and closes this one.
 */
package com.renvanix.teamofc.mvp.ui.activity.team;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperTextView;
import com.renvanix.common.UserManager;
import com.renvanix.common.callback.BottomButtonListener;
import com.renvanix.common.entity.bean.CompanyListBean;
import com.renvanix.common.entity.model.TeamBean;
import com.renvanix.common.entity.model.UserInfoBean;
import com.renvanix.common.utils.picker.DateTimePickerUtils;
import com.renvanix.common.utils.picker.PictureHelper;
import com.renvanix.common.view.dialog.ConfirmDialog;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.R2;
import com.renvanix.teamofc.component.DaggerCreateTeamNewComponent;
import com.renvanix.teamofc.di.module.CreateTeamNewModule;
import com.renvanix.teamofc.mvp.contract.TeamCompanyContract;
import com.renvanix.teamofc.mvp.event.TeamBuildEvent;
import com.renvanix.teamofc.mvp.presenter.CreateTeamNewPresenter;
import com.renvanix.teamofc.mvp.util.ResourceMapper;
import com.blankj.utilcode.util.KeyboardUtils;
import com.flyco.roundview.RoundTextView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.xw.repo.XEditText;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

@Route(path = "/team/management/create")
public class CreateTeamNewActivity extends BaseActivity<CreateTeamNewPresenter> implements TeamCompanyContract.View {

    private static final String TAG = CreateTeamNewActivity.class.getSimpleName();

    @BindView(R2.id.root)
    LinearLayout root;
    @BindView(R2.id.header)
    CommonTitleBar header;
    @BindView(R2.id.et_team_name)
    XEditText editText;
    @BindView(R2.id.stv_co_name)
    SuperTextView stvCompanyName;

    @BindView(R2.id.stv_my_duty)
    @Deprecated
    SuperTextView stvDuty;

    @BindView(R2.id.iv_header)
    ImageView ivHeader;

    @BindView(R2.id.tv_tip)
    TextView tvTip;

    @BindView(R2.id.tv_upgrade_info)
    TextView tvUpgradeInfo;
    @BindView(R2.id.btn_confirm)
    RoundTextView btn_confirm;

    @BindView(R2.id.tv_create_logo)
    TextView tvCreateLogo;

    /**
     * Holds the company names in the same order as companyList, so a picker index selects the
     * matching entry there. It is cleared and rebuilt on every showCompanies call.
     */
    private List<String> companyNames = new ArrayList<>();

    private String teamName;
    /**
     * Set from the stored user info when that info has a company name, or from a picker choice.
     * attemptBuildTeam refuses to create a team while it is empty.
     */
    private String companyId;
    /**
     * Stays null until showLogo runs, so a team confirmed before that is created with a null logo.
     */
    private String logoUrl;

    private String companyName;

    private List<CompanyListBean> companyList;

    /**
     * Created on the first quit request and reused for every later one.
     */
    private ConfirmDialog quitDialog;

    private List<String> cachedNames = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCreateTeamNewComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .module(new CreateTeamNewModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_create_team_new;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        KeyboardUtils.hideSoftInput(this);
        initListeners();
        bindClickListeners();
        loadCompanies();
    }

    private void loadCompanies() {
        assert mPresenter != null;
        mPresenter.loadCompanyList();
    }

    @Override
    protected void onPause() {
        super.onPause();
        KeyboardUtils.hideSoftInput(this);
    }

    private void initListeners() {
        UserInfoBean userInfoBean = UserManager.getInstance().getUserInfo();
        // The company id is copied only together with a non-empty company name. A user with no
        // stored company must therefore pick one before confirming.
        companyName = userInfoBean.getsCompanyName();
        if (!TextUtils.isEmpty(companyName)) {
            stvCompanyName.setLeftString(companyName);
            companyId = userInfoBean.getiCompanyId();
        }

        header.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmQuit();
            }
        });
        ivHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickLogo();
            }
        });

        tvTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Runs before loadCompanies, because initData calls initListeners first, so the presenter
        // already holds the activity when the company request is made.
        mPresenter.setActivity(this);
        updatePaymentInfo();
    }

    private void updatePaymentInfo() {
        // Both hint views end up hidden whatever the VIP level. The tip text is still filled with
        // the limit text that ResourceMapper gives for the current level.
        tvTip.setVisibility(View.GONE);
        tvUpgradeInfo.setVisibility(View.GONE);
        tvTip.setText(getString(R.string.your_current_payment_info
        ) + ResourceMapper.getPersonalLimitText(UserManager.getInstance().getVipLevel()));

        if (UserManager.getInstance().getVipLevel() == 3) {
            tvUpgradeInfo.setVisibility(View.GONE);
        }
    }

    private void pickLogo() {
        new PictureHelper().selectCircleAvatar(this);
    }

    private void bindClickListeners() {
        // Tapping empty space in the root layout closes the soft keyboard.
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(CreateTeamNewActivity.this);
            }
        });

        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                attemptBuildTeam();
            }
        });

        stvCompanyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before showCompanies has run, or after it received an empty list, tapping the
                // company row does nothing.
                if (companyNames != null && companyNames.size() > 0) {
                    showCompanyPicker(1, getString(R.string.corporate_name), companyNames);
                }
            }
        });
    }


    private void attemptBuildTeam() {
        com.jess.arms.utils.LogUtils.debugInfo(TAG, "attempBuildTeam()");
        // The name is read fresh on every tap and kept in teamName.
        teamName = editText.getText().toString();
        if (!isNameValid(teamName)) {
            ToastHelper.showToast(this, getString(R.string.the_name_needs_characters));
            return;
        }

        if (TextUtils.isEmpty(companyId)) {
            ToastHelper.showToast(this, getString(R.string.company_name_no_empty));
            return;
        }

        assert mPresenter != null;
        mPresenter.createTeam(teamName, companyId, this.logoUrl);
    }

    /**
     * Length is counted in UTF-16 chars, inclusive at both ends, and the text is not trimmed, so
     * spaces count. "ab" (2) fails, "Design" (6) passes, and a 16-char name fails.
     */
    private boolean isNameValid(String name) {
        return !TextUtils.isEmpty(name) && name.length() >= 3 && name.length() <= 15;
    }

    @Override
    public void onBackPressed() {
        // Back never finishes the activity directly; it shows the same quit confirmation as the
        // title bar's left button.
        confirmQuit();
    }

    private void confirmQuit() {
        if (quitDialog == null) {
            quitDialog = new ConfirmDialog(this, getString(R.string.are_you_sure_you_want_to_quit), "", new BottomButtonListener() {
                @Override
                public void rightBotton() {
                    // The right button finishes the activity; the left button only closes the
                    // dialog.
                    CreateTeamNewActivity.this.finish();
                }

                @Override
                public void leftBottom() {
                    quitDialog.dismiss();
                }
            });
            // Touches outside the dialog are ignored, so the choice is made with a button.
            quitDialog.setCanceledOnTouchOutside(false);
        }
        quitDialog.show();

    }

    /**
     * The list parameter hides the field of the same name; the only caller passes companyNames.
     * The picker reports the chosen row as option1.
     */
    private void showCompanyPicker(int requestCode, String title, List<String> cachedNames) {
        DateTimePickerUtils.showOptionsPicker(this, title, cachedNames,
                ((option1, option2, option3) -> onCompanyPicked(requestCode, cachedNames, option1, option2, option3)));
    }

    private void onCompanyPicked(int requestCode, List<String> cachedNames, int option1, int option2, int option3) {
        switch (requestCode) {
            case 1:
                stvCompanyName.setLeftTextColor(getResources().getColor(R.color.c_333333));
                // option1 indexes companyList directly. This works because showCompanies builds
                // companyNames from companyList in the same order, so picker row 2 is
                // companyList.get(2).
                companyId = companyList.get(option1).getiCompanyId();
                stvCompanyName.setLeftString(companyList.get(option1).getsCompanyName());
                assert mPresenter != null;
                // The presenter learns the new company id after the row already shows its name.
                mPresenter.onCompanySelected(companyId);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only the image picker's request code is handled. A null intent, as on cancel, leaves
            // the logo unchanged.
            case PictureConfig.CHOOSE_REQUEST:
                if (data != null) {
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    assert mPresenter != null;
                    // The compressed file of the first selected item is handed to the presenter
                    // for upload.
                    mPresenter.uploadAvatar(selectList.get(0).getCompressPath());
                    tvCreateLogo.setVisibility(View.GONE);

                    // The local file is shown at once as a preview; showLogo later loads the
                    // remote address into the same ImageView.
                    ImageLoader2.with(this).request().loadPath(selectList.get(0).getCompressPath()).into(ivHeader);
                }
                break;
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
        com.jess.arms.utils.Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {
        CreateTeamNewActivity.this.finish();
    }

    @Override
    public void showCompanies(List<CompanyListBean> list) {
        // Keeps the list itself for the id lookup in onCompanyPicked and copies only the names for
        // the picker.
        this.companyList = list;
        companyNames.clear();
        if (!list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                companyNames.add(list.get(i).getsCompanyName());
            }
        }
    }

    @Override
    public void showTeam(TeamBean bean) {
        // A null bean is ignored and the screen stays open.
        if (bean != null) {
            // Closes any open TeamOfManagerActivity through the app manager before the success
            // screen is opened.
            com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(this).appManager().killActivity(TeamOfManagerActivity.class);
            if (bean != null) {
                // The role on the bean is set to 1 before it joins the user's team list.
                bean.setiRole(1);
            }
            UserManager.getInstance().getUserInfo().getTeam().add(bean);
            // The modified user info object is handed back to setUserInfo, so the added team goes
            // through the manager's setter. setTeamId then stores the new team's id.
            UserManager.getInstance().setUserInfo(UserManager.getInstance().getUserInfo());
            UserManager.getInstance().setTeamId(bean.getiTeamId());

            TeamBuildEvent buildEvent = new TeamBuildEvent();
            // The event is created empty, so subscribers learn only that a team was built.
            EventBus.getDefault().post(buildEvent);

            // The success screen receives the bean, with its role already set to 1, as the
            // serializable extra "TeamBean".
            ARouter.getInstance().build("/team/management/success")
                    .withSerializable("TeamBean", bean).navigation();
            ToastHelper.showSuccessToast(R.string.team_creation_success);
            finish();
        }
    }

    @Override
    public void showLogo(String url) {
        // This address is what createTeam later receives as the logo.
        logoUrl = url;
        ImageLoader2.with(this).request().loadUrl(url).into(ivHeader);
    }


}
