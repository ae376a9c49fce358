/*
 * Runs two independent list requests: a keyword search of car addresses and a paged query for hot
 * locations. Both methods pass their arguments unchanged to the model and compose the stream with
 * RxTransformers.applyLoading on the view. Each then subscribes with an ErrorHandleSubscriber on
 * errorHandler, whose handleResponse shows the list on success and the response message otherwise.
 * The two requests share only the model, the view and errorHandler, so either can be called alone
 * or in any order.
 */
package com.renvanix.salestls.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.salestls.mvp.bean.CarAdressListBean;
import com.renvanix.salestls.mvp.bean.HotLocationBean;
import com.renvanix.salestls.mvp.contract.HotLocationContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class LocationSelectionPresenter extends BasePresenter<HotLocationContract.Model, HotLocationContract.View> {
    AppManager appManager;
    Application application;
    RxErrorHandler errorHandler;
    ImageLoader imageLoader;

    public LocationSelectionPresenter(HotLocationContract.Model model, HotLocationContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The keyword comes first here and the two ints follow as page then loadNum. Because both are
     * int, a call site that swaps them still compiles and asks the model for the wrong page or
     * size.
     */
    public void searchLocations(String keyword,int page,int loadNum) {
        mModel.fetchCarAddressList(keyword,page,loadNum)
                .compose(RxTransformers.<BaseResponse<List<CarAdressListBean>>>applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<CarAdressListBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<CarAdressListBean>> o) {
                        handleResponse(o);
                    }

                    public void handleResponse(BaseResponse<List<CarAdressListBean>> response) {
                        // On success the address list goes to showCarAddressList; any other
                        // response shows only its getMsg text, and this path does not call the
                        // list method.
                        if (response.isSuccess()) {
                            mRootView.showCarAddressList(response.getData());
                        } else mRootView.showMessage(response.getMsg());
                    }
                });
    }

    /**
     * Unlike searchLocations, the keyword comes last here. page and total are both int, so the
     * compiler cannot catch a swap between them.
     */
    public void loadHotLocations(int page, int total, String keyword) {
        mModel.fetchHotLocations(page, total, keyword)
                .compose(RxTransformers.<BaseResponse<List<HotLocationBean>>>applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<HotLocationBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<HotLocationBean>> o) {
                        handleResponse(o);
                    }

                    public void handleResponse(BaseResponse<List<HotLocationBean>> response) {
                        // The success and failure branches mirror the address search, but data
                        // goes to showHotLocations, so the two result lists reach the view through
                        // separate methods.
                        if (response.isSuccess()) {
                            mRootView.showHotLocations(response.getData());
                        } else mRootView.showMessage(response.getMsg());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing these references after super.onDestroy means any request started later would
        // build its subscriber with a null errorHandler.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
