/*
 * Binds the single title bar field of ItemQuestionnaireActivity by id and nulls it in unbind. A
 * missing view makes binding throw, and a second unbind throws IllegalStateException because the
 * target reference is cleared first.
 */
package com.renvanix.teamofc.mvp.ui.activity.investigation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.teamofc.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ItemQuestionnaireActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which marks the binding as used up.
     */
    private ItemQuestionnaireActivity target;

    @UiThread
    public ItemQuestionnaireActivity_ViewBinding(ItemQuestionnaireActivity target, View source) {
        this.target = target;

        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ItemQuestionnaireActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebar = null;
    }
}
