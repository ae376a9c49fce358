/*
 * Binds each sales-tools category as a title over a nested four-column grid of its menu entries,
 * rendered by SalesTlsItemAdapter. Taps on grid entries are routed by the outer row's adapter
 * position: rows 1 to 4 go to handleMenuClick, row 1 only when the user's iDemoUser is not "2",
 * and other rows ignore taps. handleMenuClick opens the entry through MenuUtils when it is both
 * open and shown; otherwise it toasts a message chosen by the user's demo status.
 */
package com.renvanix.salestls.mvp.ui.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renvanix.common.UserManager;
import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.salestls.R;
import com.renvanix.salestls.mvp.bean.MenusBean;
import com.renvanix.salestls.mvp.bean.SalesTlsBean;
import com.renvanix.salestls.mvp.ui.utils.MenuUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SalesTlsAdapter extends BaseRecyAdapter<SalesTlsBean> {

    public SalesTlsAdapter(int layoutResId, List<SalesTlsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SalesTlsBean bean) {
        holder.setText(R.id.id_samall_tiltle, bean.getCategoryName());
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.rec_sales_item);
        // 创建一个网格布局管理器
        GridLayoutManager mLayoutManager = new GridLayoutManager(mContext,4);
        // 给RecyclerView设置布局管理器
        recyclerView.setLayoutManager(mLayoutManager);
        BaseRecyAdapter<MenusBean> adapter = new SalesTlsItemAdapter(R.layout.item_image_text, bean.getMenus());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                UserManager mManager = UserManager.getInstance();
                mManager.getUserInfo();
                // The outer position is read at tap time; position 0 and any position above 4
                // match no case and do nothing.
                switch (holder.getAdapterPosition()) {
                    case 1:
                        //创建团队
                        if (!mManager.getUserInfo().getiDemoUser().equals("2")) {
                            handleMenuClick(bean, position);
                        }

                        break;

                    case 2:
                        handleMenuClick(bean, position);
                        break;
                    case 3:
                        handleMenuClick(bean, position);
                        break;
                    case 4:
                        handleMenuClick(bean, position);
                        break;
                }
            }
        });
    }

    private void handleMenuClick(SalesTlsBean bean, int position) {
        // Opens only when isOpen is exactly 1 and isShow is non-zero; for example isOpen 1 with
        // isShow 0 goes to the toast branch.
        if (bean.getMenus().get(position).getIsOpen() == 1 && bean.getMenus().get(position).getIsShow() != 0) {
            MenuUtils.openMenuItem(bean, position);
        } else {
            // Any demo status other than "2" shows the look_forward_development message instead.
            if (UserManager.getInstance().getUserInfo().getiDemoStatus().equals("2")) {//演示阶段
                ToastHelper.showToast(mContext.getResources().getString(R.string.simulation_stop_operation));
            } else {
                ToastHelper.showToast(mContext.getResources().getString(R.string.look_forward_development));
            }
        }
    }
}
