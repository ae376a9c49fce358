/*
 * Loads the user's travel list page by page and deletes travels, passing each result to the view.
 * loadTravelList requests a given page, count and name filter, while loadFirstPage uses a separate
 * model call that takes only the user id and reports its data as page 1. Both call showTravelList
 * with the page number, the whole TravellistBean and its travel list. deleteTravel reports the
 * caller's list position back on success. All three use the view-only loading indicator, and every
 * failure reply shows the server message.
 */
package com.renvanix.itinerary.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.itinerary.mvp.bean.TravellistBean;
import com.renvanix.itinerary.mvp.contract.ItineraryMainContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ItineraryMainPresenter extends BasePresenter<ItineraryMainContract.Model, ItineraryMainContract.View> {

    RxErrorHandler mErrorHandler;

    Application mApplication;

    ImageLoader mImageLoader;

    AppManager mAppManager;

    public ItineraryMainPresenter(ItineraryMainContract.Model model, ItineraryMainContract.View rootView) {
        super(model, rootView);
    }

    //分页获取行程列表
    public void loadTravelList(String userId,final int page,int count,String name){
        // page is sent to the model as a string but kept as an int for the callback; for example,
        // page 3 goes out as "3" and comes back as showTravelList(3, ...).
        mModel.getTravelListPage(userId,String.valueOf(page),count,name)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(Object baseResponse) {
                        handleResponse((BaseResponse) baseResponse);
                    }

                    public void handleResponse(BaseResponse<TravellistBean> response) {
                        if (response.isSuccess()) {
                            // page is final so the anonymous subscriber can read it; the view
                            // receives the page, the full bean and its list together.
                            mRootView.showTravelList(page,response.getData(),response.getData().getTravelList());
                        }else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    //获取第一页行程列表
    public void loadFirstPage(String userId){
        mModel.getTravelList(userId)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(Object baseResponse) {
                        handleResponse((BaseResponse) baseResponse);
                    }

                    public void handleResponse(BaseResponse<TravellistBean> response) {
                        if (response.isSuccess()) {
                            // The page is fixed at 1 because getTravelList takes no page argument.
                            mRootView.showTravelList(1,response.getData(),response.getData().getTravelList());
                        }else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }


    //    删除行程

    public void deleteTravel(final int position,String travelId){
        // Only the travel id goes to the model; position stays local and is passed to
        // onDeleteSuccess.
        mModel.deleteTravel(travelId)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(Object baseResponse) {
                        handleResponse((BaseResponse) baseResponse);
                    }

                    public void handleResponse(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.onDeleteSuccess(position);
                        }else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Injected references are cleared after the base cleanup so they are not kept alive once
        // the view is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
