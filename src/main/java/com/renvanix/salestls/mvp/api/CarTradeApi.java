/*
 * Declares the Retrofit POST endpoints for the car-trade flow: hot and linked address lookups, a
 * price quote, and order creation. Each call returns an RxJava Observable of a BaseResponse that
 * wraps the bean type the caller reads.
 */
package com.renvanix.salestls.mvp.api;

import com.renvanix.common.BaseResponse;
import com.renvanix.salestls.mvp.bean.CarAdressListBean;
import com.renvanix.salestls.mvp.bean.CarOrderDetailsBean;
import com.renvanix.salestls.mvp.bean.CarPriceBean;
import com.renvanix.salestls.mvp.bean.HotLocationBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * getHotLocations and getAddressList send the same three form fields in different parameter
 * orders, so callers must follow each signature. getPrice and createOrder post a caller-built
 * RequestBody as-is.
 */
public interface CarTradeApi {

    /**
     * 查询热门地址列表
     * @param iId      区域上级id
     * @param hot      是否为热门地址
     * @param type     地区类型
     */
    @FormUrlEncoded
    @POST("/api/v5/tradecar/hot")
    Observable<BaseResponse<List<HotLocationBean>>> getHotLocations(@Field("iId") int iId, @Field("hot") int hot, @Field("type") String type);

    /**
     * 获取地址联动列表
     * @param type     地区级别
     * @param iId      上级地区id
     * @param hot      是否为热门地址
     */
    @FormUrlEncoded
    @POST("/api/v5/tradecar/address")
    Observable<BaseResponse<List<CarAdressListBean>>> getAddressList(@Field("type") String type, @Field("iId") int iId, @Field("hot") int hot);

    /**
     * 车辆报价信息
     */
    @POST("/api/v5/tradecar/price")
    Observable<BaseResponse<CarPriceBean>> getPrice(@Body RequestBody body);

    /**
     * 创建订单
     */
    @POST("/api/v5/platservice/ordercreate")
    Observable<BaseResponse<CarOrderDetailsBean>> createOrder(@Body RequestBody body);
}
