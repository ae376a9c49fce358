/*
 * Connects ten view fields of a CloudFileDetailActivity to views found by id in a source view, and
 * clears them again through the Unbinder contract. The constructor fills each field with a
 * required, type-checked lookup. unbind() drops the stored target first, so calling it twice
 * throws instead of clearing twice. The two calls must come in order, once each: bind, then
 * unbind.
 */
package com.renvanix.teamofc.mvp.ui.activity.cloud;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.teamofc.R;
import com.flyco.roundview.RoundTextView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class CloudFileDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind(); unbind uses this to detect a
     * repeated call.
     */
    private CloudFileDetailActivity target;

    @UiThread
    public CloudFileDetailActivity_ViewBinding(CloudFileDetailActivity target, View source) {
        this.target = target;

        // Each required lookup names the field in its failure message and casts the view to the
        // given class.
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", CommonTitleBar.class);
        target.ll_download_content = Utils.findRequiredViewAsType(source, R.id.ll_download_content, "field 'll_download_content'", LinearLayout.class);
        target.iv_file_type = Utils.findRequiredViewAsType(source, R.id.iv_file_type, "field 'iv_file_type'", ImageView.class);
        target.tv_file_name = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'tv_file_name'", TextView.class);
        target.tv_file_size = Utils.findRequiredViewAsType(source, R.id.tv_file_size, "field 'tv_file_size'", TextView.class);
        target.btn_download = Utils.findRequiredViewAsType(source, R.id.btn_download, "field 'btn_download'", RoundTextView.class);
        target.ll_progress_container = Utils.findRequiredViewAsType(source, R.id.ll_progress_container, "field 'll_progress_container'", LinearLayout.class);
        target.pb_download = Utils.findRequiredViewAsType(source, R.id.pb_download, "field 'pb_download'", ProgressBar.class);
        // The id and the field share the spelling iv_cacel, so a rename must change the layout and
        // both classes together.
        target.iv_cacel = Utils.findRequiredViewAsType(source, R.id.iv_cacel, "field 'iv_cacel'", ImageView.class);
        target.trvAgain = Utils.findRequiredViewAsType(source, R.id.trv_again, "field 'trvAgain'", RoundTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CloudFileDetailActivity target = this.target;
        // Throws on a second call, because the target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field lets the activity release its views after unbinding.
        target.header = null;
        target.ll_download_content = null;
        target.iv_file_type = null;
        target.tv_file_name = null;
        target.tv_file_size = null;
        target.btn_download = null;
        target.ll_progress_container = null;
        target.pb_download = null;
        target.iv_cacel = null;
        target.trvAgain = null;
    }
}
