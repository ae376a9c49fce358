/*
 * Declares the shared server endpoints as Retrofit calls, each returning an Observable of the
 * BaseResponse envelope. A caller obtains the service from the repository manager, as
 * CommonHttpUtils does, and no request is sent until it subscribes. Form calls send named fields,
 * the two payment calls send a prepared body, and three calls carry a Domain-Name header. Calls
 * typed with a raw BaseResponse leave data untyped.
 */
package com.renvanix.common.constant;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.CheckVersionBean;
import com.renvanix.common.entity.bean.CompanyListBean;
import com.renvanix.common.entity.bean.FetchUploadTokenBean;
import com.renvanix.common.entity.bean.GuestWinningArticlesBean;
import com.renvanix.common.entity.bean.HomeNewsBean;
import com.renvanix.common.entity.bean.InsuranceListBean;
import com.renvanix.common.entity.bean.MakeShareLinkBean;
import com.renvanix.common.entity.bean.PositionListBean;
import com.renvanix.common.entity.bean.RecommendNewsListBean;
import com.renvanix.common.entity.bean.SearchNewsListBean;
import com.renvanix.common.entity.bean.ShareLinkBean;
import com.renvanix.common.entity.model.UserBean;
import com.renvanix.common.entity.model.WxPayMode;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Server calls shared by all parts: uploads, company and position lists, payment, sharing, news
 * and demo mode.
 */
public interface CommentService {

    /**
     * Each path starts with "/", so Retrofit resolves it from the host root and drops any path in
     * the base URL.
     */
    @FormUrlEncoded
    @POST("/api/v5/common/uploadtoken")
    Observable<BaseResponse<FetchUploadTokenBean>> fetchUploadToken(@Field("key") String key);

    @FormUrlEncoded
    @POST("/api/v5/common/companylist")
    Observable<BaseResponse<List<CompanyListBean>>> getCompanyList(@Field("type") String type);

    /**
     * There are two overloads: this one posts with no form body, and the next sends iCompanyId.
     */
    @POST("/api/v5/common/insurancelist")
    Observable<BaseResponse<List<InsuranceListBean>>> getInsuranceList();

    @FormUrlEncoded
    @POST("/api/v5/common/insurancelist")
    Observable<BaseResponse<List<InsuranceListBean>>> getInsuranceList(@Field("iCompanyId") String iCompanyId);

    @FormUrlEncoded
    @POST("/api/v5/common/positionlist")
    Observable<BaseResponse<List<PositionListBean>>> getPositionList(@Field("iCorpId") String iCorpId);

    /**
     * The caller builds the RequestBody and so picks its content type. Only these two payment
     * calls and closeOrder carry a Domain-Name header.
     */
    @Headers({"Domain-Name: douban"})
    @POST("/api/v5/pay/wxapp")
    Observable<BaseResponse<WxPayMode>> getWxApp(@Body RequestBody body);

    @Headers({"Domain-Name: douban"})
    @POST("/api/v5/pay/aliapp")
    Observable<BaseResponse<String>> getAliApp(@Body RequestBody body);

    /**
     * The reply of this order-service call is judged by ret, like the main backend's.
     */
    @Headers({"Domain-Name: orderservice"})
    @FormUrlEncoded
    @POST("/api/v5/order/close")
    Observable<BaseResponse> closeOrder(@Field("iOrderId") String iOrderId, @Field("sReason") String sReason);

    @FormUrlEncoded
    @POST("/api/v5/user/nplogin")
    Observable<BaseResponse<UserBean>> npLogin(@Field("sDeviceToken") String sDeviceToken);

    @FormUrlEncoded
    @POST("/api/v5/user/quitlogin")
    Observable<BaseResponse> quitLogin(@Field("token") String token);

    @FormUrlEncoded
    @POST("/api/v5/common/checkversion")
    Observable<BaseResponse<CheckVersionBean>> checkVersion(@Field("sVersion") String sVersion);

