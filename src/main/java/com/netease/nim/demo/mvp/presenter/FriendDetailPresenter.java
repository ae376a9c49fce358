/*
 * Loads an IM friend's customer record. The model's call runs on the schedulers from
 * RxTransformers, is bound to the view's lifecycle, and ends in an ErrorHandleSubscriber. A reply
 * marked as success goes to onSuccessData and any other reply shows its message. Errors raised by
 * the stream go to the RxErrorHandler, not to the view.
 */
package com.netease.nim.demo.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.netease.nim.demo.mvp.contract.FriendDetailContract;
import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.CustomerDetailsBean;
import com.renvanix.common.utils.RxTransformers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class FriendDetailPresenter extends BasePresenter<FriendDetailContract.Model, FriendDetailContract.View> {
    /**
     * Comes from the component, which takes it from the AppComponent.
     */
    private RxErrorHandler mErrorHandler;

    @Inject
    public FriendDetailPresenter(FriendDetailContract.Model model, FriendDetailContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    /**
     * Loads the customer record of an IM friend; a failed answer shows its message. An answer that
     * comes after the screen is destroyed is dropped.
     */
    public void getCustomerDetails(String accid) {
        // Scheduling is applied before the lifecycle binding, so the binding wraps the scheduled
        // stream.
        mModel.getCustomerDetails(accid)
                .compose(RxTransformers.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CustomerDetailsBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CustomerDetailsBean> response) {
                        // A failed reply's data is never passed on; only its message is.
                        if (response.isSuccess()) {
                            mRootView.onSuccessData(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }
}
