/*
 * Shows customers in named groups: each outer row is a group name, and convert builds a nested
 * vertical list from that group's entry in the customer map. Tapping a nested row does one of two
 * things. In select mode it posts a type 1 event with the customer's id and display name.
 * Otherwise it opens the customer detail route. Deleting a nested row posts a type 0 event and
 * then trims the local data. The outer list and groupNames are the same list object, so removing
 * from groupNames changes what this adapter shows.
 */
package com.renvanix.customermgt.mvp.ui.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.PermissionChecker;
import com.renvanix.common.utils.PhoneUtils;
import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.customermgt.R;
import com.renvanix.customermgt.mvp.bean.CustomerItemListBean;
import com.renvanix.customermgt.mvp.event.MineCustomerEvent;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

public class MineCustomerListAdapter extends BaseRecyAdapter<String> {

    /**
     * Customers keyed by group name. The list taken from this map for a group is passed straight
     * to the nested adapter, so removing from it changes the nested rows.
     */
    private Map<String, List<CustomerItemListBean>> customerMap;
    private List<String> groupNames;
    /**
     * Display name of the last tapped customer; it is only set in select mode.
     */
    private String selectedName;
    private boolean selectMode ;
    private boolean isMine;

    public MineCustomerListAdapter(int layoutResId, List<String> list, Map<String, List<CustomerItemListBean>> customerMap, boolean selectMode, boolean isMine) {
        super(layoutResId, list);
        this.customerMap = customerMap;
        this.groupNames = list;
        this.selectMode = selectMode;
        this.isMine = isMine;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {

        // A new layout manager and a new nested adapter are built each time a row is bound, so a
        // recycled row never keeps the previous group's customers.
        RecyclerView rec_next = holder.getView(R.id.rec_next);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rec_next.setLayoutManager(mLayoutManager);
        MineCustomerNextListAdapter adapter = new MineCustomerNextListAdapter(R.layout.item_mine_custom,
                customerMap.get(item));
        rec_next.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (selectMode){
                    // When the name is empty, the formatted phone number is used instead, matching
                    // what the nested row displays.
                    if (TextUtils.isEmpty(customerMap.get(item).get(position).getsCustomerName())){
                        selectedName = PhoneUtils.formatPhoneNumber(customerMap.get(item).get(position).getsPhone());
                    }else {
                        selectedName = customerMap.get(item).get(position).getsCustomerName();
                    }
                    EventBus.getDefault().post(new MineCustomerEvent(1,customerMap.get(item).get(position).getiCustomerId(),selectedName,isMine));
                }else {
                    ARouter.getInstance().build("/customer/detatil")
                            .withString("iCustomerId", customerMap.get(item).get(position).getiCustomerId())
                            .navigation();
                }

            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int i  = view.getId();
                // For users who are not VIP, child clicks get no reaction at all, so delete does
                // nothing.
                if(PermissionChecker.getInstance().isVipUser()) {
                    if (i == R.id.btnDelete){
                        // The event is posted before the local lists change, so the customer id is
                        // read while the position still points at the tapped row.
                        try {
                            EventBus.getDefault().post(new MineCustomerEvent(0, customerMap.get(item).get(position).getiCustomerId(),"",isMine));//删除某条
                            // When one customer is left, the group row itself is removed by its
                            // adapter position, so no empty group header remains. Otherwise only
                            // the nested row is dropped. For example, a group of 3 keeps its
                            // header and shows 2.
                            if (customerMap.get(item).size() == 1){
                                groupNames.remove(holder.getAdapterPosition());
                                notifyDataSetChanged();
                            }else {
                                customerMap.get(item).remove(position);
                                adapter.notifyDataSetChanged();
                            }
                        }catch (Exception e){
                            ToastHelper.showToast(mContext.getResources().getString(R.string.exception_operation));
                        }
                    }

                }


            }
        });
    }
}
