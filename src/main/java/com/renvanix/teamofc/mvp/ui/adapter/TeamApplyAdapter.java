/*
 * Shows pending team join applications with avatar, real name and an optional remark, and hands
 * refuse or agree taps to a host-supplied listener. The listener can be set or replaced at any
 * time; taps before one is set do nothing.
 */
package com.renvanix.teamofc.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.TeamApplyBean;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TeamApplyAdapter extends BaseRecyAdapter<TeamApplyBean> {

    /**
     * Null until setDealApplyListener is called; both click handlers check it before use.
     */
    private DealApplyListener dealApplyListener;

    public void setDealApplyListener(DealApplyListener dealApplyListener) {
        this.dealApplyListener = dealApplyListener;
    }

    public TeamApplyAdapter(int layoutResId, List<TeamApplyBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final TeamApplyBean item) {
        //头像
        String avatarUrl = item.getAvatarUrl();
        // A non-empty URL loads remotely with the default head as placeholder; otherwise the
        // default head is loaded directly, so the view never keeps a previous row's avatar.
        if (!TextUtils.isEmpty(avatarUrl)) {
            ImageLoader2.with(mContext).placeholder(R.drawable.ioc_login_head_xwd).circleCrop().loadUrl(avatarUrl).into(helper.getView(R.id.iv_avatar));
        } else {
            ImageLoader2.with(mContext).loadRes(R.drawable.ioc_login_head_xwd).circleCrop().into(helper.getView(R.id.iv_avatar));
        }

        //名字
        helper.setText(R.id.tv_name, item.getRealName());

        //留言
        helper.setText(R.id.tv_remark, item.getRemark());
        // The remark view is shown only when there is text and is otherwise hidden, so rows
        // without a message take no space.
        if (!TextUtils.isEmpty(item.getRemark())) {
            helper.setGone(R.id.tv_remark, true);
        } else {
            helper.setGone(R.id.tv_remark, false);
        }

        helper.addOnClickListener(R.id.iv_refused);
        helper.addOnClickListener(R.id.iv_agree);
        // The layout position is captured at bind time and passed to the listener together with
        // the bound bean.
        final int position = helper.getLayoutPosition();
        helper.getView(R.id.iv_refused).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dealApplyListener != null) {
                    dealApplyListener.onRefuse(position, item);
                }
            }
        });

        helper.getView(R.id.iv_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dealApplyListener != null) {
                    dealApplyListener.onAgree(position, item);
                }
            }
        });


    }

    /**
     * Callbacks for the two buttons on each row; each receives the row position captured at bind
     * time and its application bean.
     */
    public interface DealApplyListener {
        void onRefuse(int position, TeamApplyBean bean);

        void onAgree(int position, TeamApplyBean bean);
    }
}
