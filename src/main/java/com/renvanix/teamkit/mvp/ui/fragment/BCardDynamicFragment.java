/*
 * Shows a paged list of trend records in a RecyclerView, filled by BCardDynamicPresenter through
 * the TrendsListView callbacks. requestTrends stores the cursor in page and then asks the
 * presenter. showTrendsList, showLoading and showError read that cursor back to decide whether to
 * replace or append, whether to show a dialog and how to mark the load-more footer. The cursor "0"
 * means the first page, and later pages use the last item's date-time. A sort radio group and any
 * BCardMainEvent reload from the first page, and item taps open detail routes chosen by the item's
 * channel.
 */
package com.renvanix.teamkit.mvp.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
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
import com.renvanix.teamkit.di.FragmentComponentBuilder;
import com.renvanix.teamkit.bcard.R;
import com.renvanix.teamkit.bcard.R2;
import com.renvanix.teamkit.mvp.contract.TrendsListContract;
import com.renvanix.teamkit.mvp.bean.TrendsListBean;
import com.renvanix.teamkit.mvp.presenter.BCardDynamicPresenter;
import com.renvanix.teamkit.mvp.ui.adapter.BCardDynamidAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class BCardDynamicFragment extends BaseSupportFragment<BCardDynamicPresenter> implements TrendsListContract.TrendsListView {

    /**
     * userId comes from the "iUserId" argument and is empty when none was given. page holds the
     * cursor of the latest request: "0" for the first page, otherwise the last item's date-time as
     * text. It stays null until requestTrends first runs.
     */
    String userId, page;

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R2.id.rb_asc)
    RadioButton rbAsc;
    @BindView(R2.id.rb_desc)
    RadioButton rbDesc;
    /**
     * Backing list shared with the adapter; showTrendsList clears it or appends to it in place and
     * then notifies the adapter, so the list object itself must not be replaced.
     */
    List<TrendsListBean> trendsList = new ArrayList<>();
    @BindView(R2.id.tv_diss)
    TextView tvDiss;
    @BindView(R2.id.ll_order_mode)
    LinearLayout llOrderMode;
    @BindView(R2.id.radio_group)
    RadioGroup radioGroup;
    /**
     * Empty until a sort radio button is checked; the current value is sent with every request,
     * including load-more requests.
     */
    String orderType = "";
    BCardDynamidAdapter adapter;
    View placeholderView;
    Dialog loadingDialog;
    /**
     * Supplied from outside through setCheckBox; the tvDiss click unchecks it, so it must be set
     * before that click can happen.
     */
    CheckBox checkBox;

    private Gson gson = new Gson();

    /**
     * Stores userId under "iUserId". initData reads it back with an empty default, and an empty
     * value turns on the loading dialog, header-tap navigation and nested scrolling.
     */
    public static BCardDynamicFragment newInstance(String userId) {
        BCardDynamicFragment fragment = new BCardDynamicFragment();
        Bundle bundle = new Bundle();
        bundle.putString("iUserId", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        FragmentComponentBuilder
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list_bcard_dynamic, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        assert getArguments() != null;
        userId = getArguments().getString("iUserId", "");
        setupRecyclerView();
        // Checking either sort button hides the order panel and reloads from the first page with
        // the new orderType. Any other checked id still reloads, keeping the previous order.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (checkedId == R.id.rb_asc) {
                    orderType = "asc";
                    llOrderMode.setVisibility(View.GONE);
                } else if (checkedId == R.id.rb_desc) {
                    orderType = "desc";
                    llOrderMode.setVisibility(View.GONE);
                }
                requestTrends("0");
            }
        });

        tvDiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkBox.setChecked(false);
                llOrderMode.setVisibility(View.GONE);

            }
        });
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first request is made here rather than in initData, so the adapter and its listeners
        // already exist when results arrive.
        requestTrends("0");

    }

    /**
     * The argument is ignored; each call flips the order panel between shown and gone.
     */
    public void toggleOrderMode(@Nullable Object data) {
        if (llOrderMode.getVisibility() == View.GONE)
            llOrderMode.setVisibility(View.VISIBLE);
        else
            llOrderMode.setVisibility(View.GONE);
    }

    public void setCheckBox(CheckBox checkBox) {
        this.checkBox = checkBox;
    }

    @Override
    public void showLoading() {
        // The dialog is created only for a first-page request and shown only when userId is also
        // empty. For example, page "0" with an empty userId shows it, and page "0" with a userId
        // creates it but never shows it. Load-more requests do neither.
        if (loadingDialog == null && page.equals("0")) {
            loadingDialog = LoadingDialogHelper2.createLoadingDialog(getActivity());
        }
        if (page.equals("0") && TextUtils.isEmpty(userId))
            loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Dismissed here as well, so a dialog left open by a request still in flight does not stay
        // over the next screen.
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {

    }

    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        // With a userId, the RecyclerView does not take part in nested scrolling with its parent.
        if (!TextUtils.isEmpty(userId)) {
            recyclerView.setNestedScrollingEnabled(false);
        }

        // Change animations are switched off, so notifyDataSetChanged redraws changed rows without
        // a cross-fade.
        recyclerView.getItemAnimator().setChangeDuration(0);
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator)
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);

        // The last argument tells the adapter whether userId is empty.
        adapter = new BCardDynamidAdapter(R.layout.item_bcard_dynamic, trendsList, TextUtils.isEmpty(userId));
        adapter.setHasStableIds(true);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Header taps open the record owner's detail, with the row position and source 1,
                // only when userId is empty; with a userId, header taps do nothing.
                if (view.getId() == R.id.iv_header && TextUtils.isEmpty(userId)) {
                    ARouter.getInstance().build("/bcard/custom/detatil")
                            .withString("iUserId", trendsList.get(position).getiUserId())
                            .withInt("position", position)
                            .withInt("source", 1)
                            .navigation();
                } else if (view.getId() == R.id.ll_content) {
                    openItemDetail(position);
                }
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                // The next page is keyed by the last loaded item's date-time. For example, a last
                // item whose getDtDateTime() is 42 requests page "42". hasMore turns false after
                // an empty batch, and that stops further requests.
                if (hasMore) {
                    String createdTime = String.valueOf(trendsList.get(trendsList.size() - 1).getDtDateTime());
                    requestTrends(createdTime);
                }
            }
        }, recyclerView);


    }


    /**
     * Picks a route from the item's channel and passes it the record id; channels 3 and 6 build
     * different web URLs from that id. Channel 5 and any unlisted value do nothing.
     */
    private void openItemDetail(int i) {
        switch (trendsList.get(i).getChannel()) {
            case 1:
                ARouter.getInstance().build("/bcard/card/control")
                        .withString("iUserId", trendsList.get(i).getiRecordId())
                        .navigation();
                break;
            case 2:

                ARouter.getInstance().build("/sales/product/detatils")
                        .withString("iProductionId", trendsList.get(i).getiRecordId())
                        .navigation();
                break;
            case 3:
                ARouter.getInstance().build("/common/web")
                        .withString("url", AppConfig.getNewAddToken(trendsList.get(i).getiRecordId()))
                        .withString("his", "his")
                        .withString("newId", trendsList.get(i).getiRecordId())
                        .navigation();
                break;
            case 4:
                ARouter.getInstance().build("/sales/evaluating/detatil")
                        .withString("iRecordId", trendsList.get(i).getiRecordId())
                        .navigation();
                break;

            case 6:
                ARouter.getInstance().build("/common/web")
                        .withString("url", AppConfig.getUrlHistoricalArticle(trendsList.get(i).getiRecordId()))
                        .withString("his", "his")
                        .withString("newId", trendsList.get(i).getiRecordId())
                        .navigation();
                break;

            case 7:
                ARouter.getInstance().build("/team/culture/detail")
                        .withBoolean("isShowDelete", true)
                        .withString("recordId", String.valueOf(trendsList.get(i).getiRecordId()))
                        .navigation();
                break;

            default:
                break;
        }
    }

    /**
     * A cursor of "0" replaces the list and any other cursor appends to it. An empty batch ends
     * paging and disables load-more, while a non-empty one re-enables it. The no-data placeholder
     * is set only when the whole list is empty.
     */
    @Override
    public void showTrendsList(String createdTime, List<TrendsListBean> trendsListBeans) {
        if (createdTime.equals("0"))
            trendsList.clear();
        trendsList.addAll(trendsListBeans);
        if (trendsListBeans.size() > 0) {
            hasMore = true;
            adapter.loadMoreComplete();
            adapter.setEnableLoadMore(true);
        } else {
            hasMore = false;
            adapter.loadMoreEnd();
            adapter.setEnableLoadMore(false);
        }
        if (trendsList.isEmpty())
            showPlaceholder(0);
        adapter.notifyDataSetChanged();
    }

    /**
     * True after a non-empty batch, false after an empty one; only the load-more listener reads
     * it.
     */
    private boolean hasMore;

    private void requestTrends(String page) {
        // page is stored before the presenter call because showLoading, showError and
        // showTrendsList decide their behaviour from it for this request.
        this.page = page;
        mPresenter.loadTrends(page, orderType, userId);
    }

    /**
     * Any BCardMainEvent reloads the first page with the current order.
     */
    @Subscriber
    private void bCardMainEvent(BCardMainEvent bCardMainEvent) {
        requestTrends("0");
    }

    @Override
    public void showError(Throwable throwable) {

        // Only network failures with an empty list get the retry placeholder. Other first-page
        // errors change nothing on screen; a failure while loading more marks the footer failed.
        if (!"0".equals(page))
            adapter.loadMoreFail();
        if ((throwable instanceof UnknownHostException
                || throwable instanceof ConnectException
                || throwable instanceof SocketTimeoutException) && trendsList.size() == 0) {
            showPlaceholder(1);
        }
    }

    /**
     * Type 0 shows the no-data text. Any other type shows the failure text with a tap that reloads
     * the first page. The method returns early once the fragment has no activity or recyclerView
     * has been unbound.
     */
    private void showPlaceholder(int type) {
        if (getActivity() == null || recyclerView == null)
            return;
        if (type == 0) {
            placeholderView = EmptyViewUtils.createEmptyView(getActivity(),
                    recyclerView, getString(R.string.no_data));
        } else {
            placeholderView = EmptyViewUtils.createEmptyView(getActivity(),
                    recyclerView, getString(R.string.data_loading_failed));
            placeholderView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestTrends("0");
                }
            });
        }
        try {
            adapter.setEmptyView(placeholderView);
        } catch (Exception e) {
        }

    }
}
