/*
 * Loads a card's customer list for one type and keyword and hands it to the view tagged with that
 * type. One view can therefore receive several typed lists from separate calls. Errors go both to
 * mErrorHandler and to the view's showError.
 */
package com.renvanix.teamkit.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.teamkit.mvp.bean.CardCustomerBean;
import com.renvanix.teamkit.mvp.contract.CardCustomerListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class CoreCustomerPresenter extends BasePresenter<CardCustomerListContract.CardCustomerListModel, CardCustomerListContract.CardCustomerListView> {
    /**
     * Not assigned here; mErrorHandler is given to the subscriber and all four are cleared in
     * onDestroy.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public CoreCustomerPresenter(CardCustomerListContract.CardCustomerListModel model, CardCustomerListContract.CardCustomerListView rootView) {
        super(model, rootView);
    }

    /**
     * 加载核心客户
     *
     * @param cardId
     * @param keyword
     */
    public void loadCustomers(final String cardId, final String type, String keyword) {

        mModel.getCardCustomerList(cardId, type, keyword).compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        handleResponse(baseResponse);
                    }

                    // The raw response's data is taken as a list of CardCustomerBean unchecked. A
                    // non-success response shows nothing and calls no error method.
                    public void handleResponse(BaseResponse<List<CardCustomerBean>> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.showCardCustomerList(type,baseResponse.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showError(t);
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
