// Stand-in for SmartRefreshLayout's OnLoadMoreListener: called when a pull-up starts loading the next page.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
