/*
 * Shows a short list of team announcements inside a parent screen, with placeholder header and
 * footer views and routes to the detail and management pages. setupFragmentComponent injects
 * through the MarketNewsModule, with this fragment as the view. initData reads the category
 * argument, sets up the list and calls loadCategory, which asks the presenter for news. The
 * presenter replies through showAnnouncements or onLoaded. These switch between the filled list,
 * which gets its own header and footer, and the placeholder layout, which fixes the list height at
 * 250dp.
 */
package com.renvanix.teamofc.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvanix.common.base.BaseSupportFragment;
import com.renvanix.common.utils.EmptyViewUtils;
import com.renvanix.common.utils.FormatUtils;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.R2;
import com.renvanix.teamofc.component.DaggerMarketNewsComponent;
import com.renvanix.teamofc.di.module.MarketNewsModule;
import com.renvanix.teamofc.mvp.api.param.TeamAnnounceParam;
import com.renvanix.teamofc.mvp.bean.TeamNewAnnounceBean;
import com.renvanix.teamofc.mvp.contract.TeamNewAnnounceContract;
import com.renvanix.teamofc.mvp.presenter.MarketNewsPresenter;
import com.renvanix.teamofc.mvp.ui.adapter.TZMarketAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/team/marketnews")
public class MarketNewsFragment extends BaseSupportFragment<MarketNewsPresenter>
        implements TeamNewAnnounceContract.View {

    private static final String logTag = MarketNewsFragment.class.getSimpleName();

    @BindView(R2.id.rv_team_announcement)
    RecyclerView recyclerView;

    /**
     * This field has no binding annotation and is not created in this class, yet initData uses it
     * right away, so it must already be set by then.
     */
    TZMarketAdapter announceAdapter;

    @BindView(R2.id.headerLl)
    LinearLayout headerLl;

    @BindView(R2.id.footerTv)
    TextView footerTv;

    @BindView(R2.id.rl_container)
    RelativeLayout rl_container;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMarketNewsComponent.builder()
                .initialize(appComponent)
                .marketNewsModule(new MarketNewsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_market_news, container, false);
    }

    /**
     * Stays -1 only when there are no arguments. A bundle without the key gives 0 from getInt.
     */
    private int category = -1;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        if (getArguments() != null) {
            category = getArguments().getInt("key_category");
        }

        // Vertical scrolling is turned off, together with nested scrolling below. The list lays
        // out every row, and scrolling is left to the enclosing container.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager
                .VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(manager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(announceAdapter);

        // The adapter shows this view when its data is empty. It has no text and a null listener.
        View errorView = EmptyViewUtils.createErrorView(getActivity(), recyclerView,
                R.drawable.default_office, "", null);
        LayoutInflater.from(getActivity()).inflate(R.layout.team_notice,null);
        announceAdapter.setEmptyView(errorView);


        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (adapter != null) {
                    // The tapped row's bean supplies the announcement id that is passed to the
                    // detail page.
                    TeamNewAnnounceBean item = announceAdapter
                            .getData().get(position);
                    ARouter.getInstance().build("/team/announce/detail")
                            .withString("key_announce_id", item.getiAnnounceId())
                            .navigation();
                }
            }
        });

        loadCategory(category);

        // The container and the list header added later both route to the same management page.
        rl_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/team/announce/control").navigation();
            }
        });

    }

    /**
     * Does nothing when mPresenter is null, and the category is not updated in that case.
     * Otherwise it stores and logs the category, builds a parameter with channel 2 and that type,
     * and calls the presenter with an empty string.
     */
    @SuppressLint("DefaultLocale")
    public void loadCategory(int category) {
        if (mPresenter != null) {
            this.category = category;
            LogUtils.debugInfo(logTag, String.format("cur category [%d]", this.category));
            TeamAnnounceParam param = new TeamAnnounceParam();
            param.setChannel(2);
            param.setiType(this.category);
            mPresenter.loadMarketNews("");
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
        Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showAnnouncements(List<TeamNewAnnounceBean> mList) {
        // A null list goes straight to the placeholder and leaves the adapter's contents as they
        // were.
        if (mList == null) {
            showEmptyState();
        } else {
            headerLl.setVisibility(View.GONE);
            footerTv.setVisibility(View.GONE);
            if (mList.isEmpty()) {
                showEmptyState();
            } else {
                // The header and footer are added only when none exist yet, so repeated calls do
                // not stack copies.
                if (announceAdapter.getHeaderLayoutCount() == 0) {
                    announceAdapter.addHeaderView(LayoutInflater.from(getActivity()).inflate(R.layout.team_notice, null));
                    announceAdapter.getHeaderLayout().setOnClickListener(v -> {
                        ARouter.getInstance().build("/team/announce/control").navigation();
                    });
                }
                if (announceAdapter.getFooterLayoutCount() == 0) {
                    announceAdapter.addFooterView(LayoutInflater.from(getActivity()).inflate(R.layout.team_notice_foot, null));
                }
            }

            // only the first three announcements are shown
            announceAdapter.getData().clear();
            // With 5 items, items 0 to 2 are copied into topAnnounces and shown. With 2 items, the
            // list itself is handed to the adapter.
            if (mList.size() > 3) {
                for (int i = 0; i < 3; i++) {
                    topAnnounces.add(mList.get(i));
                }
                announceAdapter.setNewData(topAnnounces);
            } else {
                announceAdapter.setNewData(mList);
            }

        }
    }

    /**
     * Receives the first three items when more than three arrive. It lives as long as the
     * fragment, not just one call.
     */
    private List<TeamNewAnnounceBean> topAnnounces = new ArrayList<>();

    /**
     * The cast requires the list's parent to be a LinearLayout. The 250dp height is converted to
     * pixels for the current screen density.
     */
    private void showEmptyState() {
        headerLl.setVisibility(View.VISIBLE);
        footerTv.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)recyclerView.getLayoutParams();
        params.height = FormatUtils.dpToPx(getActivity(),250.0F);
        recyclerView.setLayoutParams(params);
    }

    /**
     * Applies the same placeholder layout as showEmptyState: the header and footer are visible and
     * the list is 250dp tall.
     */
    @Override
    public void onLoaded() {
        headerLl.setVisibility(View.VISIBLE);
        footerTv.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)recyclerView.getLayoutParams();
        params.height = FormatUtils.dpToPx(getActivity(),250.0F);
        recyclerView.setLayoutParams(params);
    }

    /**
     * Nothing is written to the bundle here.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    /**
     * After the normal detach, reflection sets the support Fragment's private
     * mChildFragmentManager field to null. If the field is missing or cannot be accessed, the
     * checked exception is rethrown unchecked, which ends the detach with a crash.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        // clear the support library's child fragment manager so it is not reused after detaching
        try {
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The action passed in is never run.
     */
    @Override
    public void post(Runnable action) {
    }

}
