/*
 * Binds and releases the title bar and the two setting rows of InvestigationSettingActivity. The
 * constructor fills the fields from the source view by id and throws if any id is missing or has
 * the wrong type. unbind sets the fields back to null and rejects a second call with
 * IllegalStateException.
 */
package com.renvanix.teamofc.mvp.ui.activity.investigation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.renvanix.teamofc.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class InvestigationSettingActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; checked there to reject repeat calls.
     */
    private InvestigationSettingActivity target;

    @UiThread
    public InvestigationSettingActivity_ViewBinding(InvestigationSettingActivity target, View source) {
        this.target = target;

        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
        target.stvSettingEmail = Utils.findRequiredViewAsType(source, R.id.stv_setting_email, "field 'stvSettingEmail'", SuperTextView.class);
        target.stvSettingInvestigation = Utils.findRequiredViewAsType(source, R.id.stv_setting_investigation, "field 'stvSettingInvestigation'", SuperTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InvestigationSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebar = null;
        target.stvSettingEmail = null;
        target.stvSettingInvestigation = null;
    }
}
