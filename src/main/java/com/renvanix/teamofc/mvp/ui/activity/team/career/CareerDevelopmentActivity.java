/*
 * Shows the logged-in user's career development path and highlights the step that matches the
 * user's current position. initData hides the title bar's right button, wires the title bar
 * actions, creates the adapter over careerList and requests the path from the presenter.
 * showCareerDevelopmentPath then decides whether the explanation button appears and refills the
 * list. It then either marks and scrolls to the current step or shows a no-data view. hideLoading
 * and showMessage report progress and messages to the user.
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
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.UserManager;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.utils.EmptyViewUtils;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.R2;
import com.renvanix.teamofc.di.component.DaggerCareerDevelopmentComponent;
import com.renvanix.teamofc.di.module.CareerDevelopmentModule;
import com.renvanix.teamofc.mvp.bean.CareeDevelopmentPathBean;
import com.renvanix.teamofc.mvp.contract.CareerPathContract;
import com.renvanix.teamofc.mvp.presenter.CareerDevelopmentPresenter;
import com.renvanix.teamofc.mvp.ui.adapter.NewCareerDevelopmentAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 生涯界面
 */
@Route(path = "/team/careerdevelopment")
public class CareerDevelopmentActivity extends BaseSupportActivity<CareerDevelopmentPresenter> implements CareerPathContract.View {

    @BindView(R2.id.header)
    CommonTitleBar        titleBar;
    @BindView(R2.id.loadingView)
    LinearLayout          loadingView;
    @BindView(R2.id.activity_career_rv)
    RecyclerView          mRecyclerView;
    private NewCareerDevelopmentAdapter   adapter;
    /**
     * Backing list given to the adapter and cleared and refilled on each result.
     */
    private List<CareeDevelopmentPathBean.CareerBean> careerList = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCareerDevelopmentComponent.builder()
                .initialize(appComponent)
                .careerDevelopmentModule(new CareerDevelopmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_career_development;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleBar.getCenterTextView().setText(getResources().getString(R.string.text_career_route));
        // Hidden until a result says an explanation exists; showCareerDevelopmentPath may show it
        // again.
        titleBar.getRightImageButton().setVisibility(View.GONE);
        // The left button finishes the screen and the right button opens /team/careerdetails; any
        // other action is ignored.
        titleBar.setListener((view , action , v) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            } else if (action == CommonTitleBar.ACTION_RIGHT_BUTTON) {
                ARouter.getInstance().build("/team/careerdetails").navigation();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        adapter = new NewCareerDevelopmentAdapter(R.layout.item_career_development_new , careerList);
        mRecyclerView.setAdapter(adapter);
        loadCareerDevelopment();
    }

    private void loadCareerDevelopment() {
        assert mPresenter != null;
        // Relies on UserManager already holding user info; the path is requested for that user's
        // id.
        mPresenter.loadCareerDevelopmentPath(UserManager.getInstance().getUserInfo().getiUserId());
    }



    /**
     * Empty, so the loading layout stays visible until hideLoading removes it.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Hiding with GONE lets the list take over the space the loading layout used.
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastHelper.showToast(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showCareerDevelopmentPath(CareeDevelopmentPathBean result) {
        if (null != result) {
            // Only the exact string "1" shows the explanation button; null or any other value
            // hides it.
            if ("1".equals(result.getExplainList())) {
                titleBar.getRightImageButton().setVisibility(View.VISIBLE);
            } else {
                titleBar.getRightImageButton().setVisibility(View.GONE);
            }

            // The list is cleared even when getCareer() is null, so a result without a career list
            // empties the screen.
            careerList.clear();

            if (null != result.getCareer()) {
                careerList.addAll(result.getCareer());
            }
            // A null or non-numeric position id makes Integer.valueOf throw, so the user info must
            // carry a numeric id.
            adapter.setCurrentPosition(Integer.valueOf(result.getUserInfo().getIPositionId()));
            // If the data is empty after the refill, for example because getCareer() was null, the
            // no-career-data view is shown and no step is marked.
            if (adapter.getData().size() <= 0) {
                View view = EmptyViewUtils.createErrorView(this, mRecyclerView, R.drawable.default_cloud_search, getResources().getString(R.string.no_career_data), "");
                adapter.setEmptyView(view);
            } else {
                // Indexes come from result.getCareer() and are applied to adapter.getData(), so
                // both must be in the same order. With ids "1", "2", "3" and a user id of "2",
                // index 1 is scrolled to and marked open and current. Every match is marked, and
                // the last match decides the scroll.
                for (int i = 0; i < result.getCareer().size(); i++) {
                    if (result.getCareer().get(i).getIPositionId().equals(result.getUserInfo().getIPositionId())) {
                        mRecyclerView.scrollToPosition(i);
                        adapter.getData().get(i).setOpen(true);
                        adapter.getData().get(i).setCurrentPosition(true);
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
    }
}
