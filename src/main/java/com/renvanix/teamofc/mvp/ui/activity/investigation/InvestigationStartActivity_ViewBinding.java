/*
 * Binds the title bar and start button of InvestigationStartActivity by resource id in the
 * constructor and sets both back to null in unbind. A missing or wrongly typed view makes binding
 * throw. Calling unbind twice throws IllegalStateException, because the target is cleared on the
 * first call.
 */
package com.renvanix.teamofc.mvp.ui.activity.investigation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.teamofc.R;
import com.flyco.roundview.RoundTextView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class InvestigationStartActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; this is the state the repeat-call check reads.
     */
    private InvestigationStartActivity target;

    @UiThread
    public InvestigationStartActivity_ViewBinding(InvestigationStartActivity target, View source) {
        this.target = target;

        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
        target.rtvStart = Utils.findRequiredViewAsType(source, R.id.rtv_start, "field 'rtvStart'", RoundTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InvestigationStartActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebar = null;
        target.rtvStart = null;
    }
}
