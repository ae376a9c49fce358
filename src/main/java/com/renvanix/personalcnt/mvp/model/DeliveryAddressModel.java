/*
 * Model offering two PersonalApi calls: checkPassword sends a password string and returns a
 * PasswordCheckBean response, while submitPassword wraps a JSON string as a request body and sends
 * it to submitAddress. Neither method subscribes, so requests start only when the caller
 * subscribes.
 */
package com.renvanix.personalcnt.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.FormatUtils;
import com.renvanix.personalcnt.mvp.api.PersonalApi;
import com.renvanix.personalcnt.mvp.bean.PasswordCheckBean;
import com.renvanix.personalcnt.mvp.contract.PasswordCheckContract;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @Description: 新增收货地址
 * @Note: mRepositoryManager是由父类提供
 */
public class DeliveryAddressModel extends BaseModel implements PasswordCheckContract.Model {

    com.google.gson.Gson gson;
    Application application;

    public DeliveryAddressModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * The password is forwarded as given, with no trimming or empty check here.
     */
    @Override
    public Observable<BaseResponse<PasswordCheckBean>> checkPassword(String password) {
        return mRepositoryManager.obtainRetrofitService(PersonalApi.class).checkPassword(password);
    }

    /**
     * The JSON text passes through FormatUtils.escapePercent and is sent as an application/json
     * UTF-8 body; no object serialisation happens here, so the caller supplies the finished JSON.
     */
    @Override
    public Observable<BaseResponse> submitPassword(String json) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FormatUtils.escapePercent(json));
        return mRepositoryManager.obtainRetrofitService(PersonalApi.class).submitAddress(requestBody);
    }

}
