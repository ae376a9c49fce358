/*
 * Lists pending team applications with avatar, real name and remark. Each row has refuse and agree
 * buttons. Taps on them are forwarded to a DealApplyListener set through setDealApplyListener, and
 * are ignored while no listener is set.
 */
package com.renvanix.teamofc.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.TeamApplyBean;
import com.chad.library.adapter.base.BaseViewHolder;

public class NewTeamApplyAdapter extends BaseRecyAdapter<TeamApplyBean> {

    /**
     * Stays null until setDealApplyListener is called, and both click handlers check for that.
     */
    private DealApplyListener listener;

    /**
     * set listener
     *
     * @param listener
     */
    public void setDealApplyListener(DealApplyListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(final BaseViewHolder holder, final TeamApplyBean item) {
        String avatarUrl = item.getAvatarUrl();
        // A null or empty URL skips loading, so the avatar view keeps whatever image it already
        // shows.
        if (!TextUtils.isEmpty(avatarUrl)) {
            ImageLoader2.with(mContext)
                    .placeholder(R.drawable.ioc_login_head_xwd)
                    .load(avatarUrl)
                    .into(holder.getView(R.id.iv_avatar));
        }

        holder.setText(R.id.tv_name, item.getRealName());
        holder.setText(R.id.tv_remark, item.getRemark());
        holder.addOnClickListener(R.id.iv_refused);
        holder.addOnClickListener(R.id.iv_agree);
        // The layout position is captured at bind time. The listener gets that value, not the
        // position at the moment of the click.
        final int position = holder.getLayoutPosition();

        holder.getView(R.id.iv_refused).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRefuse(position, item);
                }
            }
        });

        holder.getView(R.id.iv_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAgree(position, item);
                }
            }
        });
    }

    /**
     * Protected, so only subclasses or same-package code create it. It passes layout id 0 and null
     * data to BaseRecyAdapter.
     */
    protected NewTeamApplyAdapter() {
        super(0, null);
    }

    /**
     * A listener of Approve or Deny
     */
    public interface DealApplyListener {
        /**
         * Receives the bind-time row position and the bean of the row that was tapped.
         */
        void onRefuse(int position, TeamApplyBean teamApplyBean);

        void onAgree(int position, TeamApplyBean teamApplyBean);
    }
}
