/*
 * Shows a customer's follow-up records as a paged list, and lets the user set the customer's
 * signing status and follow-up status through option pickers. initData reads the customer id,
 * wires the two pickers and asks the presenter for the first page. The presenter answers through
 * showTraceList, which fills traceItems, updates both status labels and stores the last item's
 * iOrder in lastOrder as the cursor for the next page. Scrolling to the end requests the next page
 * while hasMore is true. Resetting lastOrder to "0" before a request makes the reply replace the
 * list instead of extending it. In edit mode the user selects items; deleteSelectedTraces sends
 * their ids, and showTraceCount removes them locally once the presenter reports result 0.
 */
package com.renvanix.customermgt.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.allen.library.SuperTextView;
import com.renvanix.common.PermissionChecker;
import com.renvanix.common.utils.picker.DateTimePickerUtils;
import com.renvanix.common.utils.picker.OptionLists;
import com.renvanix.customermgt.R;
import com.renvanix.customermgt.component.FollowUpRecordComponentImpl;
import com.renvanix.customermgt.di.FollowUpRecordModule;
import com.renvanix.customermgt.mvp.bean.AllTraceListBean;
import com.renvanix.customermgt.mvp.bean.TraceItemListBean;
import com.renvanix.customermgt.mvp.bean.TraceListBean;
import com.renvanix.customermgt.mvp.contract.TraceListContract;
import com.renvanix.customermgt.mvp.event.DeleteSuccessEvent;
import com.renvanix.customermgt.mvp.event.FollowChangeInfoEvent;
import com.renvanix.customermgt.mvp.presenter.FollowUpRecordPresenter;
import com.renvanix.customermgt.mvp.ui.adapter.TraceListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class FollowUpRecordFragment extends BaseFragment<FollowUpRecordPresenter> implements TraceListContract.View {
    @BindView(R.id.rec_follow_up)
    RecyclerView recFollowUp;
    @BindView(R.id.stv_follow_up)
    SuperTextView stvFollowUp;
    @BindView(R.id.stv_sign_bill_type)
    SuperTextView stvSignBillType;
    /**
     * Backing list handed to TraceListAdapter, so changes made here show after
     * notifyDataSetChanged.
     */
    private List<TraceItemListBean> traceItems;
    protected TraceListAdapter adapter;
    /**
     * Paging cursor sent to getTraceList. "0" asks for the first page; otherwise it holds the
     * iOrder of the last item received.
     */
    private String lastOrder = "0";//第一次进来传0

    /**
     * Latest reply from the presenter. When one picker changes, its two status values supply the
     * half that stays unchanged.
     */
    TraceListBean traceList;

    public boolean editMode;//是否编辑状态

    private String customerId;//客户Id
    /**
     * Set from the last page received: true when that page had any items, which lets the load-more
     * listener request another.
     */
    private boolean hasMore;//加载更多标识

    /**
     * Stores the customer id under "iCustomerId", the key initData reads it back from.
     */
    public static FollowUpRecordFragment newInstance(String customerId) {
        FollowUpRecordFragment fragment = new FollowUpRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putString("iCustomerId", customerId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        FollowUpRecordComponentImpl.builder()
                .appComponent(appComponent)
                .followUpRecordModule(new FollowUpRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_follow_up_record, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        traceItems = new ArrayList<>();
        traceList = new TraceListBean();

        assert getArguments() != null;
        customerId = getArguments().getString("iCustomerId");

        stvSignBillType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicker(1, getString(R.string.signature_status), OptionLists.signingStatusOptions());
            }
        });

        stvFollowUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicker(2, getString(R.string.follow_up_state), OptionLists.followUpStatusOptions());
            }
        });

        lastOrder = "0";
        requestTraces();
    }

    /**
     * Opens the options picker and hands the chosen first-column index to onPickerSelected.
     * optionsType 1 means signing status and 2 means follow-up status.
     */
    private void showPicker(final int optionsType, String title, final List<String> optionList) {
        DateTimePickerUtils.showOptionsPicker(getActivity(), title, optionList,
                (options1, option2, options3) -> onPickerSelected(optionsType, optionList, options1, option2, options3));
    }

    private void onPickerSelected(int optionsType, List<String> optionList, int options1, int option2, int options3) {
        // Non-VIP users can open the picker, but their choice is dropped: neither the label nor
        // the server value changes.
        if (!PermissionChecker.getInstance().isVipUser()) return;

        switch (optionsType) {
            case 1:
                stvSignBillType.setRightString(OptionLists.signingStatusOptions().get(options1));
                assert mPresenter != null;
                // Sends the picked index as the new signing status and keeps the current follow-up
                // status. For example, picking index 1 while iTraceStatus is 3 sends ("1", "3").
                mPresenter.modifySignUpAndTrace(customerId, String.valueOf(options1), String.valueOf(traceList.getiTraceStatus()));
                break;
            case 2:
                stvFollowUp.setRightString(OptionLists.followUpStatusOptions().get(options1));
                assert mPresenter != null;
                // Mirror of case 1: the current signing status is kept and the picked index
                // becomes the follow-up status.
                mPresenter.modifySignUpAndTrace(customerId, String.valueOf(traceList.getiSignUpStatus()), String.valueOf(options1));
                break;
            default:
                break;
        }
    }

    /**
     * data must be a non-null Boolean, since the casts unbox it. The call does nothing until the
     * first reply has created the adapter.
     */
    public void onEditModeChanged(@Nullable Object data) {
        if (adapter == null) return;
        if (traceItems == null) return;

        editMode = (boolean) data;
        adapter.setEditMode((boolean) data);
        adapter.notifyDataSetChanged();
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

    //跟进记录
    @Override
    public void showTraceList(TraceListBean list) {
        // The adapter is created lazily on the first reply, so the RecyclerView has no adapter
        // until then.
        if (adapter == null) initAdapter();

        if (traceList == null) return;
        traceList = list;

        // A status of 99 shows the R.string.input text. Any other value is used as an index into
        // the option list, so a status of 2 shows signingStatusOptions().get(2).
        stvSignBillType.setRightString(traceList.getiSignUpStatus() == 99 ? getString(R.string.input) : OptionLists.signingStatusOptions().get(traceList.getiSignUpStatus()));
        stvFollowUp.setRightString(traceList.getiTraceStatus() == 99 ? getString(R.string.input) : OptionLists.followUpStatusOptions().get(traceList.getiTraceStatus()));

        // lastOrder is still "0" here only when this reply answers a fresh load, so the old rows
        // and footers are dropped first.
        if (lastOrder.equals("0")) { //重新加载需要移除现有数据
            traceItems.clear();
            adapter.removeAllFooterView();
        }
        traceItems.addAll(traceList.getList());

        // An empty page is taken as the end of the data and switches load-more off. A later fresh
        // load that returns items turns it back on.
        if (traceList.getList().size() > 0) {
            hasMore = true;
            adapter.loadMoreComplete();
            adapter.setEnableLoadMore(true);
        } else {
            hasMore = false;
            adapter.loadMoreEnd();
            adapter.setEnableLoadMore(false);
        }

        if (traceItems.size() > 0) {
            // Cursor for the next request. For example, if the last row has iOrder "37", the next
            // page is asked for with lastOrder "37".
            lastOrder = traceItems.get(traceItems.size() - 1).getiOrder();
        }
        adapter.notifyDataSetChanged();
    }

    private void initAdapter() {
        //设置布局
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recFollowUp.setLayoutManager(manager);
        adapter = new TraceListAdapter(R.layout.adapter_follow_record, traceItems);
        recFollowUp.setAdapter(adapter);

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Ignores the scroll event once an empty page has cleared hasMore.
                if (hasMore)
                    requestTraces();
            }
        }, recFollowUp);
    }

    @Override
    public void showAllTraceList(List<AllTraceListBean> list) {

    }

    @Override
    public void showTraceCount(int integer) {
        // 0 reports a completed delete and 1 an update that needs a full reload. Any other value
        // is ignored.
        switch (integer) {
            case 0: //删除
                // Walks backwards so that removing an item doesn't shift the indices still to be
                // checked.
                for (int i = traceItems.size() - 1; i >= 0; i--) {
                    if (traceItems.get(i).isSelect())
                        traceItems.remove(i);
                }
                // Other subscribers learn of the deletion through DeleteSuccessEvent.
                EventBus.getDefault().post(new DeleteSuccessEvent());
                adapter.notifyDataSetChanged();
                break;
            case 1: //更新
                lastOrder = "0";
                requestTraces();
                break;
        }
    }

    @Override
    public void showError(Throwable e) {

    }

    private void requestTraces(){
        assert mPresenter != null;
        // Passes the customer id, the lastOrder cursor and a fixed 18; the reply arrives in
        // showTraceList.
        mPresenter.getTraceList(customerId, lastOrder, 18);
    }

    @Subscriber
    private void changeInfo(FollowChangeInfoEvent event) {
        lastOrder = "0";
        requestTraces();
    }

    /**
     * Builds a comma-separated list of the selected items' iTraceId values and asks the presenter
     * to delete them. The local list is trimmed only later, in showTraceCount.
     */
    public void deleteSelectedTraces(){
        StringBuilder deleteIds = new StringBuilder();
        if (deleteIds.length() > 1) deleteIds.delete(0, deleteIds.length() - 1);
        for (int i = 0; i < traceItems.size(); i++) {
            if (traceItems.get(i).isSelect())
                deleteIds.append(traceItems.get(i).getiTraceId()).append(",");
        }
        // Nothing is sent when no item is selected. Otherwise the trailing comma is removed, so
        // ids 5 and 9 become "5,9," and then "5,9".
        if (mPresenter != null && !TextUtils.isEmpty(deleteIds) && deleteIds.length() > 1) {
            deleteIds.deleteCharAt(deleteIds.length() - 1);
            mPresenter.deleteNotice(deleteIds.toString());
        }
    }
}