    @FormUrlEncoded
    @POST("/api/v5/user/qrcodeLogin")
    Observable<BaseResponse> getQrcodeLogin(@Field("sQuery") String sQuery, @Field("sAction") String sAction);

    @FormUrlEncoded
    @POST("/api/v5/card/makesharelink")
    Observable<BaseResponse<MakeShareLinkBean>> makeShareLink(@Field("iCardId") String iCardId);

    @POST("/api/v5/news/homelist")
    Observable<BaseResponse<List<HomeNewsBean>>> getHomeNewsListData();

    /**
     * int fields go as their decimal text, e.g. iCatId 3 is sent as iCatId=3.
     */
    @FormUrlEncoded
    @POST("/api/v5/news/searchlist")
    Observable<BaseResponse<List<SearchNewsListBean>>> getSearchNewsListData(@Field("iCatId") int iCatId, @Field("iNewsId") int iNewsId);

    /**
     * page and pageSize are sent as given; nothing here clamps them.
     */
    @FormUrlEncoded
    @POST("/api/v5/news/recommendlist")
    Observable<BaseResponse<RecommendNewsListBean>> recommendNewsList(@Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * The collect calls pass the action as free text in sAction; this interface does not restrict
     * its values.
     */
    @FormUrlEncoded
    @POST("/api/v5/huoke/collect")
    Observable<BaseResponse> collectionHistory(@Field("iHuokeId") int iHuokeId, @Field("sAction") String sAction);

    @FormUrlEncoded
    @POST("/api/v5/news/collect")
    Observable<BaseResponse> collectionNews(@Field("iNewsId") int iNewsId, @Field("sAction") String sAction);

    @FormUrlEncoded
    @POST("/api/v5/news/recommend")
    Observable<BaseResponse> recommendNews(@Field("iStatus") int iStatus, @Field("iNewsId") String iNewsId);

    @FormUrlEncoded
    @POST("/api/v5/huoke/recommend")
    Observable<BaseResponse> recommendHuoKeCard(@Field("iHuokeId") int iHuokeId, @Field("sAction") String sAction);

    /**
     * Each map entry becomes one form field. Retrofit rejects a null map, key or value with
     * IllegalArgumentException.
     */
    @FormUrlEncoded
    @POST("/api/v5/news/createsharearticle")
    Observable<BaseResponse<GuestWinningArticlesBean>> createShareArticles(@FieldMap Map<String, Object> fields);

    @FormUrlEncoded
    @POST("/api/v5/team/createculture")
    Observable<BaseResponse<Object>> createTeamCulture(@FieldMap Map<String, Object> fields);

    /**
     * One endpoint serves both directions, chosen by sAction, and its reply carries a UserBean, as
     * npLogin's does.
     */
    @FormUrlEncoded
    @POST("/api/v5/user/simulation")
    Observable<BaseResponse<UserBean>> addOrQuitSimulationUser(@Field("sAction") String sAction);

    @FormUrlEncoded
    @POST("/api/v5/share/medicallink")
    Observable<BaseResponse<ShareLinkBean>> getShareMedicalLink(@Field("iMedicalId") String iMedicalId);

    @FormUrlEncoded
    @POST("/api/v5/share/tradecarlink")
    Observable<BaseResponse<ShareLinkBean>> getShareTradeCarLink(@Field("iMedicalId") String iMedicalId);

    @FormUrlEncoded
    @POST("/api/v5/share/hotellink")
    Observable<BaseResponse<ShareLinkBean>> getShareHotelLink(@Field("iMedicalId") String iMedicalId);

    /**
     * iType is sent as an int field beside the string fields sType and iDataId.
     * CommonHttpUtils.postFoundationReport calls this and ignores the reply.
     */
    @FormUrlEncoded
    @POST("/api/v5/foundation/report")
    Observable<BaseResponse> postFoundationReport(@Field("sType") String sType, @Field("iDataId") String iDataId, @Field("iType") int iType);
}
