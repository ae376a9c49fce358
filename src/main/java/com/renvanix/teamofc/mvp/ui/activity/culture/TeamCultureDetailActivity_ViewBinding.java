/*
 * Connects the fifteen view fields that TeamCultureDetailActivity marks with @BindView to the
 * inflated layout. The constructor looks up each id in the source view and assigns the typed
 * result to the matching field, and unbind sets the same fields back to null. Because the
 * activity's listeners, scroll handler and showRecruitDetail all use these fields, they only hold
 * views between construction and unbind.
 */
package com.renvanix.teamofc.mvp.ui.activity.culture;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.teamofc.R;
import com.flyco.roundview.RoundLinearLayout;
import com.just.agentweb.AgentWebView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class TeamCultureDetailActivity_ViewBinding implements Unbinder {
    private TeamCultureDetailActivity target;

    @UiThread
    public TeamCultureDetailActivity_ViewBinding(TeamCultureDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException if the id is missing from the layout
        // or the view has a different type; the quoted field description is placed in that
        // message.
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
        target.ivTopHeader = Utils.findRequiredViewAsType(source, R.id.iv_top_header, "field 'ivTopHeader'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvOpenName = Utils.findRequiredViewAsType(source, R.id.tv_open_name, "field 'tvOpenName'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.ivZan = Utils.findRequiredViewAsType(source, R.id.iv_zan, "field 'ivZan'", ImageView.class);
        target.rtvZan = Utils.findRequiredViewAsType(source, R.id.rtv_zan, "field 'rtvZan'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", AgentWebView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.rlPraise = Utils.findRequiredViewAsType(source, R.id.rl_praise, "field 'rlPraise'", RoundLinearLayout.class);
        target.ivTitleHeader = Utils.findRequiredViewAsType(source, R.id.iv_title_header, "field 'ivTitleHeader'", ImageView.class);
        target.tvTitleHeader = Utils.findRequiredViewAsType(source, R.id.tv_title_header, "field 'tvTitleHeader'", TextView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.sv, "field 'mScrollView'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and its field is nulled first, so a second unbind throws
        // "Bindings already cleared." instead of clearing again.
        TeamCultureDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebar = null;
        target.ivTopHeader = null;
        target.tvTitle = null;
        target.ivHeader = null;
        target.tvName = null;
        target.tvOpenName = null;
        target.tvContent = null;
        target.ivZan = null;
        target.rtvZan = null;
        target.webView = null;
        target.llContent = null;
        target.rlPraise = null;
        target.ivTitleHeader = null;
        target.tvTitleHeader = null;
        target.mScrollView = null;
    }
}
