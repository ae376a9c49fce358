/*
 * Declares the account service's HTTP endpoints for Retrofit. Every method sends a POST with a
 * form-encoded body whose field names come from the @Field annotations, and returns an RxJava
 * Observable of BaseResponse, typed to UserBean where user data is expected. Java parameter names
 * never reach the wire, so renaming a parameter is harmless, but changing an annotation string
 * changes the request. Every path starts with a slash, so Retrofit resolves it against the host of
 * the base URL and drops any path the base URL has.
 */
package com.renvanix.accountsys.mvp.data.api;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.model.UserBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Every method returns an Observable, so the Retrofit instance that creates this interface needs
 * an RxJava 2 call adapter registered.
 */
public interface AccountApi {

    /***************************     登录/注册      ***************************/
    //微信登录
    @POST("/api/v5/login/wxlogin")
    @FormUrlEncoded
    Observable<BaseResponse<UserBean>> wxLogin(@Field("sCode") String sCode);


    /**
     * Posts phone and zoneNum to the modpasscodesend path. The response is the raw BaseResponse,
     * with no UserBean type argument.
     */
    @POST("/api/v5/user/modpasscodesend")
    @FormUrlEncoded
    Observable<BaseResponse> fetchUserByCode(@Field("phone") String phone, @Field("zoneNum") String zoneNum);


    //获取验证码
    @POST("/api/v5/register/sendregsms")
    @FormUrlEncoded
    Observable<BaseResponse> sendRegisterCode(@Field("phone") String phone, @Field("zoneNum") String zoneNum, @Field("sSource") String type);

    //验证邀注册短信验证码
    @POST("/api/v5/register/codecheck")
    @FormUrlEncoded
    Observable<BaseResponse> verifyRegisterCode(@Field("phone") String phone, @Field("zoneNum") String zoneNum,
                                                @Field("verifyCode") String code, @Field("sSource") String type);

    //更换手机号
    @POST("/api/v5/user/modphonecodecheck")
    @FormUrlEncoded
    Observable<BaseResponse> modifyPhone(@Field("oldPhone") String oldPhone, @Field("newPhone") String newPhone, @Field("oldZoneNum") String oldZoneNum,
                                         @Field("newZoneNum") String newZoneNum, @Field("verifyCode") String verifyCode, @Field("password") String password);


    //密码注册
    @POST("/api/v5/register/regmp")
    @FormUrlEncoded
    Observable<BaseResponse<UserBean>> registerByPassword(@Field("phone") String phone, @Field("zoneNum") String zoneNum, @Field("verifyCode") String verifyCode,
                                                          @Field("password") String password, @Field("sName") String sName, @Field("sTeamCode") String sTeamCode,
                                                          @Field("sSource") String sSource);

    //微信注册
    @POST("/api/v5/register/regwx")
    @FormUrlEncoded
    Observable<BaseResponse<UserBean>> registerByWechat(@Field("phone") String phone, @Field("zoneNum") String zoneNum, @Field("verifyCode") String verifyCode,
                                                        @Field("password") String password, @Field("preToken") String preToken, @Field("sSource") String sSource,
                                                        @Field("sName") String sName, @Field("inviteCode") String inviteCode);

    //facebook注册
    @POST("/api/v5/register/regfb")
    @FormUrlEncoded
    Observable<BaseResponse<UserBean>> registerByFacebook(@Field("phone") String phone, @Field("zoneNum") String zoneNum, @Field("verifyCode") String verifyCode,
                                                          @Field("password") String password, @Field("sOpenId") String sOpenId,
                                                          @Field("sAccessToken") String sAccessToken, @Field("sSource") String sSource,
                                                          @Field("sName") String sName, @Field("inviteCode") String inviteCode);





    /***************************     用户模块      ***************************/

    //更新DeviceToken
    @POST("/api/v5/user/updatedevicetoken")
    @FormUrlEncoded
    Observable<BaseResponse> updateDeviceToken(@Field("sDeviceToken") String token);

    //用户名重复校验
    @POST("/api/v5/user/checkphonereg")
    @FormUrlEncoded
    Observable<BaseResponse>checkPhoneRegistered(@Field("phone") String phone, @Field("zoneNum") String zoneNum);

    //密码登录
    @Headers("d-os: android")
    @POST("/api/v5/login/mplogin")
    @FormUrlEncoded
    Observable<BaseResponse<UserBean>> loginByPassword(@Field("phone") String phone, @Field("zoneNum") String zoneNum, @Field("password") String password);

    //忘记密码，重新设置密码
    @POST("/api/v5/user/modpassfinal")
    @FormUrlEncoded
    Observable<BaseResponse<UserBean>> changePassword(@Field("phone") String phone,@Field("zoneNum") String zoneNum,
                                                      @Field("verifyCode") String verifyCode,@Field("password") String password);

    /**
     * Sends userId and password as form fields. The result is a raw BaseResponse with no typed
     * payload.
     */
    @POST("/api/v5/user/checkuserpwd")
    @FormUrlEncoded
    Observable<BaseResponse> checkUserPassword(@Field("userId") String userId, @Field("password") String password);

    //验证忘记密码时候的验证码
    @POST("/api/v5/user/modpasscodecheck")
    @FormUrlEncoded
    Observable<BaseResponse> checkVerifyCode(@Field("phone") String phone,@Field("zoneNum") String zoneNum,@Field("verifyCode") String verifyCode);


    @POST("/api/v5/user/modphonecodesend")
    @FormUrlEncoded
    Observable<BaseResponse> sendPhoneChangeCode(@Field( "oldPhone" ) String oldPhone, @Field( "newPhone" ) String newPhone,
                                                 @Field( "oldZoneNum" ) String oldZoneNum, @Field( "newZoneNum" ) String newZoneNum);

    /**
     * Unlike the other password calls here, this takes no phone or zone number, only the
     * oldPassword and newPassword fields.
     */
    @POST("/api/v5/user/resetpwd")
    @FormUrlEncoded
    Observable<BaseResponse<UserBean>> resetPassword(@Field("oldPassword") String oldPassword, @Field("newPassword") String newPassword);

    /**
     * The third parameter is named delFlag but goes out under the sSource field name, the same
     * field that the register-code calls fill from their type parameter.
     */
    @POST("/api/v5/register/checkphone")
    @FormUrlEncoded
    Observable<BaseResponse> checkPhone(@Field("phone") String phone, @Field("zoneNum") String zoneNum, @Field("sSource") String delFlag);

    /**
     * Sends openId under the field id and accessToken under access_token, so the names on the wire
     * differ from the Java names.
     */
    @POST("/api/v5/login/fblogin")
    @FormUrlEncoded
    Observable<BaseResponse<UserBean>> loginByFacebook(@Field( "id" ) String openId, @Field( "access_token" ) String accessToken);
}
