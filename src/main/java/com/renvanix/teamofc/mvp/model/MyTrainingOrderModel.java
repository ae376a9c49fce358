/*
 * Fetches training orders for MyTrainingOrderContract from the course Retrofit service. It returns
 * a BaseResponse Observable wrapping a list of MyTrainingOrderBean.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.api.TeamApiService.CourseService;
import com.renvanix.teamofc.mvp.bean.wosheng.MyTrainingOrderBean;
import com.renvanix.teamofc.mvp.contract.MyTrainingOrderContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class MyTrainingOrderModel extends BaseModel implements MyTrainingOrderContract.Model {

    Gson gson;
    Application application;

    public MyTrainingOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * All five filters go to getMyTrainingOrderList in the order they arrive: folder_id, type,
     * payType, course_id, orderType. Three of them are ints, so reordering parameters here or in
     * the service would compile yet silently swap filters.
     */
    @Override
    public Observable<BaseResponse<List<MyTrainingOrderBean>>> fetchTrainingOrders(String folder_id, int type, int payType, String course_id, int orderType) {
        return mRepositoryManager.obtainRetrofitService(CourseService.class).getMyTrainingOrderList(folder_id, type, payType, course_id, orderType);
    }
}
