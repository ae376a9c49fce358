/*
 * Binds the title bar and the release image that CultureActivity declares, looking each one up by
 * id in the source view. unbind clears both fields, and a second call throws "Bindings already
 * cleared." instead of clearing again.
 */
package com.renvanix.teamofc.mvp.ui.activity.culture;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.teamofc.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class CultureActivity_ViewBinding implements Unbinder {
    private CultureActivity target;

    @UiThread
    public CultureActivity_ViewBinding(CultureActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", CommonTitleBar.class);
        target.ivRelease = Utils.findRequiredViewAsType(source, R.id.ivRelease, "field 'ivRelease'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CultureActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.ivRelease = null;
    }
}
