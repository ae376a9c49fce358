/*
 * Declares a Retrofit POST that form-encodes opType as one field and returns the server reply, a
 * BaseResponse wrapping a UserBean, as an RxJava Observable.
 */
package com.renvanix.common.mvp.api;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.model.UserBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UserConvertApi {
    //游客转注册用户
    @POST("/api/v3/DemoUser/convert")
    @FormUrlEncoded
    Observable<BaseResponse<UserBean>> convert(@Field("opType") String type);
}
