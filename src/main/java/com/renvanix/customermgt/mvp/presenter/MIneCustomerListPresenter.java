/*
 * Backs the customer list screen: loading, searching, deleting and changing a customer's important
 * flag each subscribe to one model call and report to the view. For load and search, a successful
 * payload is serialized back to JSON and re-read by parseCustomerMap as a map from group key to
 * customers. The map and a copy of its keys then go to showCustomerGroups. Delete and
 * important-flag changes post an InfoChangeEvent on the default EventBus, and onDestroy clears the
 * injected fields.
 */
package com.renvanix.customermgt.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.customermgt.R;
import com.renvanix.customermgt.mvp.bean.CustomerItemListBean;
import com.renvanix.customermgt.mvp.bean.CustomerListBean;
import com.renvanix.customermgt.mvp.contract.CustomerListContract;
import com.renvanix.customermgt.mvp.event.InfoChangeEvent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

/**
 * @Description 我的客户/客户
 */
public class MIneCustomerListPresenter extends BasePresenter<CustomerListContract.Model, CustomerListContract.View> {
    /**
     * These fields are null until assigned after construction. errorHandler is passed to every
     * subscriber, and appManager to the loading dialog in deleteCustomer.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public MIneCustomerListPresenter(CustomerListContract.Model model, CustomerListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The integer action is forwarded to the model unchanged. This load and searchCustomer share
     * an identical success path, so a change to how groups are built must be made in both
     * handleResponse bodies.
     */
    public void loadCustomerList(int action) {
        mModel.getCustomerList(action)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CustomerListBean>>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse<CustomerListBean> response) {
                        handleResponse(response);
                    }

                    public void handleResponse(BaseResponse<CustomerListBean> response) {
                        if (response.isSuccess()) {
                            // Converts the typed CustomerListBean to JSON so its top-level fields
                            // become map keys. For example, a payload serializing to
                            // {"A":[c1],"B":[c2,c3]} yields keys A and B holding one and two
                            // customers.
                            String data = new Gson().toJson(response.getData());
                            com.jess.arms.utils.LogUtils.debugInfo(new Gson().toJson(data));
                            Map<String, List<CustomerItemListBean>> customerListbean = parseCustomerMap(data);
                            // The key list is copied from keySet, so its order is the parsed map's
                            // iteration order, and later changes to the map do not alter it.
                            List<String> keyList = new ArrayList<>(customerListbean.keySet());
                            mRootView.showCustomerGroups(customerListbean, keyList);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }


                    // Default handling runs first, then the view receives the throwable through
                    // showError and an onImportantSwitched callback; the search path makes only
                    // the second call.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.showError(e);
                        mRootView.onImportantSwitched();
                    }


                });
    }

    /**
     * @Description 客户重要切换，修改客户状态
     */
    public void switchImportant(String customerId, String isImportant) {
        // isImportant is sent exactly as given. On success the InfoChangeEvent is posted before
        // the view's onCustomerDeleted callback runs.
        mModel.switchImportant(customerId, isImportant)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse response) {
                        handleResponse(response);
                    }

                    public void handleResponse(BaseResponse response) {
                        if (response.isSuccess()) {
                            EventBus.getDefault().post(new InfoChangeEvent());
                            mRootView.onCustomerDeleted();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * @Description 删除客户
     */
    public void deleteCustomer(String customerId) {
        // Uses the dialog transformer with appManager, so appManager must be set. Success produces
        // only a toast and an InfoChangeEvent, and the view gets no direct callback.
        mModel.deleteCustomer(customerId)
                .compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse response) {
                        handleResponse(response);
                    }

                    public void handleResponse(BaseResponse response) {
                        if (response.isSuccess()) {
                            ToastHelper.showSuccessToast(R.string.delete_successful);
                            EventBus.getDefault().post(new InfoChangeEvent());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * @Description 搜索客户
     */
    public void searchCustomer(String customerName) {
        // The name goes to the model unchecked, so an empty query is sent as is; a success is
        // handled exactly as in loadCustomerList.
        mModel.searchCustomer(customerName)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CustomerListBean>>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse<CustomerListBean> response) {
                        handleResponse(response);
                    }

                    public void handleResponse(BaseResponse<CustomerListBean> response) {
                        if (response.isSuccess()) {
                            String data = new Gson().toJson(response.getData());
                            com.jess.arms.utils.LogUtils.debugInfo(new Gson().toJson(data));
                            Map<String, List<CustomerItemListBean>> customerListbean = parseCustomerMap(data);
                            List<String> keyList = new ArrayList<>(customerListbean.keySet());
                            mRootView.showCustomerGroups(customerListbean, keyList);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }


                    // Unlike loadCustomerList, the error is not forwarded to showError; after the
                    // default handling only onImportantSwitched is called.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.onImportantSwitched();
                    }


                });
    }

    /**
     * @Description 解析响应结果中包含客户列表的json数据
     */
    private Map<String, List<CustomerItemListBean>> parseCustomerMap(String customerData) {
        // An empty or null string, or the null literal, gives an empty map. The TypeToken subclass keeps the
        // generic type through erasure, so list items come back as CustomerItemListBean rather
        // than plain maps.
        Gson gson = new Gson();
        Map<String, List<CustomerItemListBean>> customerListbean = null;
        // TextUtils.isEmpty guards the parse so Gson is never handed a null or zero-length string.
        if (!TextUtils.isEmpty(customerData)) {
            customerListbean = gson.fromJson(customerData, new TypeToken<Map<String, List<CustomerItemListBean>>>() {
            }.getType());
        }
        // Both callers call keySet on the result without a null check, so this fallback keeps an
        // empty body from raising a NullPointerException in the list flows.
        return customerListbean != null ? customerListbean : new HashMap<String, List<CustomerItemListBean>>();
    }


    /**
     * Subscribers created earlier keep the errorHandler they captured, so clearing the field only
     * affects requests started afterwards.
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
