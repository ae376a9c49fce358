/*
 * Connects the six views of QuestionnaireResultsActivity to its package-private fields using
 * ButterKnife's Unbinder contract, and clears them again. The constructor needs a root view whose
 * layout is already inflated, and unbind may be called only once.
 */
package com.renvanix.teamofc.mvp.ui.activity.investigation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.teamofc.R;
import com.flyco.roundview.RoundTextView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class QuestionnaireResultsActivity_ViewBinding implements Unbinder {
    private QuestionnaireResultsActivity activity;

    @UiThread
    public QuestionnaireResultsActivity_ViewBinding(QuestionnaireResultsActivity activity, View source) {
        this.activity = activity;

        // findRequiredViewAsType throws IllegalStateException, naming the field, when an id is
        // missing from the layout or the view has a different type. A layout change therefore
        // fails here instead of as a later null.
        activity.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
        activity.tvFullMarks = Utils.findRequiredViewAsType(source, R.id.tv_full_marks, "field 'tvFullMarks'", TextView.class);
        activity.tvFraction = Utils.findRequiredViewAsType(source, R.id.tv_fraction, "field 'tvFraction'", TextView.class);
        activity.rtvPostEmail = Utils.findRequiredViewAsType(source, R.id.rtv_post_email, "field 'rtvPostEmail'", RoundTextView.class);
        activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        activity.mrb = Utils.findRequiredViewAsType(source, R.id.mrb, "field 'mrb'", RatingBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The back-reference is cleared first, so a second unbind throws. Nulling the fields drops
        // the activity's references to its views.
        QuestionnaireResultsActivity target = this.activity;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        target.titlebar = null;
        target.tvFullMarks = null;
        target.tvFraction = null;
        target.rtvPostEmail = null;
        target.recyclerView = null;
        target.mrb = null;
    }
}
