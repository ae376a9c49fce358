/*
 * Declares a detail card for a ready-list entry that inflates its own layout but binds no data:
 * initView caches no views and bindReadyList leaves the content as inflated.
 */
package com.renvanix.itinerary.mvp.ui.activity;

import android.content.Context;
import android.view.View;

import com.renvanix.common.widget.BaseDetailView;
import com.renvanix.itinerary.R;
import com.renvanix.itinerary.mvp.bean.ReadyListBean;

class ReadyDetailView extends BaseDetailView {

    @Override
    protected void bindData(Object data) {
        // The cast throws ClassCastException if anything other than a ReadyListBean is passed.
        bindReadyList((ReadyListBean) data);
    }

    public ReadyDetailView(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_read_detatil;
    }

    @Override
    protected void initView(View contentView) {
    }

    protected void bindReadyList(ReadyListBean info){

    }
}
