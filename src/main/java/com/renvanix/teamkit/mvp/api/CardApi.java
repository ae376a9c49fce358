/*
 * Declares Retrofit endpoints for card, album, customer, tag and trend calls, each a POST whose
 * result is an RxJava Observable of BaseResponse. Where data comes back, the response is typed
 * with the payload bean. Most methods are form-encoded, and each @Field becomes one form
 * parameter. setProfile sends a caller-built map through @FieldMap. toAgent and getTrendChart take
 * no parameters and carry no @FormUrlEncoded, since Retrofit rejects a form-encoded method with no
 * fields. Paths begin with a slash, so Retrofit resolves them against the host root of the base
 * URL. Endpoint path versions differ per method.
 */
package com.renvanix.teamkit.mvp.api;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.CardDetailBean;
import com.renvanix.common.entity.bean.ItineraryListBean;
import com.renvanix.teamkit.mvp.bean.CardCustomerBean;
import com.renvanix.teamkit.mvp.bean.CardCustomerDetailsBean;
import com.renvanix.teamkit.mvp.bean.CreateTagBean;
import com.renvanix.teamkit.mvp.bean.RecentShareBean;
import com.renvanix.teamkit.mvp.bean.TrendChartBean;
import com.renvanix.teamkit.mvp.bean.TrendsListBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit generates the implementation from these annotations; with an RxJava adapter the request
 * is sent when the returned Observable is subscribed, once per subscription.
 */
public interface CardApi {

    /**
     * 我的行程列表
     */
    @FormUrlEncoded
    @POST("/api/v5/travel/datelist")
    Observable<BaseResponse<ItineraryListBean>> getItineraryList(@Field("iNow") int iNow,
                                                                 @Field("iSize") int iSize,
                                                                 @Field("iPage") int iPage,
                                                                 @Field("iUserId") String iUserId);


    /**
     * 动态列表
     */
    @FormUrlEncoded
    @POST("/api/v8/card/trendslist")
    Observable<BaseResponse<List<TrendsListBean>>> getTrendsList(
            @Field("timestamp") String timestamp,
            @Field("orderMode") String orderMode,
            @Field("iUserId") String iUserId);


    /**
     * Each map entry becomes one form field under its key; Retrofit fails the call if the map, a
     * key or a value is null.
     */
    @FormUrlEncoded
    @POST("/api/v5/card/setting/setprofile")
    Observable<BaseResponse> setProfile(@FieldMap Map<String, Object> map);


    /**
     * Ids are sent as plain strings, so any list of ids has to be joined into one string by the
     * caller; a null argument is left out of the form by Retrofit.
     */
    @FormUrlEncoded
    @POST("/api/v5/album/modify")
    Observable<BaseResponse> modifyAlbum(@Field("iAlbumId") String iAlbumId,
                                         @Field("sTitle") String sTitle,
                                         @Field("picIds") String picIds,
                                         @Field("fileIds") String fileIds);

    /**
     * Takes only a title and file ids; the album id used by modifyAlbum and deleteAlbum is not
     * returned in a typed payload here.
     */
    @FormUrlEncoded
    @POST("/api/v5/album/create")
    Observable<BaseResponse> createAlbum(@Field("sTitle") String sTitle,
                                         @Field("fileIds") String fileIds);

    @FormUrlEncoded
    @POST("/api/v5/album/deletealbum")
    Observable<BaseResponse> deleteAlbum(@Field("iAlbumId") String iAlbumId);


    /**
     * Returns the same CardDetailBean as getCardDetail and getCardPreview, but is keyed by user id
     * instead of card id.
     */
    @FormUrlEncoded
    @POST("/api/v5/card/getprofile")
    Observable<BaseResponse<CardDetailBean>> getProfile(@Field("iUserId") String iUserId);


    @FormUrlEncoded
    @POST("/api/v5/card/carddetail")
    Observable<BaseResponse<CardDetailBean>> getCardDetail(@Field("iCardId") String iCardId);


    /**
     * The Java parameter desc is sent under the form key sDesc.
     */
    @FormUrlEncoded
    @POST("/api/v5/card/setting/userdescribe")
    Observable<BaseResponse> setCardUserDescribe(@Field("iCardId") String iCardId, @Field("sDesc") String desc);

    /**
     * 名片客户列表
     */
    @FormUrlEncoded
    @POST("/api/v6/card/customerlist")
    Observable<BaseResponse<List<CardCustomerBean>>> getCustomerList(@Field("dtLastChatTime") String dtLastChatTime,
                                                                     @Field("dtKeyTime") String dtKeyTime,
                                                                     @Field("orderMode") String orderMode);

    /**
     * 客户信息
     */
    @FormUrlEncoded
    @POST("/api/v8/card/customerdetail")
    Observable<BaseResponse<CardCustomerDetailsBean>> getCustomerDetail(@Field("iUserId") String iUserId);


    /**
     * Takes the same timestamp and orderMode pair as getTrendsList but no user id; its elements
     * are RecentShareBean, the type also nested in CardCustomerDetailsBean.
     */
    @FormUrlEncoded
    @POST("/api/v5/card/recentshare")
    Observable<BaseResponse<List<RecentShareBean>>> getRecentShare(@Field("timestamp") String timestamp,
                                                                   @Field("orderMode") String orderMode);


    @FormUrlEncoded
    @POST("/api/v5/card/cardpreview")
    Observable<BaseResponse<CardDetailBean>> getCardPreview(@Field("iUserId") String iUserId);


    /**
     * The action value is passed through as given; its accepted values are decided by the server.
     */
    @FormUrlEncoded
    @POST("/api/v6/card/setkeycustomer")
    Observable<BaseResponse> setKeyCustomer(@Field("action") String action, @Field("iUserId") String iUserId);


    /**
     * Needs both the card id and the tag id; the tag id is the one CreateTagBean carries after
     * createTag.
     */
    @FormUrlEncoded
    @POST("/api/v5/card/tag/delete")
    Observable<BaseResponse> deleteTag(@Field("iCardId") String iCardId, @Field("iTagId") String iTagId);


    /**
     * Sends no parameters and returns no typed payload.
     */
    @POST("/api/v5/card/toagent")
    Observable<BaseResponse> toAgent();


    /**
     * The created tag's id comes back in CreateTagBean for later use with deleteTag.
     */
    @FormUrlEncoded
    @POST("/api/v5/card/tag/create")
    Observable<BaseResponse<CreateTagBean>> createTag(@Field("iCardId") String iCardId, @Field("sTagName") String sTagName);


    /**
     * Takes no parameters; the response carries this week's daily series and the two weekly
     * summaries.
     */
    @POST("/api/v8/card/trendchart")
    Observable<BaseResponse<TrendChartBean>> getTrendChart();
}
