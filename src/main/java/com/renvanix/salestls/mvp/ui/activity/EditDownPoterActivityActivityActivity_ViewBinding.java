/*
 * Attaches the edit screen's image field to its view by id and detaches it again. The constructor
 * resolves the view inside source and assigns it to the target. unbind clears the stored target
 * and the field, so each binder instance can be unbound only once.
 */
package com.renvanix.salestls.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.salestls.R;

public class EditDownPoterActivityActivityActivity_ViewBinding implements Unbinder {
    private EditDownPoterActivityActivityActivity target;

    @UiThread
    public EditDownPoterActivityActivityActivity_ViewBinding(EditDownPoterActivityActivityActivity target, View source) {
        this.target = target;

        // Throws, naming the field, if source holds no view with this id or that view is not an
        // ImageView.
        target.iv_show_code = Utils.findRequiredViewAsType(source, R.id.iv_show_code, "field 'iv_show_code'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditDownPoterActivityActivityActivity target = this.target;
        // A second unbind finds target already null and fails here instead of clearing anything.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_show_code = null;
    }
}
