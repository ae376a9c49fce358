/*
 * Connects the title bar, question list, add-question text and save button fields of
 * InvestigationSettingListActivity to views in the source view, then releases them. Binding
 * happens once, in the constructor, and throws if an id is missing or a view has an unexpected
 * type, so the layout must define all four ids. unbind nulls the fields and the stored target; a
 * second call throws IllegalStateException.
 */
package com.renvanix.teamofc.mvp.ui.activity.investigation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.teamofc.R;
import com.flyco.roundview.RoundTextView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class InvestigationSettingListActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind so that later calls can be detected.
     */
    private InvestigationSettingListActivity target;

    @UiThread
    public InvestigationSettingListActivity_ViewBinding(InvestigationSettingListActivity target, View source) {
        this.target = target;

        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
        target.rcyList = Utils.findRequiredViewAsType(source, R.id.rcy_list, "field 'rcyList'", RecyclerView.class);
        target.tvAddQuestion = Utils.findRequiredViewAsType(source, R.id.tv_add_question, "field 'tvAddQuestion'", TextView.class);
        target.rtvIntoInfo = Utils.findRequiredViewAsType(source, R.id.rtv_into_info, "field 'rtvIntoInfo'", RoundTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InvestigationSettingListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebar = null;
        target.rcyList = null;
        target.tvAddQuestion = null;
        target.rtvIntoInfo = null;
    }
}
