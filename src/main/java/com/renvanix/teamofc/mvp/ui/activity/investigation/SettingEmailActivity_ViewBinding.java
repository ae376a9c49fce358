/*
 * Connects the five views of SettingEmailActivity, including the inline edit field and its
 * background container, to the activity's fields using ButterKnife's Unbinder contract, and clears
 * them on unbind. The root view must already contain these ids.
 */
package com.renvanix.teamofc.mvp.ui.activity.investigation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.teamofc.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class SettingEmailActivity_ViewBinding implements Unbinder {
    private SettingEmailActivity activity;

    @UiThread
    public SettingEmailActivity_ViewBinding(SettingEmailActivity activity, View source) {
        this.activity = activity;

        // Each lookup throws IllegalStateException, naming the field, when the id is missing or
        // the view has another type.
        activity.titleBar = Utils.findRequiredViewAsType(source, R.id.header, "field 'titleBar'", CommonTitleBar.class);
        activity.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_setting_email_rv, "field 'mRecyclerView'", RecyclerView.class);
        activity.mAddEamil = Utils.findRequiredViewAsType(source, R.id.activity_setting_email_add, "field 'mAddEamil'", TextView.class);
        activity.editContent = Utils.findRequiredViewAsType(source, R.id.editContent, "field 'editContent'", EditText.class);
        activity.contentview = Utils.findRequiredViewAsType(source, R.id.contentview, "field 'contentview'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing the back-reference first makes a repeated unbind throw, and the view fields are
        // then nulled.
        SettingEmailActivity target = this.activity;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        target.titleBar = null;
        target.mRecyclerView = null;
        target.mAddEamil = null;
        target.editContent = null;
        target.contentview = null;
    }
}
