/*
 * Backs an insurance policy form. getCompanyList fills the company choices, getInsuranceList loads
 * the insurance types for a given company id, and addInsurancePolicy submits the finished policy
 * as a JSON string. Each call is composed with the loading-dialog transformer and handled by an
 * ErrorHandleSubscriber whose onNext branches on BaseResponse.isSuccess. Only addInsurancePolicy
 * posts an event and closes the view; the two list calls just hand their data to the view.
 */
package com.renvanix.customermgt.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.CompanyListBean;
import com.renvanix.common.entity.bean.InsuranceListBean;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.customermgt.mvp.contract.InsurancePolicyContract;
import com.renvanix.customermgt.mvp.event.PolicyChangeInfoEvent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

public class AppPolicyPresenter extends BasePresenter<InsurancePolicyContract.Model, InsurancePolicyContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;


    @Inject
    public AppPolicyPresenter(InsurancePolicyContract.Model model, InsurancePolicyContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 创建保险政策
     * @param createJson
     */
    public void addInsurancePolicy(String createJson){
        // createJson is sent unchanged; on success a PolicyChangeInfoEvent is posted before the
        // view shows the server message and closes, while a failure leaves the form open with the
        // message.
        mModel.createInsurancePolicy(createJson).compose(RxTransformers.applyLoadingDialog(mRootView,appManager)).subscribe(new ErrorHandleSubscriber(errorHandler) {
            @Override
            public void onNext(Object value) {
                handleResponse((BaseResponse) value);
            }

            public void handleResponse(BaseResponse response) {
                if(response.isSuccess()){
                    EventBus.getDefault().post(new PolicyChangeInfoEvent());
                    mRootView.showMessage(response.getMsg());
                    mRootView.killMyself();
                }else{
                    mRootView.showMessage(response.getMsg());
                }
            }
        });
    }

    /**
     * 获取保险公司列表
     */
    public void getCompanyList(){
        mModel.getCompanyList().compose(RxTransformers.applyLoadingDialog(mRootView,appManager)).subscribe(new ErrorHandleSubscriber(errorHandler) {
            @Override
            public void onNext(Object value) {
                handleResponse((BaseResponse) value);
            }

            // The raw response reaches this typed parameter by unchecked conversion, so the list
            // element type is not checked here, and an empty list is passed to the view as it is.
            public void handleResponse(BaseResponse<List<CompanyListBean>> response) {
                if(response.isSuccess()){
                    mRootView.showCompanyList(response.getData());
                }else{
                    mRootView.showMessage(response.getMsg());
                }
            }
        });
    }

    /**
     * 获取险种列表
     * @param companyId
     */
    public void getInsuranceList(String companyId){
        // companyId is forwarded unchanged and nothing is cached, so every call makes a new
        // request and hands its own reply to showInsuranceList.
        mModel.getInsuranceList(companyId).compose(RxTransformers.applyLoadingDialog(mRootView,appManager)).subscribe(new ErrorHandleSubscriber(errorHandler) {
            @Override
            public void onNext(Object value) {
                handleResponse((BaseResponse) value);
            }

            public void handleResponse(BaseResponse<List<InsuranceListBean>> response) {
                if(response.isSuccess()){
                    mRootView.showInsuranceList(response.getData());
                }else{
                    mRootView.showMessage(response.getMsg());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Existing subscribers keep the errorHandler they were built with; clearing the field only
        // affects calls made after destruction.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
