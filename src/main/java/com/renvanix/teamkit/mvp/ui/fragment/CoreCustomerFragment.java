/*
 * Shows a pageable list of core customers in a RecyclerView, ordered ascending or descending, and
 * opens a customer's detail screen or chat session from a row. Loading goes through loadData,
 * which asks the injected presenter for a page; the presenter replies through
 * showCardCustomerList, which appends to customerList, or through showError. customerList is
 * mutated directly, so each change to it is followed by a notify call on the adapter. A request
 * keyed by "0" restarts the list, which happens on resume, on an order change and on retry. Later
 * pages are keyed by the last loaded row.
 */
package com.renvanix.teamkit.mvp.ui.fragment;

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

import com.renvanix.common.base.BaseSupportFragment;
import com.renvanix.common.event.BCardMainEvent;
import com.renvanix.common.utils.EmptyViewUtils;
import com.renvanix.teamkit.bcard.R;
import com.renvanix.teamkit.bcard.R2;
import com.renvanix.teamkit.di.DaggerCoreCustomerComponent;
import com.renvanix.teamkit.mvp.bean.CardCustomerBean;
import com.renvanix.teamkit.mvp.contract.CardCustomerListContract;
import com.renvanix.teamkit.mvp.presenter.CoreCustomerPresenter;
import com.renvanix.teamkit.mvp.ui.adapter.CoreCustomerAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.utils.Preconditions;
import com.netease.nim.uikit.api.NimUIKit;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class CoreCustomerFragment extends BaseSupportFragment<CoreCustomerPresenter> implements CardCustomerListContract.CardCustomerListView {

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

    /**
     * True while the last page returned any rows. Load-more requests are ignored once a page comes
     * back empty.
     */
    private boolean hasMore;
    /**
     * Passed to CoreCustomerAdapter at setup and mutated in place afterwards, with
     * notifyDataSetChanged after each change.
     */
    List<CardCustomerBean> customerList = new ArrayList<>();

    CoreCustomerAdapter adapter;
    /**
     * Sort direction sent with every request. It starts as "desc" and is switched by the radio
     * group.
     */
    String orderType = "desc";
    /**
     * Key time of the most recent request. loadData writes it, but nothing else in this class
     * reads it.
     */
    String keyTime;
    /**
     * Check box of the hosting screen, set through setCheckBox. The dismiss button unchecks it, so
     * it has to be set before that button is tapped.
     */
    CheckBox checkBox;
    View emptyView;


    public static CoreCustomerFragment newInstance() {
        return new CoreCustomerFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerCoreCustomerComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_core_customer, container, false);
    }

    /**
     * Sets up the list first so that adapter is in place before the listeners below can reach it.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setupRecyclerView();

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Picking either direction hides the order panel and reloads from the first page,
                // so the list never mixes both orders.
                if (checkedId == R.id.rb_asc) {
                    orderType = "asc";
                    llOrderMode.setVisibility(View.GONE);
                } else if (checkedId == R.id.rb_desc) {
                    orderType = "desc";
                    llOrderMode.setVisibility(View.GONE);
                }
                // Also runs for any other checked id, reloading with the unchanged orderType.
                loadData("0", "0");
            }
        });

        tvDiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing the panel from inside the list also unchecks the host's check box,
                // keeping the two in step.
                checkBox.setChecked(false);
                llOrderMode.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    @Override
    public void onResume() {
        // Reloads from the first page each time the fragment resumes, replacing any pages loaded
        // earlier.
        super.onResume();
        loadData("0","0");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only checks the message for null; nothing is displayed.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {

    }

    public void setCheckBox(CheckBox checkBox) {
        this.checkBox = checkBox;
    }

    /**
     * Flips the order panel between shown and gone. The argument is never read, so the caller's
     * checked state does not decide the result: a call with true while the panel is visible hides
     * it.
     */
    public void toggleOrderMode(@Nullable Object object) {
        if (llOrderMode.getVisibility() == View.GONE)
            llOrderMode.setVisibility(View.VISIBLE);
        else
            llOrderMode.setVisibility(View.GONE);
    }

    @Override
    public void showCardCustomerList(String keyTime, List<CardCustomerBean> cardCustomerBeanList) {
        // a key time of "0" marks a fresh load
        if (keyTime.equals("0")) {
            customerList.clear();
        }
        customerList.addAll(cardCustomerBeanList);

        if (cardCustomerBeanList.size() > 0) {
            hasMore = true;
            adapter.loadMoreComplete();
            adapter.setEnableLoadMore(true);
        } else {
            hasMore = false;
            adapter.loadMoreEnd();
            adapter.setEnableLoadMore(false);
        }

        // The no-data view is shown only when the whole list is empty, not merely when the last
        // page was empty.
        if (customerList.isEmpty())
            showEmptyView(0);

        // Needed because customerList was changed directly rather than through adapter methods.
        adapter.notifyDataSetChanged();

    }

    /**
     * Only network failures (unknown host, refused connection, timeout) with nothing loaded show
     * the retry view. A failure while a later page loads marks load-more as failed.
     */
    @Override
    public void showError(Throwable throwable) {
        if ((throwable instanceof UnknownHostException || throwable instanceof ConnectException || throwable instanceof SocketTimeoutException)
                && customerList.size() == 0) {
            showEmptyView(1);
        }
        // Independent of the check above: a failed page request marks load-more as failed and
        // keeps the rows already loaded.
        if (adapter.isLoading()) {
            adapter.loadMoreFail();
        }
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // The adapter is built over customerList and stored in the field in the same statement.
        recyclerView.setAdapter(adapter = new CoreCustomerAdapter(R.layout.item_bcard_core_customer, customerList));
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The header image opens the detail screen. The new-message view starts a
                // one-to-one chat with the row's sAccId.
                if (view.getId() == R.id.iv_header)
                    openCustomerDetail(position);
                else if (view.getId() == R.id.tv_new_msg){
                    //新消息
                    NimUIKit.startP2PSession(getActivity(), customerList.get(position).getsAccId());
                }

            }
        });

        // A tap elsewhere on a row opens the same detail screen as the header image.
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                openCustomerDetail(position);
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // hasMore is true only after a non-empty page, so customerList has a last row to
                // key the next request on.
                if (hasMore) {
                    // The last row's last-chat time is passed as the sort argument and its key
                    // time as keyTime, so the next request is keyed by the row currently shown
                    // last.
                    loadData(String.valueOf(customerList.get(customerList.size() - 1).getDtLastChatTime()), String.valueOf(customerList.get(customerList.size() - 1).getDtKeyTime()));
                }
            }
        }, recyclerView);

    }

    /**
     * Passes the row's iUserId, its index and source 2 to the detail route. bCardMainEvent removes
     * rows by the position carried in events with source 2.
     */
    private void openCustomerDetail(int position) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/bcard/custom/detatil")
                .withString("iUserId", customerList.get(position).getiUserId())
                .withInt("position", position)
                .withInt("source", 2)
                .navigation();
    }

    /**
     * Every fetch goes through here, combining the given keys with the current orderType. Results
     * arrive through showCardCustomerList or showError.
     */
    private void loadData(String sort, String keyTime) {
        this.keyTime = keyTime;
        assert mPresenter != null;
        mPresenter.loadCustomers(sort, keyTime, orderType);
    }

    @Subscriber()
    private void bCardMainEvent(BCardMainEvent bCardMainEvent) {
        // Only events with source 2 change this list. When isCore is false, the row at the event's
        // position is removed; other sources leave the list unchanged.
        if (bCardMainEvent.getSource() == 2) {
            if (bCardMainEvent.isCore()) {
                //加入核心客户
            } else {
                //移除核心客户
                customerList.remove(bCardMainEvent.getPosition());
                adapter.notifyDataSetChanged();
            }


        } else if (bCardMainEvent.getSource() == -1) {
        }
    }

    /**
     * An errorCode of 0 builds a no-data view. Any other value builds a load-failed view that
     * reloads from the first page when tapped.
     */
    private void showEmptyView(int errorCode) {
        // Returns early when the fragment has no activity or its view fields are unbound, because
        // building the empty view needs both.
        if (getActivity() == null || recyclerView == null) {
            return;
        }

        if (errorCode == 0) {
            emptyView = EmptyViewUtils.createEmptyView(getActivity(), recyclerView, getString(R.string.no_data));
        } else {
            emptyView = EmptyViewUtils.createEmptyView(getActivity(), recyclerView, getString(R.string.data_loading_failed));
            emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData("0", "0");
                }
            });
        }

        adapter.setEmptyView(emptyView);
    }

}
