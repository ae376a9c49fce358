/*
 * Declares the Retrofit endpoints for care matters, each returning an RxJava Observable of a
 * BaseResponse. Five calls post form-encoded fields, while createMatter posts a prebuilt
 * RequestBody, so its caller must serialize the payload itself. CareMattersMainModel serves the
 * list, delete and share calls, and CareMattersItemListModel serves the step list, create and
 * name-check calls.
 */
package com.renvanix.carematters.mvp;

import com.renvanix.carematters.mvp.bean.CareMattersMainBean;
import com.renvanix.carematters.mvp.bean.CheckexistsBean;
import com.renvanix.carematters.mvp.bean.MatterSteplistBean;
import com.renvanix.common.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CareMattersApi {


    /**
     * 事项列表
     */
    @FormUrlEncoded
    @POST("/api/v6/matters/list")
    Observable<BaseResponse<List<CareMattersMainBean>>> listMatters(@Field("iType") String iType, @Field("iMatterId") String iMatterId);


    /**
     * 删除事项
     */
    @FormUrlEncoded
    @POST("/api/v6/matters/remove")
    Observable<BaseResponse> deleteMatter(@Field("iMatterId") String iMatterId);


    /**
     * 创建事项
     */
    @POST("/api/v6/matters/create")
    Observable<BaseResponse<CheckexistsBean>> createMatter(@Body RequestBody requestBody);


    /**
     * 事项详情
     */
    @FormUrlEncoded
    @POST("/api/v6/matters/steplist")
    Observable<BaseResponse<List<MatterSteplistBean>>> listSteps(@Field("iMatterId") String iMatterId);

    /**
     * 名字重复验证
     */
    @FormUrlEncoded
    @POST("/api/v6/matters/checkexists")
    Observable<BaseResponse<CheckexistsBean>> checkExists(@Field("iMatterId") String iMatterId, @Field("sName") String sName);

    /**
     * 分享事项
     */
    @FormUrlEncoded
    @POST("/api/v6/matters/sharelink")
    Observable<BaseResponse<CheckexistsBean>> shareLink(@Field("iMatterId") String iMatterId);

}
