/*
 * Loads and deletes the notices on a CRM notice list. getCrmNoticeList asks the model for one
 * customer's notices between a start and an end date and passes the list to the view. deleteNotice
 * removes one notice by id and reports back through onNoticeDeleted. The list call also overrides
 * onError so the view sees failures in addition to the global handling.
 */
package com.renvanix.customermgt.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.customermgt.mvp.bean.CRMNoticeListBean;
import com.renvanix.customermgt.mvp.contract.NoticeListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class CMSPresenter extends BasePresenter<NoticeListContract.Model, NoticeListContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;

    @Inject
    public CMSPresenter(NoticeListContract.Model model, NoticeListContract.View rootView) {
        super(model, rootView);
    }

    public void getCrmNoticeList(String customerId, String startDate, String endDate){
        // The second argument is the fixed string "12"; this load uses applyLoading with the view
        // only, while the delete below uses the dialog variant with AppManager.
        mModel.getCRMNoticeList(customerId,"12",startDate,endDate).compose(RxTransformers.applyLoading(mRootView)).subscribe(new ErrorHandleSubscriber(errorHandler) {
            @Override
            public void onNext(Object value) {
                handleResponse((BaseResponse) value);
            }

            public void handleResponse(BaseResponse<List<CRMNoticeListBean>> response) {
                if (response.isSuccess()) {
                    mRootView.showNoticeList(response.getData());
                }else {
                    mRootView.showMessage(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // super.onError runs first so the RxErrorHandler still handles the failure, then
                // the same Throwable goes to the view through showError.
                super.onError(e);
                mRootView.showError(e);
            }
        });
    }

    /**
     * 删除通知
     * @param notice_id
     */
    public void deleteNotice(String notice_id){
        mModel.deleteNotice(notice_id).compose(RxTransformers.applyLoadingDialog(mRootView,appManager)).subscribe(new ErrorHandleSubscriber(errorHandler) {
            @Override
            public void onNext(Object value) {
                handleResponse((BaseResponse) value);
            }

            public void handleResponse(BaseResponse response) {
                if (response.isSuccess()) {
                    // onNoticeDeleted takes no arguments, so the id of the removed notice is not
                    // handed back to the view.
                    mRootView.onNoticeDeleted();
                }else {
                    mRootView.showMessage(response.getMsg());
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Subscribers already created keep their errorHandler, so clearing these fields affects
        // only later calls.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
