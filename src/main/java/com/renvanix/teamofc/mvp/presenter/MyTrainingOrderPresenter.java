/*
 * Loads one page of training orders and tells the view both the orders and the page index it
 * should now show. The index comes from the page string and the tab. It resets to 1, stays the
 * same or steps back one, depending on the tab, on whether the status counts as success, and on
 * whether the returned list is empty. The applyLoading transformer wraps the request, and
 * hideLoading is called explicitly on completion.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.teamofc.mvp.bean.wosheng.MyTrainingOrderBean;
import com.renvanix.teamofc.mvp.contract.MyTrainingOrderContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MyTrainingOrderPresenter extends BasePresenter<MyTrainingOrderContract.Model, MyTrainingOrderContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MyTrainingOrderPresenter(MyTrainingOrderContract.Model model, MyTrainingOrderContract.View rootView) {
        super(model, rootView);
    }

    /**
     * tab is never sent to the model; it only selects the page rule and is handed back to
     * showOrders. page must parse as an integer and tab must be non-null, because both are read in
     * the onNext and onError paths.
     */
    public void getTrainingOrders(String tab, String type, int size, int currentPage, String page, int requestType) {
        mModel.fetchTrainingOrders(type, size, currentPage, page, requestType)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<MyTrainingOrderBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<MyTrainingOrderBean>> response) {
                        // Success is judged by isWoShengSuccess on the status. Example with page
                        // "3": tab "0" gives 1; any other tab gives 3, or 2 if the list came back
                        // empty.
                        if (response.isWoShengSuccess(response.getStatus())) {
                            Integer pageIndex = Integer.valueOf(page);
                            if (tab.equals("0")) {
                                pageIndex = 1;
                            } else {
                                if (response.getData().isEmpty()) {
                                    pageIndex -= 1;
                                }
                            }
                            mRootView.showOrders(tab, pageIndex, response.getData());
                        } else {
                            // With a failing status, only tab "2" steps back: page "5" gives 4,
                            // while tab "0" or "1" gives 1. The message is shown before showPage.
                            Integer pageIndex = 1;
                            pageIndex = tab.equals("2") ? Integer.valueOf(Integer.valueOf(page) - 1) : pageIndex;
                            mRootView.showMessage(response.getMsg());
                            mRootView.showPage(pageIndex);
                        }
                    }


                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // On error, tab "0" reports 1 and any other tab reports page minus one, so
                        // "4" gives 3. This value goes to showPage.
                        Integer pageIndex = Integer.valueOf(page);
                        pageIndex = tab.equals("0") ? Integer.valueOf(1) : Integer.valueOf(pageIndex - 1);
                        mRootView.showPage(pageIndex);
                    }

                    @Override
                    public void onComplete() {
                        // The Rx contract never calls onComplete after onError, so this
                        // hideLoading runs only when the stream finishes normally.
                        super.onComplete();
                        mRootView.hideLoading();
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
