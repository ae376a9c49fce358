/*
 * Shows the user's own page: the real name, an embedded user-info fragment and a set of rows that
 * each open another screen. initData fills in the name and hides the authentication status.
 * onLazyInitView adds the user-info fragment, obtained by route from another module, into the
 * fl_user_info container. A single click handler, bound by @OnClick to eleven views, routes each
 * tap by view id, and some routes run only after a permission or role check.
 */
package com.renvanix.personalcnt.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.SuperTextView;
import com.renvanix.common.PermissionChecker;
import com.renvanix.common.UserManager;
import com.renvanix.common.base.BaseSupportFragment;
import com.renvanix.common.utils.DialogUtils;
import com.renvanix.personalcnt.R;
import com.renvanix.personalcnt.R2;
import com.renvanix.personalcnt.component.DaggerMineComponent;
import com.renvanix.personalcnt.module.MineModule;
import com.renvanix.personalcnt.mvp.contract.MineContract;
import com.renvanix.personalcnt.mvp.presenter.MinePresenter;
import com.blankj.utilcode.util.FragmentUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

@Route(path = "/personal/gateway")
public class MineFragment extends BaseSupportFragment<MinePresenter> implements MineContract.View {

    @BindView(R2.id.iv_header)
    ImageView ivHeader;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_authentication_status)
    TextView tvAuthenticationStatus;
    @BindView(R2.id.stv_collection)
    SuperTextView stvCollection;
    @BindView(R2.id.stv_scan)
    SuperTextView stvScan;
    @BindView(R2.id.stv_safe)
    SuperTextView stvSafe;
    @BindView(R2.id.stv_time)
    SuperTextView stvTime;
    @BindView(R2.id.stv_pay)
    SuperTextView stvPay;
    @BindView(R2.id.stv_add)
    SuperTextView stvAdd;
    @BindView(R2.id.stv_set)
    SuperTextView stvSet;
    @BindView(R2.id.stv_kefu)
    SuperTextView stvKefu;
    @BindView(R2.id.ll_content)
    LinearLayout llContent;


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMineComponent
                .builder()
                .appComponent(appComponent)
                .mineModule(new MineModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The name is set only when user info exists and its real name is non-empty; otherwise the
        // layout's own text remains.
        if(UserManager.getInstance().getUserInfo() != null && !TextUtils.isEmpty(UserManager.getInstance().getUserInfo().getsRealName())){
            tvName.setText(UserManager.getInstance().getUserInfo().getsRealName());
        }
        tvAuthenticationStatus.setVisibility(View.GONE);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // navigation() on a fragment route returns the fragment instance, cast to Fragment here.
        // The arguments must be present, and their "iUserId" string is passed on together with
        // type 0.
        FragmentUtils.add(getChildFragmentManager(),
                (Fragment) ARouter.getInstance().build("/bcard/fragment/userinfo")
                .withString("iUserId",getArguments().getString("iUserId"))
                        .withInt("type",0).navigation(),R.id.fl_user_info);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

        Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void post(Runnable runnable) {

    }

    @OnClick({R2.id.stv_collection, R2.id.stv_scan, R2.id.ll_content, R2.id.iv_header, R2.id.tv_authentication_status, R2.id.stv_safe, R2.id.stv_time, R2.id.stv_pay, R2.id.stv_add, R2.id.stv_set, R2.id.stv_kefu})
    public void onViewClicked(View view) {
        // Ids are compared against R while the annotation uses R2; the header image and the
        // content area lead to the same destination.
        int id = view.getId();
        if (id == R.id.iv_header || id == R.id.ll_content) {
            ARouter.getInstance().build("/personal/control").navigation();
        } else if (id == R.id.tv_authentication_status) {
        } else if (id == R.id.stv_safe) {
            ARouter.getInstance().build("/personal/auth").navigation();
        } else if (id == R.id.stv_time) {
            // Navigation happens only when checkPermission(1) returns true; otherwise the tap does
            // nothing here.
            if (PermissionChecker.getInstance().checkPermission(1)) {
                ARouter.getInstance().build("/personal/myappointment").navigation();
            }
        } else if (id == R.id.stv_pay) {
            // Any non-null role other than "3" sends state "mange". So role "1" gets "mange",
            // while role "3" or no role at all gets "no_mange".
            if (UserManager.getInstance().getRole() != null && !UserManager.getInstance().getRole().equals("3"))
                ARouter.getInstance().build("/personal/memberbenefits/main").withString("state", "mange").navigation();
            else {
                ARouter.getInstance().build("/personal/memberbenefits/main").withString("state", "no_mange").navigation();
            }
        } else if (id == R.id.stv_add) {
            ARouter.getInstance().build("/personal/new/inviting/friedn").navigation();
        } else if (id == R.id.stv_set) {
            ARouter.getInstance().build("/personal/setting").navigation();
        } else if (id == R.id.stv_kefu) {
            // The stv_kefu row opens a dialog from DialogUtils instead of navigating.
            DialogUtils.showDialOrMailDialogAlt(getActivity());
        } else if (id == R.id.stv_scan) {
            // Scanning uses the same permission check as the appointment row.
            if (PermissionChecker.getInstance().checkPermission(1)) {
                ARouter.getInstance().build("/team/scaner").navigation();
            }
        } else if (id == R.id.stv_collection) {
            ARouter.getInstance().build("/main/collection").navigation();
        }
    }
}
