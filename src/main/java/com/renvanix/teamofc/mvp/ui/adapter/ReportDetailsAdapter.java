/*
 * Binds replies inside swipe-menu rows: content, real name, avatar and formatted commit time. A
 * delete button is registered as a child click. The divider is hidden on the last row. Swiping is
 * turned off for users whose role is "3", so those users cannot swipe the row open.
 */
package com.renvanix.teamofc.mvp.ui.adapter;

import android.view.View;

import com.renvanix.common.UserManager;
import com.renvanix.common.utils.DateUtils;
import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.ReplyListBean;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;

public class ReportDetailsAdapter extends BaseRecyAdapter<ReplyListBean> {

    public ReportDetailsAdapter(int layoutResId, List<ReplyListBean> dataList) {
        super(layoutResId, dataList);
    }

    @Override
    protected void convert(BaseViewHolder holder, ReplyListBean item) {
        SwipeMenuLayout swipeMenuLayout = holder.getView(R.id.item_root);
        holder.setText(R.id.tv_content, item.getSContent());
        holder.setText(R.id.tv_name, item.getSRealName());
        RoundedImageView ivHead = (RoundedImageView) holder.getView(R.id.iv_header);

        // A null or empty avatar sets the default head drawable directly instead of loading a URL.
        if(item.getSAvatar()!=null && !item.getSAvatar().isEmpty()) {
            ImageLoader2.with(mContext)
                    .placeholder(com.renvanix.common.R.drawable.ioc_login_head_xwd)
                    .circleCrop()
                    .load(item.getSAvatar())
                    .into(ivHead);
        } else {
            ivHead.setImageResource(com.renvanix.common.R.drawable.ioc_login_head_xwd);
        }
        // The last row hides the divider. For example, with 5 replies the row at position 4 hides
        // it. The position is read at bind time.
        if (holder.getAdapterPosition() == getData().size() - 1) {
            holder.getView(R.id.lind).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.lind).setVisibility(View.VISIBLE);
        }
        //删除
        holder.addOnClickListener(R.id.btnDelete);

        // The role is compared as a string and must be non-null. Every other role can swipe.
        if (UserManager.getInstance().getRole().equals("3")){
            swipeMenuLayout.setSwipeEnable(false);

        } else {
            swipeMenuLayout.setSwipeEnable(true);
        }

        // This pattern uses a two-digit month, unlike the one in PromiseAdapter.
        holder.setText(R.id.tv_time, DateUtils.formatUnixSeconds(item.getDtCommitTime(), "yyyy年MM月dd日 HH:mm"));
    }


}
