/*
 * Connects the activity's view fields to the views of its layout and releases them again. The
 * constructor looks up each id in the source view and casts it to the field's type, failing if a
 * view is missing. unbind clears every one of those fields and drops the target, so the activity
 * no longer holds the views. The constructor must run before any activity code that touches these
 * fields.
 */
package com.renvanix.teamofc.mvp.ui.activity.carousemap;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.common.widget.PasteEditText;
import com.renvanix.teamofc.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class AddCarouselMapActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind. Null means the bindings are already cleared.
     */
    private AddCarouselMapActivity target;

    @UiThread
    public AddCarouselMapActivity_ViewBinding(AddCarouselMapActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", CommonTitleBar.class);
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
        target.edLink = Utils.findRequiredViewAsType(source, R.id.ed_link, "field 'edLink'", PasteEditText.class);
        target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        target.selectStartTime = Utils.findRequiredViewAsType(source, R.id.rl_select_start_time, "field 'selectStartTime'", RelativeLayout.class);
        target.selectEndTime = Utils.findRequiredViewAsType(source, R.id.rl_select_end_time, "field 'selectEndTime'", RelativeLayout.class);
        target.tvCheckUrl = Utils.findRequiredViewAsType(source, R.id.tv_check_url, "field 'tvCheckUrl'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.llCheckUrl = Utils.findRequiredViewAsType(source, R.id.ll_check_url, "field 'llCheckUrl'", LinearLayout.class);
        target.ivEditType = Utils.findRequiredViewAsType(source, R.id.iv_edit_type, "field 'ivEditType'", ImageView.class);
        target.tvEditTime = Utils.findRequiredViewAsType(source, R.id.tv_edit_time, "field 'tvEditTime'", TextView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
        target.tvCheckUrlTips = Utils.findRequiredViewAsType(source, R.id.tv_check_url_tips, "field 'tvCheckUrlTips'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddCarouselMapActivity target = this.target;
        // A second unbind throws here, because the first call cleared target before nulling the
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.ivCover = null;
        target.edLink = null;
        target.ivDelete = null;
        target.selectStartTime = null;
        target.selectEndTime = null;
        target.tvCheckUrl = null;
        target.tvEndTime = null;
        target.tvStartTime = null;
        target.llCheckUrl = null;
        target.ivEditType = null;
        target.tvEditTime = null;
        target.loading = null;
        target.tvCheckUrlTips = null;
    }
}
