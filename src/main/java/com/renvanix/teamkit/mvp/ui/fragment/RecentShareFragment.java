/*
 * Lists recent shares in a paged RecyclerView, ordered ascending or descending, and opens a
 * record's screen based on its channel. Paging is keyed by a date-time string: loadData stores it
 * in lastDateTime and passes it with orderType to the presenter, where "0" means start over. The
 * presenter answers through showRecentShares or showError. These update the records list shared
 * with the adapter, the hasMore flag and the empty view. Loading starts in onLazyInitView and
 * starts again after an order pick, a BCardMainEvent with source -1, or a tap on the failure view.
 */
package com.renvanix.teamkit.mvp.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.base.BaseSupportFragment;
import com.renvanix.common.constant.AppConfig;
import com.renvanix.common.event.BCardMainEvent;
import com.renvanix.common.utils.EmptyViewUtils;
import com.renvanix.common.view.dialog.LoadingDialogHelper2;
import com.renvanix.teamkit.bcard.R;
import com.renvanix.teamkit.bcard.R2;
import com.renvanix.teamkit.di.RecentShareComponentImpl;
import com.renvanix.teamkit.mvp.bean.RecentShareBean;
import com.renvanix.teamkit.mvp.contract.RecentShareContract;
import com.renvanix.teamkit.mvp.presenter.RecentSharePresenter;
import com.renvanix.teamkit.mvp.ui.adapter.RecentShareAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class RecentShareFragment extends BaseSupportFragment<RecentSharePresenter> implements RecentShareContract.RecentShareView {

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.rb_asc)
    RadioButton rbAsc;
    @BindView(R2.id.rb_desc)
    RadioButton rbDesc;
    @BindView(R2.id.tv_diss)
    TextView tvDiss;
    @BindView(R2.id.ll_order_mode)
    LinearLayout llOrderMode;
    @BindView(R2.id.radio_group)
    RadioGroup radioGroup;
    View emptyView;

    Dialog loadingDialog;
    RecentShareAdapter adapter;
    /**
     * The adapter holds this same list. It is only cleared and appended in place, never replaced,
     * so the adapter always sees current data.
     */
    List<RecentShareBean> records = new ArrayList<>();
    /**
     * Stays empty until a radio button is picked, so the first loads go out with an empty order
     * type.
     */
    String orderType = "";
    /**
     * Read in initData from the iUserId argument, and empty if that argument is absent.
     */
    String userId;

    /**
     * Cursor of the current request: "0" for a first page, otherwise the last loaded record's
     * dtDateTime. showLoading reads it to choose whether to show the dialog.
     */
    private String lastDateTime;
    /**
     * True after a non-empty page and false after an empty one. The load-more listener checks it
     * before requesting again.
     */
    private boolean hasMore;
    private Gson gson = new Gson();
    /**
     * Supplied by the host through setCheckBox. The dismiss text unchecks it, so setCheckBox must
     * be called before that text can be clicked.
     */
    CheckBox checkBox;

    /**
     * The user id travels in the arguments bundle, where initData reads it back.
     */
    public static RecentShareFragment newInstance(String iUserId) {
        RecentShareFragment recentShareFragment = new RecentShareFragment();
        Bundle bundle = new Bundle();
        bundle.putString("iUserId", iUserId);
        recentShareFragment.setArguments(bundle);
        return recentShareFragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        RecentShareComponentImpl.builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_recent_share, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        userId = getArguments().getString("iUserId", "");
        initRecyclerView();

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Picking either order hides the panel and reloads from "0". Any other id leaves
                // orderType as it was but still reloads.
                if (checkedId == R.id.rb_asc) {
                    orderType = "asc";
                    llOrderMode.setVisibility(View.GONE);
                } else if (checkedId == R.id.rb_desc) {
                    orderType = "desc";
                    llOrderMode.setVisibility(View.GONE);
                }
                loadData("0");
            }
        });

        tvDiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unchecks the host's check box and hides the order panel without changing the
                // order.
                checkBox.setChecked(false);
                llOrderMode.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first load is started here, after the lazy-init callback, not in initData.
        loadData("0");
    }

    public void setCheckBox(CheckBox checkBox) {
        this.checkBox = checkBox;
    }

    /**
     * Flips the order panel between gone and visible. The argument is not used.
     */
    public void toggleOrderMode(@Nullable Object object) {
        if (llOrderMode.getVisibility() == View.GONE) {
            llOrderMode.setVisibility(View.VISIBLE);
        } else {
            llOrderMode.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {
        // The dialog is created and shown only for first-page loads, where lastDateTime is "0".
        // Paging requests show no dialog.
        if (loadingDialog == null && lastDateTime.equals("0")) {
            loadingDialog = LoadingDialogHelper2.createLoadingDialog(getActivity());
        }

        if (lastDateTime.equals("0")) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Dismisses the dialog whichever page was loaded, and keeps the object for reuse.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Dismissing on stop keeps the dialog from staying up after the fragment stops.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {

    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter = new RecentShareAdapter(R.layout.item_bcard_recent_share, records));

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Chooses a screen by the record's channel and passes iRecordId under a different
                // extra key for each. Channel 1 uses the key "iUserId". Channels with no case,
                // such as 5, do nothing.
                switch (records.get(position).getChannel()) {
                    case 1:
                        ARouter.getInstance()
                                .build("/bcard/card/control")
                                .withString("iUserId", records.get(position).getiRecordId())
                                .navigation();
                        break;

                    case 2:
                        //产品
                        ARouter.getInstance().build("/sales/product/detatils")
                                .withString("iProductionId", records.get(position).getiRecordId())
                                .navigation();
                        break;
                    // Channels 3 and 6 both open the common web screen. The URL is built by
                    // AppConfig from the record id, and the extras "his" and "newId" are added.
                    case 3:
                        //新闻
                        ARouter.getInstance().build("/common/web").withString("url", AppConfig.getNewAddToken(records.get(position).getiRecordId()))
                                .withString("his", "his").withString("newId", records.get(position).getiRecordId()).navigation();
                        break;
                    case 4:
                        //销业评估
                        ARouter.getInstance().build("/sales/evaluating/detatil")
                                .withString("iRecordId", records.get(position).getiRecordId())
                                .navigation();
                        break;
                    case 6:
                        //文章
                        ARouter.getInstance().build("/common/web")
                                .withString("url",
                                        AppConfig.getUrlHistoricalArticle(records.get(position).getiRecordId()))
                                .withString("his", "his").withString("newId", records.get(position).getiRecordId()).navigation();
                        break;
                    case 7:
                        //文化
                        ARouter.getInstance().build("/team/culture/detail")
                                .withBoolean("isShowDelete", true)
                                .withString("recordId",  String.valueOf(records.get(position).getiRecordId()))
                                .navigation();
                        break;
                }
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The next page's cursor is the last record's dtDateTime. For example, if it is
                // 1700, loadData("1700") is sent. After an empty page, hasMore is false and
                // nothing is requested.
                if (hasMore) {
                    loadData(String.valueOf(records.get(records.size() - 1).getDtDateTime()));
                }
            }
        }, recyclerView);
    }

    private void loadData(String lastDateTime) {
        // The cursor is stored before the request so that showLoading can tell a first-page load
        // from paging.
        this.lastDateTime = lastDateTime;
        mPresenter.loadRecentShares(lastDateTime, orderType);
    }

    @Subscriber
    private void bCardMainEvent(BCardMainEvent event) {
        // Only source -1 triggers a reload from the first page; events with other sources are
        // ignored.
        if (event.getSource() == -1) {
            loadData("0");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showRecentShares(String dateTime, List<RecentShareBean> list) {
        LoadingDialogHelper2.dismissLoading();
        // A "0" response replaces the list; any other response appends to it. For example, 20
        // records followed by a page of 10 gives 30.
        if (dateTime.equals("0")) {
            records.clear();
        }
        records.addAll(list);
        // A non-empty page re-arms load more, even if it was the last one, so one more empty
        // request is needed to end paging. An empty page calls loadMoreEnd and disables load more.
        if (list.size() > 0) {
            hasMore = true;
            adapter.loadMoreComplete();
            adapter.setEnableLoadMore(true);
        } else {
            hasMore = false;
            adapter.loadMoreEnd();
            adapter.setEnableLoadMore(false);
        }
        // The empty view is set only when nothing is held after this page.
        if (records.isEmpty()) {
            showEmptyView(0);
        }

        // Uses a full refresh, because the list may have been cleared and refilled.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(Throwable e) {
        // Only unknown-host, connect and timeout errors that arrive while no records are held
        // produce the retry view. Other errors, and any failure during paging, change nothing.
        if ((e instanceof UnknownHostException || e instanceof ConnectException || e instanceof SocketTimeoutException) && records.size() == 0) {
            showEmptyView(1);
        }
    }

    private void showEmptyView(int state) {
        // Skipped when the fragment has no activity or its views are unbound.
        if (getActivity() != null && recyclerView != null) {
            // State 0 gives the no-data view. Any other state gives the failure view, and a tap on
            // it reloads from "0".
            if (state == 0) {
                emptyView = EmptyViewUtils.createEmptyView(getActivity(), recyclerView, getString(R.string.no_data));
            } else {
                emptyView = EmptyViewUtils.createEmptyView(getActivity(), recyclerView, getString(R.string.data_loading_failed));
                emptyView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadData("0");
                    }
                });
            }
            adapter.setEmptyView(emptyView);
        }
    }
}
