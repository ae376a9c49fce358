/*
 * Connects AddItineraryActivity to its layout: the constructor looks up six views by id and
 * assigns them straight into the activity's package-visible fields, and unbind clears them again.
 * Those fields must stay non-private for these assignments to compile.
 */
package com.renvanix.itinerary.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.itinerary.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class AddItineraryActivity_ViewBinding implements Unbinder {
    /**
     * Target activity; null once unbind has run, which is how a second unbind is detected.
     */
    private AddItineraryActivity activity;

    /**
     * Each lookup fails if the layout lacks the id or holds a view of another type, so layout ids
     * must match the R2 ids the activity binds.
     */
    @UiThread
    public AddItineraryActivity_ViewBinding(AddItineraryActivity target, View source) {
        this.activity = target;
        target.titlebar = Utils.findRequiredViewAsType(source,R.id.titlebar,"field 'titlebar'", CommonTitleBar.class);
        target.ivCover = Utils.findRequiredViewAsType(source,R.id.iv_cover,"field 'ivCover'",ImageView.class);
        target.etAddress = Utils.findRequiredViewAsType(source,R.id.et_address,"field 'etAddress'",EditText.class);
        target.tvDate = Utils.findRequiredViewAsType(source,R.id.tv_date,"field 'tvDate'",TextView.class);
        target.llData = Utils.findRequiredViewAsType(source,R.id.ll_data,"field 'llData'",LinearLayout.class);
        target.tvExceedTip = Utils.findRequiredViewAsType(source,R.id.tv_exceed_tip,"field 'tvExceedTip'",TextView.class);
    }

    /**
     * A second call throws instead of clearing silently.
     */
    @CallSuper
    @Override
    public void unbind() {
        AddItineraryActivity addItineraryActivity = activity;
        if (addItineraryActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }else {
            // Nulling the fields lets the views be released while the activity object still
            // exists.
            this.activity = null;
            addItineraryActivity.titlebar = null;
            addItineraryActivity.ivCover = null;
            addItineraryActivity.etAddress = null;
            addItineraryActivity.tvDate = null;
            addItineraryActivity.llData = null;
            addItineraryActivity.tvExceedTip = null;
        }
    }
}
