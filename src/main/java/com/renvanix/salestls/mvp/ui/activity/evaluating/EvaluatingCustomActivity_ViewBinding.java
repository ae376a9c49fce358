/*
 * Binds the three views of EvaluatingCustomActivity by id when constructed and clears them when
 * unbind is called. The target reference is the state both steps share. unbind nulls it first, so
 * a second unbind throws IllegalStateException.
 */
package com.renvanix.salestls.mvp.ui.activity.evaluating;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.salestls.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class EvaluatingCustomActivity_ViewBinding implements Unbinder {

    private EvaluatingCustomActivity target;

    @UiThread
    public EvaluatingCustomActivity_ViewBinding(EvaluatingCustomActivity target, View source) {
        this.target = target;
        // Each typed lookup fails with the quoted field name if the id is missing or the view is
        // of another class.
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
        target.rec = Utils.findRequiredViewAsType(source, R.id.rec, "field 'rec'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EvaluatingCustomActivity target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.titlebar = null;
        target.rec = null;
        target.mRefreshLayout = null;
    }
}
