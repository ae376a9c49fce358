package com.renvanix.personalcnt.mvp.api;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.model.UserBean;
import com.renvanix.personalcnt.mvp.bean.CommissionDetailsItemBean;
import com.renvanix.personalcnt.mvp.bean.CommissionMainListBean;
import com.renvanix.personalcnt.mvp.bean.ExtractApplyBean;
import com.renvanix.personalcnt.mvp.bean.ExtractDetailsItemBean;
import com.renvanix.personalcnt.mvp.bean.ExtractStatusBean;
import com.renvanix.personalcnt.mvp.bean.ExtractSuccBean;
import com.renvanix.personalcnt.mvp.bean.MessageCenterMainBean;
import com.renvanix.personalcnt.mvp.bean.MyAppointmentBean;
import com.renvanix.personalcnt.mvp.bean.MyCertListBean;
import com.renvanix.personalcnt.mvp.bean.NoticeTotalBean;
import com.renvanix.personalcnt.mvp.bean.PasswordCheckBean;
import com.renvanix.personalcnt.mvp.bean.RealNameAuthBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 其它杂项
 */
public interface PersonalApi {
    /**
     * 标记消息为已读
     */
    @FormUrlEncoded
    @POST("/api/v5/message/read")
    Observable<BaseResponse> markMessageRead(@Field("iType") int iType, @Field("iMsgId") int iMsgId);

    /**
     * 消息列表(User)
     */
    @FormUrlEncoded
    @POST("/api/v5/message/list")
    Observable<BaseResponse<NoticeTotalBean>> getMessageList(@Field("iType") int iType, @Field("iMsgId") int msgId, @Field("pageSize") int pageSize);

    /**
     * 消息列表(User)byType
     */
    @FormUrlEncoded
    @POST("/api/v5/message/list")
    Observable<BaseResponse<NoticeTotalBean>> getMessageListByType(@Field("iType") int iType, @Field("opType") String opType, @Field("iMsgId") int msgId, @Field("pageSize") int pageSize);

    /**
     * 获取个人预约列表
     */
    @FormUrlEncoded
    @POST("/api/v5/platservice/orderlist")
    Observable<BaseResponse<List<MyAppointmentBean>>> getAppointmentOrderList(@Field("iOrderStatus") int iOrderStatus, @Field("iOrderId") String orderId, @Field("pageSize") String pageSize);

    /**
     * 佣金提取状态
     */
    @FormUrlEncoded
    @POST("/api/v5/platservice/commissioncashdetail")
    Observable<BaseResponse<ExtractStatusBean>> getCommissionCashDetail(@Field("iRecordId") String iRecordId);

    /**
     * 获取首页佣金列表
     */
    @FormUrlEncoded
    @POST("/api/v5/platservice/commissionindex")
    Observable<BaseResponse<CommissionMainListBean>> getCommissionIndex(@Field("iOrderId") String orderId, @Field("pageSize") int pageSize);

    /**
     * 获取用户详情信息
     */
    @FormUrlEncoded
    @POST("/api/v5/user/profile")
    Observable<BaseResponse<UserBean>> getUserProfile(@Field("phone") String phone, @Field("zoneNum") String zoneNum);

    /**
     * 修改用户信息
     */
    @POST("/api/v5/user/moduserinfo")
    Observable<BaseResponse> modifyUserInfo(@Body RequestBody body);

    /**
     * 消息中心首页
     */
    @POST("/api/v5/message/index")
    Observable<BaseResponse<MessageCenterMainBean>> getMessageCenterIndex();

    /**
     * 预约服务支付接口
     */
    @FormUrlEncoded
    @POST("/api/v5/reserveservice/payment")
    Observable<BaseResponse> payReservation(@Field("iServiceType") int iServiceType,
                                            @Field("iReserveId") int iReserveId,
                                            @Field("iPayChannel") int iPayChannel);

    /**
     * 检查用户密码接口
     */
    @FormUrlEncoded
    @POST("/api/v5/platservice/checkpass")
    Observable<BaseResponse<PasswordCheckBean>> checkPassword(@Field("password") String password);

    /**
     * 佣金详情列表
     */
    @FormUrlEncoded
    @POST("/api/v5/platservice/commissionlist")
    Observable<BaseResponse<List<CommissionDetailsItemBean>>> getCommissionList(@Field("iCommissionId") String orderId, @Field("pageSize") int pageSize);

    /**
     * 查看认证申请信息接口
     */
    @FormUrlEncoded
    @POST("/api/v5/auth/certdetail")
    Observable<BaseResponse<RealNameAuthBean>> getRealNameCertDetail(@Field("iAuthTypeId") String type, @Field("iAuthRecordId") String orderId);

    /**
     * 用户申请表提交
     */
    @POST("/api/v5/auth/realname")
    Observable<BaseResponse> submitRealNameAuth(@Body RequestBody body);

    /**
     * 获取申请提取页面信息
     */
    @POST("/api/v5/platservice/commissioncashinfo")
    Observable<BaseResponse<ExtractApplyBean>> getExtractApplyInfo();

    /**
     * 佣金提取明细
     */
    @FormUrlEncoded
    @POST("/api/v5/platservice/commissioncashlist")
    Observable<BaseResponse<List<ExtractDetailsItemBean>>> getExtractDetailsList(@Field("iRecordId") String orderId, @Field("pageSize") int pageSize);

    /**
     * 提交职位详情
     */
    @POST("/api/v5/auth/profession")
    Observable<BaseResponse> submitProfession(@Body RequestBody body);

    /**
     * 提取申请
     */
    @POST("/api/v5/platservice/commissioncash")
    Observable<BaseResponse<ExtractSuccBean>> submitExtract();

    /**
     * mdrt证书提交
     */
    @POST("/api/v5/auth/mdrt")
    Observable<BaseResponse> submitMdrt(@Body RequestBody body);

    /**
     * 提交地址详情
     */
    @POST("/api/v5/platservice/setaddress")
    Observable<BaseResponse> submitAddress(@Body RequestBody body);

    /**
     * 我的认证列表
     */
    @POST("/api/v5/auth/mycertlist")
    Observable<BaseResponse<List<MyCertListBean>>> getMyCertList();
}
