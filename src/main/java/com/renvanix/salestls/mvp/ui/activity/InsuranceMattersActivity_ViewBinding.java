/*
 * Attaches the insurance screen's title bar and its four category rows to their views by id and
 * clears them again. The constructor resolves each required view from source with its expected
 * type. unbind first nulls the stored target and then each of the five fields.
 */
package com.renvanix.salestls.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.renvanix.salestls.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class InsuranceMattersActivity_ViewBinding implements Unbinder {
    private InsuranceMattersActivity target;

    @UiThread
    public InsuranceMattersActivity_ViewBinding(InsuranceMattersActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing or the view has another type,
        // so the layout must contain all five ids before the activity sets its listeners.
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
        target.stvOwn = Utils.findRequiredViewAsType(source, R.id.stv_own, "field 'stvOwn'", SuperTextView.class);
        target.stvSpouse = Utils.findRequiredViewAsType(source, R.id.stv_spouse, "field 'stvSpouse'", SuperTextView.class);
        target.stvChildren = Utils.findRequiredViewAsType(source, R.id.stv_children, "field 'stvChildren'", SuperTextView.class);
        target.stvSun = Utils.findRequiredViewAsType(source, R.id.stv_sun, "field 'stvSun'", SuperTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InsuranceMattersActivity target = this.target;
        // Copying target to a local and nulling the field before clearing makes a repeated unbind
        // throw rather than touch an already cleared activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebar = null;
        target.stvOwn = null;
        target.stvSpouse = null;
        target.stvChildren = null;
        target.stvSun = null;
    }
}
