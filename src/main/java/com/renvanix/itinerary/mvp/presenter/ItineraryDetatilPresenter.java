/*
 * Loads one travel plan's detail and applies edits to it through the model. loadDetail fetches the
 * detail behind a loading indicator and hands it to the view. deleteItem removes one item behind a
 * loading dialog and, on success, shows a toast and echoes the position, page and day indices back
 * to the view. saveAdjustment sends an item list as a JSON string and answers the view through
 * onItemUpdated with a success flag, except for response code 100016, where only the server
 * message is shown. The injected application and app manager are read by the two dialog-based
 * methods.
 */
package com.renvanix.itinerary.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.itinerary.R;
import com.renvanix.itinerary.mvp.bean.AItemList;
import com.renvanix.itinerary.mvp.bean.ItineraryDetatilBean;
import com.renvanix.itinerary.mvp.bean.TravelItemListBean;
import com.renvanix.itinerary.mvp.contract.ItineraryDetailContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ItineraryDetatilPresenter extends BasePresenter<ItineraryDetailContract.Model, ItineraryDetailContract.View> {

    RxErrorHandler mErrorHandler;

    Application mApplication;

    ImageLoader mImageLoader;

    AppManager mAppManager;

    private String travelId;

    public ItineraryDetatilPresenter(ItineraryDetailContract.Model model, ItineraryDetailContract.View rootView) {
        super(model, rootView);
    }

    //获取行程详情
    public void loadDetail(String travelId){
        this.travelId = travelId;
        // Uses the view-only loading indicator, so mApplication and mAppManager are not read here.
        mModel.getItineraryDetail(travelId)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(Object baseResponse) {
                        handleResponse((BaseResponse) baseResponse);
                    }

                    public void handleResponse(BaseResponse<ItineraryDetatilBean> response) {
                        if (response.isSuccess()) {
                            mRootView.showItineraryDetail(response.getData());
                        }else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * id and position go to the model; pageIndex and dayIndex are only handed back to the view
     * after a successful delete.
     */
    public void deleteItem(String id,final int position,final int pageIndex,final int dayIndex){
        mModel.removeItem(id,position)
                .compose(RxTransformers.applyLoadingDialogWithText(mRootView,mAppManager,mApplication.getString(R.string.delete_in_progress_loding)))
                .subscribe(new ErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(Object baseResponse) {
                        handleResponse((BaseResponse) baseResponse);
                    }

                    public void handleResponse(BaseResponse response) {
                        if (response.isSuccess()) {
                            // The success toast uses a fixed resource, while a failure shows the
                            // server's own message instead.
                            ToastHelper.showSuccessToast(R.string.delete_successful);
                            mRootView.onDateUpdated(position,pageIndex,dayIndex);
                        }else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    //行程调整

    public void saveAdjustment(final int dayPosition, final AItemList itemList, final TravelItemListBean travelItemList, String travelId, String itemsJson, final int index){
        // itemsJson is passed through as given; this method neither builds nor checks it.
        mModel.saveItemList(travelId,itemsJson)
                .compose(RxTransformers.applyLoadingDialogWithText(mRootView,mAppManager,mApplication.getString(R.string.trip_adjustment_save_failed)))
                .subscribe(new ErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(Object baseResponse) {
                        handleResponse((BaseResponse) baseResponse);
                    }

                    public void handleResponse(BaseResponse response) {
                        if (response.isSuccess()) {
                            // The caller's day position, item list, bean and index are handed back
                            // unchanged with success true.
                            mRootView.onItemUpdated(dayPosition,itemList,travelItemList,true,index);
                        }else if (response.getCode().equals("100016")){
                            mRootView.showMessage(response.getMsg());
                        }else {
                            // Every other failure reply reports false with the same arguments as
                            // the success case.
                            mRootView.onItemUpdated(dayPosition,itemList,travelItemList,false,index);
                        }
                    }


                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.onItemUpdated(dayPosition,itemList,travelItemList,false,index);
                    }
                });


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
