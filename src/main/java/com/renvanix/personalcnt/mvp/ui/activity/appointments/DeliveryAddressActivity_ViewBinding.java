/*
 * Connects DeliveryAddressActivity's view fields to the layout and clears them again. The
 * constructor looks up each view by id in the given root and writes it straight into the
 * activity's package-private fields; Utils.findRequiredViewAsType fails when a view is missing or
 * has another type. unbind nulls the same fields and drops the target.
 */
package com.renvanix.personalcnt.mvp.ui.activity.appointments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.personalcnt.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.xw.repo.XEditText;

public class DeliveryAddressActivity_ViewBinding implements Unbinder {
    private DeliveryAddressActivity target;

    @UiThread
    public DeliveryAddressActivity_ViewBinding(DeliveryAddressActivity target, View source) {
        this.target = target;

        // These direct assignments compile only because the matching fields in the activity are
        // not private.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.header, "field 'titleBar'", CommonTitleBar.class);
        target.ll_select_phone = Utils.findRequiredViewAsType(source, R.id.ll_select_phone, "field 'll_select_phone'", LinearLayout.class);
        target.tv_areaCode = Utils.findRequiredViewAsType(source, R.id.tv_areaCode, "field 'tv_areaCode'", TextView.class);
        target.edPhoneCode = Utils.findRequiredViewAsType(source, R.id.ed_phone_code, "field 'edPhoneCode'", XEditText.class);
        target.ed_adress = Utils.findRequiredViewAsType(source, R.id.ed_adress, "field 'ed_adress'", EditText.class);
        target.contentView = Utils.findRequiredViewAsType(source, R.id.contentview, "field 'contentView'", LinearLayout.class);
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeliveryAddressActivity target = this.target;
        // A null target means unbind has already run, so a second call throws instead of clearing
        // anything.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.ll_select_phone = null;
        target.tv_areaCode = null;
        target.edPhoneCode = null;
        target.ed_adress = null;
        target.contentView = null;
        target.ll_content = null;
        target.tv_name = null;
    }
}
