/*
 * Assigns the six view fields of FillInQuestionnaireActivity from views found under a source view
 * by resource id, and later clears them. The constructor fills every field in one pass once the
 * layout exists. unbind nulls those fields along with its own target reference, so each binding
 * supports one bind and unbind cycle.
 */
package com.renvanix.teamofc.mvp.ui.activity.investigation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.teamofc.R;
import com.flyco.roundview.RoundTextView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class FillInQuestionnaireActivity_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can reach the activity's fields; it is null after unbinding, and that is
     * how a repeat call is detected.
     */
    private FillInQuestionnaireActivity target;

    @UiThread
    public FillInQuestionnaireActivity_ViewBinding(FillInQuestionnaireActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the inflated layout or the view is not of
        // the requested class, so the layout must contain all six ids.
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
        target.recQuestionItem = Utils.findRequiredViewAsType(source, R.id.rec_question_item, "field 'recQuestionItem'", RecyclerView.class);
        target.rtvPost = Utils.findRequiredViewAsType(source, R.id.rtv_post, "field 'rtvPost'", RoundTextView.class);
        target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FillInQuestionnaireActivity target = this.target;
        // Because the reference is cleared right after this check, a second unbind throws instead
        // of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebar = null;
        target.recQuestionItem = null;
        target.rtvPost = null;
        target.tvPosition = null;
        target.progressBar = null;
        target.tvAll = null;
    }
}
