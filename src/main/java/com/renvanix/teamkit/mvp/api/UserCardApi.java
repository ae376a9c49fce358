/*
 * Declares Retrofit endpoints for the user's own card: the card book, signature, careers, honors
 * and a share link. Each returns an RxJava Observable of BaseResponse, typed with a bean where
 * data comes back. Career and honor saves and edits, except deletes, send a caller-built okhttp
 * RequestBody, so the caller chooses the body's content and media type. Single-id deletes are
 * form-encoded. Three methods are marked @Deprecated.
 */
package com.renvanix.teamkit.mvp.api;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.ShareLinkBean;
import com.renvanix.teamkit.mvp.bean.UserBusinessCardBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * setUserDescribe posts to the same path as CardApi.setCardUserDescribe but sends only sDesc,
 * without a card id; paths start with a slash and resolve against the base URL's host root.
 */
public interface UserCardApi {

    /**
     * 获取名片册
     */
    @Deprecated
    @POST("/api/v1/UserBusinessCard/getUserBusinessCard")
    Observable<BaseResponse<UserBusinessCardBean>> getUserBusinessCard();


    /**
     * 修改签名
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/api/v5/card/setting/userdescribe")
    Observable<BaseResponse> setUserDescribe(@Field("sDesc")String sDesc);

    /**
     * 设置个人单位
     * */
    @Deprecated
    @POST("/api/v5/card/setcareer")
    Observable<BaseResponse> setCareer(@Body RequestBody requestBody);




    /**
     * 生成分享链接
     */
    @POST("/api/v5/card/makesharelink")
    Observable<BaseResponse<ShareLinkBean>> makeShareLink();

    /**
     * 删除单位
     * */
    @FormUrlEncoded
    @POST("/api/v5/card/delcareer")
    Observable<BaseResponse> deleteCareer(@Field("iCareerId")String iCareerId);


    /**
     * 编辑名片修改职业信息
     */
    @POST("/api/v5/card/modcareer")
    Observable<BaseResponse> modifyCareer(@Body RequestBody requestBody);

    /**
     * 删除名片荣誉
     */
    @FormUrlEncoded
    @POST("/api/v5/card/delhonor")
    Observable<BaseResponse> deleteHonor(@Field("iHonorId")String iHonorId);

    /**
     * 编辑名片修改保存荣誉
     */
    @POST("/api/v5/card/sethonor")
    Observable<BaseResponse> setHonor(@Body RequestBody requestBody);

    /**
     * 编辑名片修改荣誉
     */
    @POST("/api/v5/card/modhonor")
    Observable<BaseResponse> modifyHonor(@Body RequestBody requestBody);
}
