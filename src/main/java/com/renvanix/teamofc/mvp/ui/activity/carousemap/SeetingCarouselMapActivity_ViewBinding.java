/*
 * Binds the views of SeetingCarouselMapActivity by resource id onto the activity's fields, and
 * releases them again. The constructor looks up every view from the given source and casts it to
 * the field's type. unbind then nulls the same fields so the activity stops holding its views. The
 * constructor has to run before unbind, and unbind may be called only once.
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

public class SeetingCarouselMapActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; null means the bindings have already been cleared,
     * and unbind checks for that.
     */
    private SeetingCarouselMapActivity target;

    @UiThread
    public SeetingCarouselMapActivity_ViewBinding(SeetingCarouselMapActivity target, View source) {
        this.target = target;

        // Each lookup needs a view with this id and of this type under source; otherwise
        // ButterKnife throws, and the quoted field description goes into the exception message.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", CommonTitleBar.class);
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
        target.edLink = Utils.findRequiredViewAsType(source, R.id.ed_link, "field 'edLink'", PasteEditText.class);
        target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        target.selectStartTime = Utils.findRequiredViewAsType(source, R.id.rl_select_start_time, "field 'selectStartTime'", RelativeLayout.class);
        target.selectEndTime = Utils.findRequiredViewAsType(source, R.id.rl_select_end_time, "field 'selectEndTime'", RelativeLayout.class);
        target.tvCheckUrl = Utils.findRequiredViewAsType(source, R.id.tv_check_url, "field 'tvCheckUrl'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        target.llCheckUrl = Utils.findRequiredViewAsType(source, R.id.ll_check_url, "field 'llCheckUrl'", LinearLayout.class);
        target.ivEditType = Utils.findRequiredViewAsType(source, R.id.iv_edit_type, "field 'ivEditType'", ImageView.class);
        target.tvEditTime = Utils.findRequiredViewAsType(source, R.id.tv_edit_time, "field 'tvEditTime'", TextView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
        target.tvCheckUrlTips = Utils.findRequiredViewAsType(source, R.id.tv_check_url_tips, "field 'tvCheckUrlTips'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SeetingCarouselMapActivity target = this.target;
        // A second call to unbind fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before the fields are nulled, so this binding keeps
        // nothing alive even if a later assignment throws.
        this.target = null;

        // Nulls exactly the fields the constructor set, in the same order, so the activity keeps
        // no references to its views.
        target.titleBar = null;
        target.ivCover = null;
        target.edLink = null;
        target.ivDelete = null;
        target.selectStartTime = null;
        target.selectEndTime = null;
        target.tvCheckUrl = null;
        target.tvEndTime = null;
        target.tvStartTime = null;
        target.tvDelete = null;
        target.llCheckUrl = null;
        target.ivEditType = null;
        target.tvEditTime = null;
        target.loading = null;
        target.tvCheckUrlTips = null;
    }
}
