/*
 * Lists the user's certifications and opens the matching certification page when a row is tapped.
 * setupActivityComponent builds the Dagger component that injects the presenter. Each onResume
 * asks the presenter to load the list, and results come back through showCertList. The adapter is
 * created on the first result and shares certList, so later results refill that same list and only
 * notify the adapter. Tapping a row routes by its auth type id and passes the row's status, type
 * id and record id as extras.
 */
package com.renvanix.personalcnt.mvp.ui.activity.auth;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.utils.DialogUtils;
import com.renvanix.personalcnt.R;
import com.renvanix.personalcnt.component.MIneAuthenticationComponent;
import com.renvanix.personalcnt.module.MineAuthenticationModule;
import com.renvanix.personalcnt.mvp.bean.MyCertListBean;
import com.renvanix.personalcnt.mvp.contract.MyCertListContract;
import com.renvanix.personalcnt.mvp.presenter.MIneAuthenticationPresenter;
import com.renvanix.personalcnt.mvp.ui.adapter.MyAuthAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/personal/auth")
public class MIneAuthenticationActivity extends BaseSupportActivity<MIneAuthenticationPresenter>
        implements MyCertListContract.View {

    @BindView(2131493591)
    CommonTitleBar titlebar;
    @BindView(R.style.Widget_MaterialComponents_Chip_Choice)
    RecyclerView rcy;
    @BindView(R.style.Theme_MaterialComponents_DialogWhenLarge)
    LinearLayout llChatService;
    /**
     * The adapter is built around this exact list object, so updates must change it in place;
     * assigning a new list would leave the adapter showing stale rows.
     */
    List<MyCertListBean> certList;
    MyAuthAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MIneAuthenticationComponent
                .builder()
                .setAppComponent(appComponent)
                .setMIneAuthenticationModule(new MineAuthenticationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mine_authentication;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titlebar.getCenterTextView().setText(R.string.my_certification);
        titlebar.getLeftImageButton().setOnClickListener(v -> finish());
        llChatService.setOnClickListener(v -> {
            DialogUtils.showDialOrMailDialogAlt(this);
        });
        // showCertList relies on this list being non-null before the first result arrives.
        certList = new ArrayList<>();

    }

    @Override
    protected void onResume() {
        super.onResume();
        assert mPresenter != null;
        // Reloading on every resume means a status changed on a certification page shows up as
        // soon as the user comes back here.
        mPresenter.loadCertList();
    }

    @Override
    public void showCertList(List<MyCertListBean> list) {
        // The list is cleared and refilled in place to keep the adapter's reference valid; a null
        // list argument would throw in addAll.
        certList.clear();
        certList.addAll(list);
        // Only the first result sets up the layout manager, adapter and click listener; later
        // results just notify the existing adapter.
        if (adapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rcy.setLayoutManager(layoutManager);
            adapter = new MyAuthAdapter(R.layout.adapter_my_auth, certList);
            rcy.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Type ids other than 1, 2 and 3 match no case, so tapping such a row does
                    // nothing.
                    switch (certList.get(position).getIAuthTypeId()) {
                        // 1: real name, 2: occupation, 3: MDRT
                        case 1:
                            openAuthPage(certList.get(position), "/personal/realname");
                            break;
                        case 2:
                            openAuthPage(certList.get(position), "/personal/occupation");
                            break;
                        case 3:
                            openAuthPage(certList.get(position), "/personal/mdrt");
                            break;
                    }
                }
            });
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The extra keys "iStatus", "iAuthTypeId" and "iAuthRecordId" are the same ones
     * MdrtAuthActivity reads in initData.
     */
    private void openAuthPage(MyCertListBean myCertListBean, String path) {
        ARouter.getInstance().build(path)
                .withInt("iStatus", myCertListBean.getiStatus())
                .withInt("iAuthTypeId", myCertListBean.getIAuthTypeId())
                .withInt("iAuthRecordId", myCertListBean.getiAuthRecordId())
                .navigation();
    }

    /**
     * Loading and message callbacks from the contract have no visible effect on this screen.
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
}
