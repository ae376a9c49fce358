/*
 * Loads a customer's insurance policies and deletes single policies, each through one model call
 * whose response is unpacked here. A successful BaseResponse forwards its payload or a completion
 * callback to the view, and a failed one shows the server's message. Thrown errors take the
 * default path of ErrorHandleSubscriber using the injected errorHandler. The injected fields are
 * cleared in onDestroy.
 */
package com.renvanix.customermgt.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.customermgt.mvp.bean.InsuranceSituationBean;
import com.renvanix.customermgt.mvp.contract.CustomerPolicyContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * @Description 客户保单情况
 */
public class InsuranceSituationPresenter extends BasePresenter<CustomerPolicyContract.Model, CustomerPolicyContract.View> {
    /**
     * Not set by the constructor but by field writes from this package. errorHandler has to be in
     * place before either request method runs, because each subscriber captures it when created.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public InsuranceSituationPresenter(CustomerPolicyContract.Model model, CustomerPolicyContract.View rootView) {
        super(model, rootView);
    }


    /**
     * The response list goes to showCustomerPolicy unchanged, with no empty or null check in this
     * method.
     */
    public void loadCustomerPolicy(String customerId) {
        mModel.getCustomerPolicy(customerId)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<InsuranceSituationBean>>>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse<List<InsuranceSituationBean>> response) {
                        handleResponse(response);
                    }

                    public void handleResponse(BaseResponse<List<InsuranceSituationBean>> response) {
                        if (response.isSuccess()) {
                            mRootView.showCustomerPolicy(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * @Description 删除保单
     */
    public void deletePolicy(String customerId, String policyId) {
        // Uses the dialog transformer, which takes appManager, so appManager must be set before
        // this is called.
        mModel.deletePolicy(customerId, policyId)
                .compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse response) {
                        handleResponse(response);
                    }

                    public void handleResponse(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.onPolicyDeleted();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }


    /**
     * Runs the base teardown first, then drops the four references. A request started after this
     * would hand a null errorHandler to its subscriber.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
