/*
 * Shows the user's collected products as a vertical list, and flips a product's collected state in
 * place. initData opens a loading dialog, creates collectionList and asks the presenter for the
 * list. Results come back through showUserCollectionList, which fills the list and builds the
 * adapter, or through showError, which can show a retry view. collectionList is shared by
 * reference with the adapter, the click handlers and showCollectionStatus, so it must be created
 * before any of these run. Tapping a row opens the product detail route. Tapping a row's child
 * view sends the row's status and ids to the presenter, and showCollectionStatus then toggles that
 * row.
 */
package com.renvanix.salestls.mvp.ui.activity.product;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.base.BaseSupportFragment;
import com.renvanix.common.utils.EmptyViewUtils;
import com.renvanix.common.view.dialog.LoadingDialogHelper2;
import com.renvanix.salestls.R;
import com.renvanix.salestls.R2;
import com.renvanix.salestls.component.DaggerProductCollectionComponent;
import com.renvanix.salestls.di.factory.ProductCollectionModule;
import com.renvanix.salestls.mvp.bean.UserCollectionListBean;
import com.renvanix.salestls.mvp.contract.UserCollectionContract;
import com.renvanix.salestls.mvp.presenter.ProductCollectionPresenter;
import com.renvanix.salestls.mvp.ui.adapter.ProductCollectionAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

/**
 * Registered under this path so ARouter can build and open the fragment by path.
 */
@Route(path = "/sales/product/collection")
public class ProductCollectionFragment extends BaseSupportFragment<ProductCollectionPresenter> implements UserCollectionContract.View {

    @BindView(R2.id.rec_follow_up)
    RecyclerView recFollowUp;

    /**
     * Null until populateList runs, or until showEmptyView runs for an error that arrives before
     * any list.
     */
    private ProductCollectionAdapter adapter;
    private View emptyView;

    /**
     * Backing list handed to the adapter itself, so changes here show up after a notify call.
     * showError reads its size, so it must be non-null before any response arrives.
     */
    private List<UserCollectionListBean> collectionList;


    /**
     * Sets an empty arguments bundle, so the fragment has arguments even though none are read
     * here.
     */
    public static ProductCollectionFragment newInstance() {
        ProductCollectionFragment featuredListFragment = new ProductCollectionFragment();
        Bundle bundle = new Bundle();
        featuredListFragment.setArguments(bundle);
        return featuredListFragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and a module that holds this fragment, then
        // injects into it. requestCollectionList and collectProduct later use mPresenter and
        // assert that it is non-null.
        DaggerProductCollectionComponent
                .builder()
                .appComponent(appComponent)
                .productCollectionModule(new ProductCollectionModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup container, @android.support.annotation.Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_product_collection, container, false);
    }

    @Override
    public void initData(@android.support.annotation.Nullable Bundle savedInstanceState) {
        // The dialog opened here is dismissed in populateList or showError.
        LoadingDialogHelper2.showLoading(getActivity());
        // Created after the dialog is shown and before the request, so populateList and showError
        // always find a list.
        collectionList = new ArrayList<>();
        requestCollectionList();
    }

    @Override
    public void onLazyInitView(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    @Override
    public void showUserCollectionList(List<UserCollectionListBean> list) {
        populateList(list);
    }

    /**
     * Sends the row's current status and its position, so the reply can point back at the same row
     * through showCollectionStatus.
     */
    private void collectProduct(int status, String iCollectId, String iProductionId, int position) {
        assert mPresenter != null;
        mPresenter.updateCollection(status, iCollectId, iProductionId, position);
    }
    @Override
    public void showCollectionStatus(int position) {
        // A status of 1 becomes 0, and any other value becomes 1: 1 -> 0, 0 -> 1, 2 -> 1. Only the
        // changed row is redrawn.
        collectionList.get(position).setCollectStatus(collectionList.get(position).getCollectStatus()==1?0:1);
        adapter.notifyItemChanged(position);
    }

    /**
     * Left empty: loading is shown through LoadingDialogHelper2 in initData and dismissed in
     * populateList or showError.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only checks that the message is non-null. Nothing is displayed.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showError(Throwable e) {
        // Only host lookup, connection and timeout failures show the retry view, and only while
        // nothing has been loaded. Other errors only dismiss the loading dialog.
        LoadingDialogHelper2.dismissLoading();
        if (e instanceof UnknownHostException || e instanceof ConnectException || e instanceof SocketTimeoutException) {
            if (collectionList.size() == 0)
                showEmptyView(1);
        }
    }

    private void requestCollectionList() {
        assert mPresenter != null;
        mPresenter.loadUserCollections();
    }

    /**
     * Appends rather than replaces, so a retry adds rows to anything already held. Each call
     * installs a new layout manager and a new adapter over collectionList.
     */
    void populateList(List<UserCollectionListBean> list) {
        LoadingDialogHelper2.dismissLoading();
        collectionList.addAll(list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recFollowUp.setLayoutManager(layoutManager);
        adapter = new ProductCollectionAdapter(R.layout.item_product_collection, collectionList);
        recFollowUp.setAdapter(adapter);

        // An empty result shows the no-data view (flag 0), which has no retry action.
        if (collectionList.isEmpty()) {
            showEmptyView(0);
            adapter.notifyDataSetChanged();
        }
        recFollowUp.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the id from the list passed to this call, not from collectionList, at the
                // tapped position.
                ARouter.getInstance().build("/sales/product/detatils")
                        .withString("iProductionId", list.get(position).getiProductionId())
                        .navigation();
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the row's current status. The flip happens only when the presenter
                // answers through showCollectionStatus.
                collectProduct(collectionList.get(position).getCollectStatus(),collectionList.get(position).getiCollectId()
                        ,collectionList.get(position).getiProductionId(),position);
            }
        });
    }

    /**
     * flag 0 shows the no-data view. Any other value shows the load-failed view with a retry
     * label. Does nothing when the fragment has no activity or the RecyclerView is unbound.
     */
    private void showEmptyView(int flag) {

        if (getActivity() != null && recFollowUp != null) {
            if (flag == 0)
                emptyView = EmptyViewUtils.createErrorView(getActivity(), recFollowUp, R.drawable.default_cloud_search,
                        getString(R.string.no_data), "");
            else {
                emptyView = EmptyViewUtils.createErrorView(getActivity(), recFollowUp, R.drawable.ioc_default_huojian,
                        getString(R.string.data_loading_failed), getString(R.string.retry));

                emptyView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The retry requests the list again without reopening the loading dialog.
                        // A successful reply goes through populateList and appends to
                        // collectionList.
                        requestCollectionList();
                    }
                });
            }
            // Creates the adapter when an error arrives before any list, so there is an adapter to
            // carry the empty view.
            if (adapter == null) {
                recFollowUp.setLayoutManager(new LinearLayoutManager(getActivity()));
                adapter = new ProductCollectionAdapter(R.layout.item_product_collection, collectionList);
                recFollowUp.setAdapter(adapter);
            }
            adapter.setEmptyView(emptyView);
        }
    }
}
