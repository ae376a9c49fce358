/*
 * Connects the title bar and the settings entry of SetupMailboxActivity using ButterKnife's
 * Unbinder contract, and clears them on unbind.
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

public class SetupMailboxActivity_ViewBinding implements Unbinder {
    private SetupMailboxActivity activity;

    @UiThread
    public SetupMailboxActivity_ViewBinding(SetupMailboxActivity activity, View source) {
        this.activity = activity;

        // Throws IllegalStateException when either id is missing or has another view type.
        activity.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
        activity.stvSettingEmail = Utils.findRequiredViewAsType(source, R.id.stv_setting_email, "field 'stvSettingEmail'", SuperTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws because the back-reference was already cleared.
        SetupMailboxActivity target = this.activity;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        target.titlebar = null;
        target.stvSettingEmail = null;
    }
}
