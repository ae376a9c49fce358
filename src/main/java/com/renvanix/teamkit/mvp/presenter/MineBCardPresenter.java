/*
 * Loads the user's card and a paged itinerary list through the Itinerary model and hands each
 * result to the view. loadMyCard turns a null id into "" before its request and shows a loading
 * dialog through the app manager. loadItinerary uses applyLoading and returns the requested page
 * index with the data. Both send failures to mErrorHandler and ignore non-success responses.
 */
package com.renvanix.teamkit.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.CardDetailBean;
import com.renvanix.common.entity.bean.ItineraryListBean;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.teamkit.mvp.contract.ItineraryContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MineBCardPresenter extends BasePresenter<ItineraryContract.ItineraryModel, ItineraryContract.ItineraryView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public MineBCardPresenter(ItineraryContract.ItineraryModel model, ItineraryContract.ItineraryView rootView) {
        super(model, rootView);
    }

    public void loadMyCard(String id) {

        // Normalises a null id to "", e.g. null becomes "" and "7" stays "7".
        String cardId = "";

        if (!TextUtils.isEmpty(id)) {
            cardId = id;
        }

        mModel.getItineraryDetail(cardId).compose(RxTransformers.applyLoadingDialog(mRootView,mAppManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        handleResponse(baseResponse);
                    }

                    // getData is taken as CardDetailBean unchecked, and on success the card detail
                    // is given to the view's showItineraryDetail.
                    public void handleResponse(BaseResponse<CardDetailBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.showItineraryDetail(baseResponse.getData());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });

    }

    /**
     * pageIndex is final so the callback can return it; pageCount, taskCount and keyword go
     * straight to getItineraryList.
     */
    public void loadItinerary(final int pageIndex, int pageCount, int taskCount, String keyword) {
        mModel.getItineraryList(pageIndex, pageCount, taskCount, keyword).compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        handleResponse(baseResponse);
                    }

                    public void handleResponse(BaseResponse<ItineraryListBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // The index returned is the one requested, not one read from the
                            // response.
                            mRootView.showItineraryList(baseResponse.getData(), pageIndex);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Clears the helper references after the base teardown.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
