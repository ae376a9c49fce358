// Stand-in for SmartRefreshLayout's older OnRefreshLoadmoreListener spelling: refresh and load-more callbacks.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshLoadmoreListener extends OnRefreshListener {
    void onLoadmore(RefreshLayout refreshLayout);
}
