/*
 * Declares the customer management HTTP API for Retrofit. Every method is a POST whose reply
 * arrives as an RxJava Observable of BaseResponse, typed with the expected payload bean, or left
 * raw when only the status matters. Most calls send form-encoded fields built from their
 * parameters. The create calls send a caller-built RequestBody as given, and customerDetail sends
 * whatever map it receives. No request starts until the Observable is subscribed, and each new
 * subscription sends the request again.
 */
package com.renvanix.customermgt.mvp.api;

import com.renvanix.common.BaseResponse;
import com.renvanix.customermgt.mvp.bean.AllTraceListBean;
import com.renvanix.customermgt.mvp.bean.CRMNoticeListBean;
import com.renvanix.customermgt.mvp.bean.CreateCustomerBean;
import com.renvanix.customermgt.mvp.bean.CustomerListBean;
import com.renvanix.customermgt.mvp.bean.IndexCustomerBean;
import com.renvanix.customermgt.mvp.bean.InsuranceSituationBean;
import com.renvanix.customermgt.mvp.bean.TraceListBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface  CustomerService {

    /**
     * CRM 首页接口
     */
    @POST("/api/v5/customer/indexcustomer")
    Observable<BaseResponse<IndexCustomerBean>> indexCustomer();

    /**
     * 获取客户列表
     */
    @FormUrlEncoded
    @POST("/api/v5/customer/getcustomerlist")
    Observable<BaseResponse<CustomerListBean>> getCustomerList(@Field("iImportant") int iImportant);

    /**
     * 删除客户
     * @param iCustomerId 客户ID
     */
    @FormUrlEncoded
    @POST("/api/v5/customer/deletecustomer")
    Observable<BaseResponse> deleteCustomer(@Field("iCustomerId") String iCustomerId);

    /**
     * 获取全部跟进列表
     * @param iOrder 排序
     */
    @FormUrlEncoded
    @POST("/api/v5/customer/getalltracelist")
    Observable<BaseResponse<List<AllTraceListBean>>> getAllTraceList( @Field("iOrder") String iOrder,
                                                                        @Field("pageSize") int pageSize );

    /**
     * 标星/取消标星
     */
    @FormUrlEncoded
    @POST("/api/v5/customer/switchimportant")
    Observable<BaseResponse> switchImportant( @Field("iCustomerId") String iCustomerId,
                                                @Field("iImportant") String iImportant );

    /**
     * 客户跟进列表
     * @param iCustomerId 客户id
     * @param iOrder 追踪排序
     */
    @FormUrlEncoded
    @POST("/api/v5/customer/gettracelist")
    Observable<BaseResponse<TraceListBean>> getTraceList( @Field("iCustomerId") String iCustomerId,
                                                            @Field("iOrder") String iOrder,
                                                            @Field("pageSize") int pageSize);

    /**
     * 修改签单状态 跟进状态
     * @param iCustomerId 客户ID
     * @param iSignUpStatus 签单状态
     * @param iTraceStatus 跟进状态
     */
    @FormUrlEncoded
    @POST("/api/v5/customer/modifysignupandtrace")
    Observable<BaseResponse> modifySignUpAndTrace( @Field("iCustomerId") String iCustomerId,
                                                @Field("iSignUpStatus") String iSignUpStatus,
                                                @Field("iTraceStatus") String iTraceStatus);

    /**
     * 获取客户提醒列表
     * @param iNoticeType 提醒类型
     */
    @FormUrlEncoded
    @POST("/api/v5/customer/getcrmnoticelist")
    Observable<BaseResponse<List<CRMNoticeListBean>>> getCRMNoticeList(@Field("iInvalid") String iInvalid,
                                                                        @Field("pageSize") String pageSize,
                                                                        @Field("iNoticeId") String iNoticeId,
                                                                        @Field("iNoticeType") String iNoticeType);

    /**
     * 客户详情
     */
    @FormUrlEncoded
    @POST("/api/v5/customer/customerdetail")
    Observable<BaseResponse<CreateCustomerBean>> customerDetail(@FieldMap Map<String, Object> params );

    /**
     * 客户创建
     */
    @POST("/api/v5/customer/createcustomer")
    Observable<BaseResponse> createCustomer(@Body RequestBody body);

    /**
     * 查找客户
     */
    @FormUrlEncoded
    @POST("/api/v5/customer/searchcustomer")
    Observable<BaseResponse<CustomerListBean>> searchCustomer(@Field("sCustomerName") String sCustomerName);

    /**
     * 删除保单
     * @param iCustomerId 客户id
     * @param iPolicyIdStr 保单id
     */
    @FormUrlEncoded
    @POST("/api/v5/customer/deletepolicy")
    Observable<BaseResponse> deletePolicy(@Field("iCustomerId") String iCustomerId,
                                          @Field("iPolicyIdStr") String iPolicyIdStr);

    /**
     * 创建保单
     */
    @POST("/api/v5/customer/createinsurancepolicy")
    Observable<BaseResponse> createInsurancePolicy(@Body RequestBody body);

    /**
     * 获取客户保单
     * @param iCustomerId 客户id
     */
    @FormUrlEncoded
    @POST("/api/v5/customer/getcustomerpolicy")
    Observable<BaseResponse<List<InsuranceSituationBean>>> getCustomerPolicy(@Field("iCustomerId") String iCustomerId);

    /**
     * 创建跟进
     */
    @POST("/api/v5/customer/createtrace")
    Observable<BaseResponse> createTrace(@Body RequestBody body);

    /**
     * 删除 CRM 提醒
     */
    @FormUrlEncoded
    @POST("/api/v5/customer/deletenotice")
    Observable<BaseResponse> deleteNotice(@Field("iNoticeIdStr") String iNoticeIdStr);

    /**
     * 创建访问计划
     */
    @POST("/api/v5/schedule/createschedule")
    Observable<BaseResponse> createSchedule(@Body RequestBody body);

    /**
     * 删除客户跟进
     */
    @FormUrlEncoded
    @POST("/api/v5/customer/deletetrace")
    Observable<BaseResponse> deleteTrace(@Field("iTraceIdStr") String iTraceIdStr);

}
