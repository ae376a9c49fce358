/*
 * Shows the explanation of the career route as a vertical list for the logged-in user. initData
 * sets the title and back button, creates the adapter over careerDetails, then asks the presenter
 * to load, using the user id from UserManager. The presenter answers through showCareerDetails.
 * hideLoading removes the loading layout and showMessage turns messages into toasts.
 */
package com.renvanix.teamofc.mvp.ui.activity.team.career;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvanix.common.UserManager;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.utils.EmptyViewUtils;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.R2;
import com.renvanix.teamofc.di.component.DaggerCareerDetailsComponent;
import com.renvanix.teamofc.di.module.CareerDetailsExplainModule;
import com.renvanix.teamofc.mvp.bean.CareerDetailsBean;
import com.renvanix.teamofc.mvp.contract.CareerDetailsContract;
import com.renvanix.teamofc.mvp.presenter.CareerDetailsExplainPresenter;
import com.renvanix.teamofc.mvp.ui.adapter.CareerDetailsAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 生涯详情说明界面
 */
@Route(path = "/team/careerdetails")
public class CareerDetailsExplainActivity extends BaseSupportActivity<CareerDetailsExplainPresenter> implements CareerDetailsContract.View {

    @BindView(R2.id.header)
    CommonTitleBar     titleBar;
    @BindView(R2.id.loadingView)
    LinearLayout       loadingView;
    @BindView(R2.id.activity_career_details_rv)
    RecyclerView       mRecyclerView;
    private CareerDetailsAdapter  adapter;
    /**
     * Handed to the adapter once; showCareerDetails clears and refills this same list instead of
     * swapping it.
     */
    private List<CareerDetailsBean> careerDetails = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Passing this activity into the module makes it the CareerDetailsContract view that the
        // presenter reports to.
        DaggerCareerDetailsComponent.builder()
                .initialize(appComponent)
                .careerDetailsExplainModule(new CareerDetailsExplainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_career_details_explain;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleBar.getCenterTextView().setText(getResources().getString(R.string.text_career_route));
        titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The adapter has to exist before the load starts, since showCareerDetails reads it.
        setupRecyclerView();
        loadCareerDetails();

    }

    private void loadCareerDetails() {
        assert mPresenter != null;
        // Relies on UserManager already holding user info; the request is keyed by that user's
        // getiUserId().
        mPresenter.loadCareerDetails(UserManager.getInstance().getUserInfo().getiUserId());
    }

    private void setupRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        adapter = new CareerDetailsAdapter(R.layout.item_career_details , careerDetails);
        mRecyclerView.setAdapter(adapter);
    }




    /**
     * Empty, so the loading layout stays as the layout file sets it until hideLoading hides it.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // GONE takes the loading layout out of the layout pass, so the list can use its space.
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any toast is shown.
        Preconditions.checkNotNull(message);
        ToastHelper.showToast(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * 展示详情
     * @param result
     */
    @Override
    public void showCareerDetails(List<CareerDetailsBean> result) {
        // A null result leaves the list untouched. Otherwise the contents are replaced, then
        // adapter.getData() is checked after the copy; when it is empty, an error view with the no-data
        // text is attached before the refresh.
        if (null != result) {
            careerDetails.clear();
            careerDetails.addAll(result);
            if (adapter.getData().size() <= 0) {
                // The no-data text is fixed in the code here instead of coming from a string
                // resource.
                View view = EmptyViewUtils.createErrorView(this, mRecyclerView, R.drawable.default_cloud_search, "暂无数据", "");
                adapter.setEmptyView(view);
            }
            adapter.notifyDataSetChanged();
        }
    }
}
