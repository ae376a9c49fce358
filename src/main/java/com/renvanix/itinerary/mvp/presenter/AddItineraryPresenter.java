/*
 * Creates or copies a travel plan through the model and drives the view from the reply. addTravel
 * shows a loading dialog and, on success, tags the returned ItineraryMainBean with the caller's
 * position and posts it on the EventBus. It then closes any open detail activity, routes to the
 * detail screen for the new travel and finishes the current one. copyTravel uses the plain loading
 * indicator and hands the copy result to the view. Both show the server message when the reply is
 * not a success.
 */
package com.renvanix.itinerary.mvp.presenter;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.itinerary.mvp.bean.CreateCopyBean;
import com.renvanix.itinerary.mvp.bean.CreateTravelModel;
import com.renvanix.itinerary.mvp.bean.ItineraryMainBean;
import com.renvanix.itinerary.mvp.contract.CreateItineraryContract;
import com.renvanix.itinerary.mvp.ui.activity.ItineraryMultipleDetatilActivity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

public class AddItineraryPresenter extends BasePresenter<CreateItineraryContract.Model, CreateItineraryContract.View> {

    RxErrorHandler mErrorHandler;

    Application mApplication;

    ImageLoader mImageLoader;

    AppManager mAppManager;

    public AddItineraryPresenter(CreateItineraryContract.Model model, CreateItineraryContract.View rootView) {
        super(model, rootView);
    }

    /**
     * position is not sent to the model; it is only written onto the returned bean before that
     * bean is posted.
     */
    public void addTravel(CreateTravelModel modeldata, int position) {
        mModel.createItinerary(modeldata).compose(RxTransformers.applyLoadingDialog(mRootView,mAppManager)).subscribe(new ErrorHandleSubscriber(mErrorHandler) {
            @Override
            public void onNext(Object baseResponse) {
                handleResponse((BaseResponse) baseResponse);
            }
            public void handleResponse(BaseResponse<ItineraryMainBean> response) {
                if (response.isSuccess()) {
                    response.getData().setPosition(position);
                    // The data bean itself is the event, so subscribers receive it with the
                    // position already set.
                    EventBus.getDefault().post(response.getData());
                    try {
                        // Closes an existing detail screen before the new one opens; any exception
                        // from killActivity is swallowed so navigation still happens.
                        mAppManager.killActivity(ItineraryMultipleDetatilActivity.class);
                    }catch (Exception ignored){}
                    // Opens the detail route with the new travel id and a fixed position of -1
                    // rather than the caller's position.
                    ARouter.getInstance().build("/itinerary/detatil").withString("iTravelId",response.getData().getiTravelId()).withInt("position",-1).navigation();
                    mRootView.killMyself();
                }else {
                    mRootView.showMessage(response.getMsg());
                }
            }
        });
    }

    //复制行程
    public void copyTravel(CreateTravelModel modeldata) {
        // Uses applyLoading with the view only, so unlike addTravel it does not need mAppManager.
        mModel.copyItinerary(modeldata).compose(RxTransformers.applyLoading(mRootView)).subscribe(new ErrorHandleSubscriber(mErrorHandler) {
            @Override
            public void onNext(Object baseResponse) {
                handleResponse((BaseResponse) baseResponse);
            }
            public void handleResponse(BaseResponse<CreateCopyBean> response) {
                if (response.isSuccess()) {
                    mRootView.showCopyResult(response.getData());
                }else {
                    mRootView.showMessage(response.getMsg());
                }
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
