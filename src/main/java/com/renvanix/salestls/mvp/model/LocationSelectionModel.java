/*
 * Backs location selection with two paged CarTradeApi queries: hot locations filtered by a
 * province key, and an address list filtered by a keyword. Both pass their paging values straight
 * through, so page numbering and size limits follow whatever the API expects. onDestroy clears the
 * Gson and Application references.
 */
package com.renvanix.salestls.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.salestls.mvp.api.CarTradeApi;
import com.renvanix.salestls.mvp.bean.CarAdressListBean;
import com.renvanix.salestls.mvp.bean.HotLocationBean;
import com.renvanix.salestls.mvp.contract.HotLocationContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class LocationSelectionModel extends BaseModel implements HotLocationContract.Model {

    Gson gson;
    Application application;

    public LocationSelectionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<List<HotLocationBean>>> fetchHotLocations(int page, int size, String provinceKey) {
        return mRepositoryManager.obtainRetrofitService(CarTradeApi.class)
                .getHotLocations(page, size, provinceKey);
    }

    /**
     * The argument order differs from fetchHotLocations: the keyword comes first here, then page
     * and size.
     */
    @Override
    public Observable<BaseResponse<List<CarAdressListBean>>> fetchCarAddressList(String keyword, int page, int size) {
        return mRepositoryManager.obtainRetrofitService(CarTradeApi.class)
                .getAddressList(keyword, page, size);
    }
}
