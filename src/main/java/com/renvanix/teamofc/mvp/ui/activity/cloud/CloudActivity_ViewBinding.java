/*
 * Connects nine view fields of a CloudActivity to views found by id inside a given source view,
 * and clears them again through the Unbinder contract. The constructor fills every field with
 * Utils.findRequiredViewAsType, which checks that each view is present and of the stated class.
 * unbind() empties the stored target before it nulls the fields, so a second call is refused. The
 * two methods must run in order: bind once, then unbind once.
 */
package com.renvanix.teamofc.mvp.ui.activity.cloud;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.renvanix.teamofc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class CloudActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; it is null once unbind() has run, and that null is
     * what marks the bindings as cleared.
     */
    private CloudActivity target;

    @UiThread
    public CloudActivity_ViewBinding(CloudActivity target, View source) {
        this.target = target;

        // Each lookup gives the id, a field description used in the failure message, and the class
        // the view is cast to.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", CommonTitleBar.class);
        target.pb_cloud = Utils.findRequiredViewAsType(source, R.id.pb_cloud_storage, "field 'pb_cloud'", ProgressBar.class);
        target.tv_percent = Utils.findRequiredViewAsType(source, R.id.tv_percent_storage, "field 'tv_percent'", TextView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.ll_faker = Utils.findRequiredViewAsType(source, R.id.ll_faker, "field 'll_faker'", LinearLayout.class);
        // The field names and the ids differ in places (stv_faker comes from stv_content,
        // iv_faker_cancel from iv_handle), so a layout change must keep the ids, not the field
        // names.
        target.stv_faker = Utils.findRequiredViewAsType(source, R.id.stv_content, "field 'stv_faker'", SuperTextView.class);
        target.iv_faker_cancel = Utils.findRequiredViewAsType(source, R.id.iv_handle, "field 'iv_faker_cancel'", ImageView.class);
        target.pb_faker = Utils.findRequiredViewAsType(source, R.id.item_progress, "field 'pb_faker'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CloudActivity target = this.target;
        // A second call finds the target already null and throws, so unbind is allowed only once
        // per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are nulled after the target reference is dropped, so the activity no longer
        // holds on to its views.
        target.titleBar = null;
        target.pb_cloud = null;
        target.tv_percent = null;
        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.ll_faker = null;
        target.stv_faker = null;
        target.iv_faker_cancel = null;
        target.pb_faker = null;
    }
}
