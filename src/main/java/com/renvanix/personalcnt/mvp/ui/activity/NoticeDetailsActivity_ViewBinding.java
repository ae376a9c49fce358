/*
 * Binds NoticeDetailsActivity's view fields: the constructor looks up each of eight views in the
 * source view by id and assigns it to the matching activity field, and unbind sets those same
 * fields back to null so the activity no longer holds the views.
 */
package com.renvanix.personalcnt.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.personalcnt.R;
import com.flyco.roundview.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class NoticeDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; null means the bindings are already cleared.
     */
    private NoticeDetailsActivity target;

    @UiThread
    public NoticeDetailsActivity_ViewBinding(NoticeDetailsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, naming
        // the quoted field in the error.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.header, "field 'titleBar'", CommonTitleBar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_notice_rv, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.tvMoreUnread = Utils.findRequiredViewAsType(source, R.id.tv_more_unread, "field 'tvMoreUnread'", RoundTextView.class);
        target.tvNewMessage = Utils.findRequiredViewAsType(source, R.id.tv_new_message, "field 'tvNewMessage'", TextView.class);
        target.newMessageBg = Utils.findRequiredViewAsType(source, R.id.new_message_bg, "field 'newMessageBg'", LinearLayout.class);
        target.maskContainer = Utils.findRequiredViewAsType(source, R.id.maskContainer, "field 'maskContainer'", LinearLayout.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NoticeDetailsActivity target = this.target;
        // A second unbind throws because the first one cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every field the constructor set.
        target.titleBar = null;
        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.tvMoreUnread = null;
        target.tvNewMessage = null;
        target.newMessageBg = null;
        target.maskContainer = null;
        target.loadingView = null;
    }
}
