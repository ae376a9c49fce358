/*
 * Shows one care-matters list, selected by the overdue code passed in its arguments, with paging,
 * sharing, deletion and empty or error views. initData reads the arguments and builds the adapter
 * over the shared items list. The first lazy view init calls loadData, and the presenter reports
 * back through showMatters, showTotal, showPosition and showError. Paging passes the last loaded
 * item's id to the presenter, and pageIndex only decides whether a result replaces or extends the
 * list. Event bus subscribers reload the list or mark a shared item when other screens post
 * events.
 */
package com.renvanix.carematters;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.carematters.di.component.DaggerCareMattersMainComponent;
import com.renvanix.carematters.mvp.contract.CareMattersMainContract;
import com.renvanix.carematters.mvp.bean.CareMattersMainBean;
import com.renvanix.carematters.mvp.event.CareMattersDeleteEvent;
import com.renvanix.carematters.mvp.presenter.CareMattersMainPresenter;
import com.renvanix.carematters.mvp.ui.adapter.CareMattersMainListAdapter;
import com.renvanix.common.base.BaseSupportFragment;
import com.renvanix.common.callback.BottomButtonListener;
import com.renvanix.common.utils.EmptyViewUtils;
import com.renvanix.common.view.dialog.DeleteConfirmDialog;
import com.renvanix.common.view.dialog.LoadingDialogHelper2;
import com.renvanix.common.view.share.ShareDialogs;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.di.component.AppComponent;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class CareMattersMainFragment extends BaseSupportFragment<CareMattersMainPresenter>
        implements CareMattersMainContract.CareMattersMainIView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private String search;
    private String overdue;
    CareMattersMainListAdapter listAdapter;

    /**
     * Backing list handed to the adapter, so changes here must be followed by an adapter notify
     * call.
     */
    List<CareMattersMainBean> items = new ArrayList<>();

    /**
     * Set from the most recent batch: true when it was non-empty, which gates the next load-more
     * request.
     */
    private boolean hasMore;
    private int pageIndex = 1;
    View emptyView;

    Dialog loadingDialog;

    /**
     * Arguments are stored under "iOverdue" and "search". Overdue "3" disables loading entirely.
     */
    public static CareMattersMainFragment newInstance(String overdue, String search) {
        CareMattersMainFragment fragment = new CareMattersMainFragment();
        Bundle bundle = new Bundle();
        bundle.putString("iOverdue", overdue);
        bundle.putString("search", search);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCareMattersMainComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_carematters_main, container, false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);

    }

    @Override
    public void killMyself() {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        assert getArguments() != null;
        overdue = getArguments().getString("iOverdue");
        search = getArguments().getString("search");
        initRecyclerView();
    }

    /**
     * The first page is requested only when the fragment's view is lazily initialised, not in
     * initData.
     */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        loadData();
    }

    /**
     * The dialog is created once and reused. It is shown only when nothing is loaded yet and the
     * current activity's name contains CareMattersMainActivity, so load-more requests never show
     * it.
     */
    @Override
    public void showLoading() {
        if (loadingDialog == null) loadingDialog = LoadingDialogHelper2.createLoadingDialog(getActivity());
        if (items.size() == 0 && com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(getActivity()).appManager().getCurrentActivity().getLocalClassName().contains("CareMattersMainActivity"))
            loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog!=null) loadingDialog.dismiss();
    }

    /**
     * Dismisses the dialog so it does not outlive the visible fragment.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (loadingDialog!=null) loadingDialog.dismiss();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        listAdapter = new CareMattersMainListAdapter(R.layout.item_carematters_main, items, overdue);
        recyclerView.setAdapter(listAdapter);
        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Share asks the presenter for the matter's video URL along with the row position;
                // the result comes back through showPosition.
                if (view.getId() == R.id.tv_share) {
                    assert mPresenter != null;
                    mPresenter.loadVideoUrl(items.get(i).getiMatterId(), i);
                    listAdapter.notifyItemChanged(i);
                } else if (view.getId() == R.id.tv_delete) {
                    listAdapter.notifyItemChanged(i);
                    CareMattersMainBean bean = items.get(i);
                    bean.setPosition(i);
                    if (mPresenter != null) {
                        showDeleteDialog(i, bean.getiMatterId());
                    }
                }
            }
        });
        // Tapping anywhere else on a row opens the item screen, passing its id, type, name,
        // content and row position.
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                ARouter.getInstance()
                        .build("/carematters/item")
                        .withString("iMatterId", items.get(i).getiMatterId())
                        .withInt("iType", items.get(i).getiType())
                        .withString("title", items.get(i).getsName())
                        .withString("content", items.get(i).getsContent())
                        .withInt("position", i)
                        .navigation();
            }
        });
        // Without hasMore the request is ignored, so an empty batch stops paging.
        listAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (hasMore) {
                    pageIndex++;
                    loadData();
                }
            }
        }, recyclerView);
    }

    private DeleteConfirmDialog deleteDialog;

    /**
     * Only overdue "2" lists add a second warning line; the others pass an empty string.
     * Confirming calls deleteMatter with the row and id, and either button closes the dialog.
     */
    private void showDeleteDialog(int i, String iMatterId) {
        deleteDialog = new DeleteConfirmDialog(getContext(), getString(R.string.are_you_sure_delete), "2".equals(overdue) ? getString(R.string.this_template_in_the_member_will_be_deleted_together) : "", new BottomButtonListener() {
            @Override
            public void rightBotton() {
                assert mPresenter != null;
                mPresenter.deleteMatter(i, iMatterId);
                deleteDialog.dismiss();
            }

            @Override
            public void leftBottom() {
                deleteDialog.dismiss();
            }
        });
        deleteDialog.setCanceledOnTouchOutside(false);

        deleteDialog.show();
    }

    /**
     * The last item's id acts as the paging cursor, and an empty list sends "" to request the
     * first page. The overdue "3" list never loads.
     */
    private void loadData() {
        assert mPresenter != null;
        if (!overdue.equals("3")) {
            mPresenter.loadMatters(overdue, items.size() == 0 ? "" : items.get(items.size() - 1).getiMatterId());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Any posted CareMattersMainBean resets paging and reloads from the first page.
     */
    @Subscriber
    private void itineraryMainBean(CareMattersMainBean careMattersMainBean) {
        reload();
    }

    /**
     * Page 1 replaces the list; later pages append. For example, a first batch of 10 items sets
     * hasMore and re-enables load more, while a later empty batch calls loadMoreEnd.
     */
    @Override
    public void showMatters(List<CareMattersMainBean> datas) {
        if (pageIndex == 1) items.clear();
        items.addAll(datas);
        if (datas.size() > 0 && !overdue.equals("3")) {
            hasMore = true;
            listAdapter.loadMoreComplete();
            listAdapter.setEnableLoadMore(true);
        } else {
            hasMore = false;
            listAdapter.loadMoreEnd();
        }
        if (items.isEmpty()) showEmptyView(0);
        listAdapter.notifyDataSetChanged();
    }


    /**
     * Posts the deleted item's name before removing the row, since i no longer refers to that item
     * afterwards. The empty view is created here only if none exists yet.
     */
    @Override
    public void showTotal(int i) {
        EventBus.getDefault().post(new CareMattersDeleteEvent(items.get(i).getsName()));
        listAdapter.remove(i);
        if (emptyView == null) showEmptyView(0);
    }

    /**
     * The event carries an item name, not an id, so it is compared against each row's name. Only
     * the first match gets team share state 2 and is redrawn.
     */
    @Subscriber
    private void itineraryMainBean(CareMattersDeleteEvent careMattersMainBean) {
        for (int i = 0; i < items.size(); i++) {
            if (careMattersMainBean.getiMatterId().equals(items.get(i).getsName())) {
                items.get(i).setTeamShare(2);
                listAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * position is the row index sent with loadVideoUrl, used to title the share with that item's
     * name.
     */
    @Override
    public void showPosition(String url, int position) {
        ShareDialogs.getInstance().showShare(getActivity(), items.get(position).getsName(), getString(R.string.care_matter_share), url);
    }

    /**
     * Only network failures while the list is still empty show the retry view; other errors leave
     * the screen unchanged.
     */
    @Override
    public void showError(Throwable e) {
        if (e instanceof UnknownHostException || e instanceof ConnectException || e instanceof SocketTimeoutException) {
            if (items.size() == 0) {
                showEmptyView(1);
            }
        }
    }

    /**
     * Type 0 means no data: overdue "3" lists get a generic message and others a list-specific
     * one. Any other type means loading failed, and tapping that view reloads.
     */
    private void showEmptyView(int type) {
        if (type == 0) {
            if (overdue.equals("3")) {
                emptyView = EmptyViewUtils.createErrorView(getActivity(), recyclerView, R.drawable.ioc_default_list_carematter, getString(R.string.no_data), "");
            } else {
                emptyView = EmptyViewUtils.createErrorView(getActivity(), recyclerView, R.drawable.ioc_default_list_carematter, getString(R.string.no_investment_matters), "");
                emptyView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
        } else {
            emptyView = EmptyViewUtils.createEmptyView(getActivity(), recyclerView, getString(R.string.data_loading_failed));
            emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reload();
                }
            });
        }
        listAdapter.setEmptyView(emptyView);
    }

    /**
     * Resetting pageIndex to 1 and clearing items makes loadData send an empty cursor and
     * showMatters replace the list.
     */
    private void reload() {
        pageIndex = 1;
        items.clear();
        loadData();
    }
}
