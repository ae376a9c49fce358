package com.renvanix.personalcnt.mvp.api;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.CreateVipOrderBean;
import com.renvanix.personalcnt.mvp.bean.ExpandTeamSeatsBean;
import com.renvanix.personalcnt.mvp.bean.InviteInfoBean;
import com.renvanix.personalcnt.mvp.bean.OrderDetailBean;
import com.renvanix.personalcnt.mvp.bean.TeamRenewalPriceBean;
import com.renvanix.personalcnt.mvp.bean.TeamVipInfoBean;
import com.renvanix.personalcnt.mvp.bean.VipPriceListBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * vip相关接口
 */
public interface VipApi {
    /**
     * 邀请研习社成员相关信息
     */
    @POST("/api/v5/user/invite")
    Observable<BaseResponse<InviteInfoBean>> getInviteInfo();

    /**
     * 创建用户vip订单
     */
    @FormUrlEncoded
    @POST("/api/v5/vip/user/createorder")
    Observable<BaseResponse<CreateVipOrderBean>> createUserVipOrder(@Field("iId") int iType);

    /**
     * 创建战队vip订单
     */
    @FormUrlEncoded
    @POST("/api/v5/vip/team/createorder")
    Observable<BaseResponse<CreateVipOrderBean>> createTeamVipOrder(@Field("type") int type, @Field("num") int number);

    /**
     * 获取已创建的vip订单(订单详情)
     */
    @FormUrlEncoded
    @POST("/api/v5/vip/order/detail")
    Observable<BaseResponse<OrderDetailBean>> getVipOrderDetail(@Field("iId") int iId, @Field("sOrderNum") String sOrderNum);

    /**
     * 获取用户vip续费信息(列表)
     */
    @POST("/api/v5/vip/user/price")
    Observable<BaseResponse<VipPriceListBean>> getUserVipPrices();

    /**
     * 获取战队vip续费信息
     */
    @FormUrlEncoded
    @POST("/api/v5/vip/team/price")
    Observable<BaseResponse<TeamRenewalPriceBean>> getTeamRenewalPrice(@Field("num") int num);

    /**
     * 获取战队信息
     */
    @POST("/api/v5/vip/team/info")
    Observable<BaseResponse<TeamVipInfoBean>> getTeamVipInfo();

    /**
     * 战队扩容信息
     */
    @FormUrlEncoded
    @POST("/api/v5/vip/team/extendprice")
    Observable<BaseResponse<ExpandTeamSeatsBean>> getExpandTeamSeatsPrice(@Field("num") int num);
}
