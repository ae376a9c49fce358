/*
 * Supplies two data streams: the menu list comes from SalesCardApi and the trend chart from
 * CardApi. Each service is obtained from the repository manager on every call, and its Observable
 * is returned without being subscribed. gson and application are injected after construction and
 * cleared in onDestroy.
 */
package com.renvanix.teamkit.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.salestls.mvp.api.SalesCardApi;
import com.renvanix.salestls.mvp.bean.MenusBean;
import com.renvanix.teamkit.mvp.api.CardApi;
import com.renvanix.teamkit.mvp.bean.TrendChartBean;
import com.renvanix.teamkit.mvp.contract.MenusContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class WorkPlatformModel extends BaseModel implements MenusContract.MenusModel {
    /**
     * Set by WorkPlatformModel_MembersInjector, hence package-private.
     */
    Gson gson;
    Application application;

    public WorkPlatformModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs before the injected references are dropped.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<List<MenusBean>>> getMenus() {
        // The menus come from the sales-tool list endpoint of SalesCardApi, not from CardApi.
        return mRepositoryManager.obtainRetrofitService(SalesCardApi.class).getSaleToolList();
    }

    @Override
    public Observable<BaseResponse<TrendChartBean>> getTrendChartData() {
        return mRepositoryManager.obtainRetrofitService(CardApi.class).getTrendChart();
    }

}
