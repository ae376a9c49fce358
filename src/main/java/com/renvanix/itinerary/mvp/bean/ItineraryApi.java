/*
 * Declares the Retrofit endpoints for itinerary data, all under /api/v5/travel, each returning an
 * RxJava Observable of a BaseResponse. Two request styles are mixed: the list, detail, search and
 * both delete calls send form-encoded fields, while the create, copy and sort calls post a
 * RequestBody the caller has already built.
 */
package com.renvanix.itinerary.mvp.bean;

import com.renvanix.common.BaseResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ItineraryApi {
    /**
     * 获取行程列表
     *
     * @param iOverdue 是否过期(0:否;1:是)
     * @param iPage    当前页
     * @param sTitle   搜索
     */
    @POST("/api/v5/travel/travellist")
    @FormUrlEncoded
    Observable<BaseResponse<TravellistBean>> getTravellist(@Field("iOverdue") String iOverdue,
                                                           @Field("iPage") String iPage, @Field("iSize") String iSize,
                                                           @Field("iDelSize") String iDelSize,
                                                           @Field("sTitle") String sTitle);

    /**
     * 删除行事历
     */
    @POST("/api/v5/travel/removetravel")
    @FormUrlEncoded
    Observable<BaseResponse> getRemovetravel(@Field("iTravelId") String iTravelId);

    /**
     * 查看行事历详情
     */
    @POST("/api/v5/travel/traveldetail")
    @FormUrlEncoded
    Observable<BaseResponse<ItineraryDetatilBean>> getTravellistDetatil(@Field("iTravelId") String iTravelId);

    /**
     * 创建行程
     */
    @POST("/api/v5/travel/createtravel")
    Observable<BaseResponse<ItineraryMainBean>> createTravel(@Body RequestBody jsonParams);

    /**
     * 搜索行事历
     */
    @POST("/api/v5/travel/travellistsearch")
    @FormUrlEncoded
    Observable<BaseResponse<TravellistBean>> getTravellistSearch(@Field("sTitle") String sTitle);

    /**
     * 创建行事历交通
     */
    @POST("/api/v5/travel/createtraffic")
    Observable<BaseResponse> getCreatetraffic(@Body RequestBody jsonParams);

    /**
     * 创建行事历目的地
     */
    @POST("/api/v5/travel/createlocation")
    Observable<BaseResponse> getCreateLocation(@Body RequestBody jsonParams);

    /**
     * 创建行事历其他
     */
    @POST("/api/v5/travel/createother")
    Observable<BaseResponse> getCreateOther(@Body RequestBody jsonParams);

    /**
     * 准备事项
     */
    @POST("/api/v5/travel/createready")
    Observable<BaseResponse> getCreateReady(@Body RequestBody jsonParams);

    /**
     * 创建复制行事历
     */
    @POST("/api/v5/travel/createcopy")
    Observable<BaseResponse<CreateCopyBean>> getCreateCopy(@Body RequestBody jsonParams);

    /**
     * 删除行事历详情/单条
     *
     * @param iType   (1:交通;2:目的地;3:其他;4:旧备忘;)
     */
    @POST("/api/v5/travel/removeitem")
    @FormUrlEncoded
    Observable<BaseResponse> removeItem(@Field("iDataId") String iDataId, @Field("iType") int iType);

    /**
     * 拖动行事历排序
     */
    @POST("/api/v5/travel/saveitemsort")
    Observable<BaseResponse> saveitemsort(@Body RequestBody jsonParams);
}
