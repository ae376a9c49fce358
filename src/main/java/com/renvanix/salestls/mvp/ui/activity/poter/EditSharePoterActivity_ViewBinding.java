/*
 * Binds EditSharePoterActivity's view fields by hand, using the plain R ids that match the
 * activity's R2-based @BindView annotations. The constructor looks up each id in source and casts
 * it to the field's type; Utils.findRequiredViewAsType fails with the quoted field name if a view
 * is missing or has the wrong type. unbind nulls the same fields and may run only once per
 * binding.
 */
package com.renvanix.salestls.mvp.ui.activity.poter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.salestls.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class EditSharePoterActivity_ViewBinding implements Unbinder{
    private EditSharePoterActivity target;

    @UiThread
    public EditSharePoterActivity_ViewBinding(EditSharePoterActivity target, View source) {
        this.target = target;
        // The title bar field is bound from the id header, not from an id named after the field.
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.header, "field 'titlebar'", CommonTitleBar.class);
        target.ll_select_code = Utils.findRequiredViewAsType(source, R.id.ll_select_code, "field 'll_select_code'", LinearLayout.class);
        target.ll_select_name_phone = Utils.findRequiredViewAsType(source, R.id.ll_select_name_phone, "field 'll_select_name_phone'", LinearLayout.class);
        target.iv_select_code = Utils.findRequiredViewAsType(source, R.id.iv_select_code, "field 'iv_select_code'", ImageView.class);
        target.iv_select_name_phone = Utils.findRequiredViewAsType(source, R.id.iv_select_name_phone, "field 'iv_select_name_phone'", ImageView.class);
        target.iv_show_code = Utils.findRequiredViewAsType(source, R.id.iv_show_code, "field 'iv_show_code'", ImageView.class);
        target.rl_show_name_phone = Utils.findRequiredViewAsType(source, R.id.rl_show_name_phone, "field 'rl_show_name_phone'", RelativeLayout.class);
        target.photo_view = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'photo_view'", PhotoView.class);
        target.rl_container = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rl_container'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        EditSharePoterActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so the guard above also rejects any later call.
        this.target = null;

        target.titlebar = null;
        target.ll_select_code = null;
        target.ll_select_name_phone = null;
        target.iv_select_code = null;
        target.iv_select_name_phone = null;
        target.iv_show_code = null;
        target.rl_show_name_phone = null;
        target.photo_view = null;
        target.rl_container = null;

    }
}
