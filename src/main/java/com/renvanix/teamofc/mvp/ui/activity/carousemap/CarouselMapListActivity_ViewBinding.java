/*
 * Binds the four annotated views of CarouselMapListActivity by id when constructed, and sets them
 * back to null on unbind. The findRequired lookups throw if a view is absent from the layout.
 */
package com.renvanix.teamofc.mvp.ui.activity.carousemap;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.teamofc.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class CarouselMapListActivity_ViewBinding implements Unbinder {
    private CarouselMapListActivity target;

    @UiThread
    public CarouselMapListActivity_ViewBinding(CarouselMapListActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", CommonTitleBar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_carousel_map_list_rv, "field 'mRecyclerView'", RecyclerView.class);
        target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
        // view_lind is bound as a plain View, so no type cast is checked for it.
        target.view_lind = Utils.findRequiredView(source, R.id.view_lind, "field 'view_lind'");

    }

    @Override
    @CallSuper
    public void unbind() {
        CarouselMapListActivity target = this.target;
        // A second unbind throws, because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.mRecyclerView = null;
        target.tv_number = null;
        target.view_lind = null;
    }
}
