/*
 * Declares the HTTP POST endpoints behind the sales-tool screens: evaluation reports and their QR
 * code, posters, travel cards, platform service orders, medical services, health articles and the
 * sale-tool menu. Each method returns an RxJava Observable of BaseResponse typed with the bean the
 * caller reads. Methods that only report success or failure, such as removeTravelRecord,
 * cancelOrder and updateSaleTool, use the raw BaseResponse. Category-style calls take no
 * arguments, while their detail calls take an id field such as iCateId, iMedicalCateId or
 * iMedicalId that picks one category or item.
 */
package com.renvanix.salestls.mvp.api;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.ShareLinkBean;
import com.renvanix.salestls.mvp.bean.EvaNewReportBean;
import com.renvanix.salestls.mvp.bean.EvaQrcodeBean;
import com.renvanix.salestls.mvp.bean.EvaReportBean;
import com.renvanix.salestls.mvp.bean.EvaReportlistBean;
import com.renvanix.salestls.mvp.bean.FinancialReportBean;
import com.renvanix.salestls.mvp.bean.HoldCustomerBean;
import com.renvanix.salestls.mvp.bean.MedicalCareDataBean;
import com.renvanix.salestls.mvp.bean.MedicalCareTitleListBean;
import com.renvanix.salestls.mvp.bean.MedicalCategoryBean;
import com.renvanix.salestls.mvp.bean.MedicalCreateorderBean;
import com.renvanix.salestls.mvp.bean.MedicalMainTypeBean;
import com.renvanix.salestls.mvp.bean.MedicalReserveInfoBean;
import com.renvanix.salestls.mvp.bean.MedicalServiceDetatilBean;
import com.renvanix.salestls.mvp.bean.MenusBean;
import com.renvanix.salestls.mvp.bean.PosterListBean;
import com.renvanix.salestls.mvp.bean.PosterTitleBean;
import com.renvanix.salestls.mvp.bean.PoterUserCodeBean;
import com.renvanix.salestls.mvp.bean.PreviewBean;
import com.renvanix.salestls.mvp.bean.ReservedCustomerListBean;
import com.renvanix.salestls.mvp.bean.SaleManageListBean;
import com.renvanix.salestls.mvp.bean.SalesTlsBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SalesCardApi {

    /**
     * 获取销售模块列表
     */
    @POST("/api/v5/foundation/salemodules")
    Observable<BaseResponse<List<SalesTlsBean>>> getSalesModules();

    /**
     * 获取新的测评报告
     */
    @POST("/api/v5/card/eva/newreport")
    Observable<BaseResponse<EvaNewReportBean>> getNewEvaReport();

    /**
     * 获取测评报告列表记录
     */
    @FormUrlEncoded
    @POST("/api/v5/card/eva/reportlist")
    Observable<BaseResponse<List<EvaReportlistBean>>> getEvaReportList(@Field("iSize") String iSize, @Field("iRecordId") String iRecordId, @Field("iType") String iType);

    /**
     * 获取测评报告
     */
    @FormUrlEncoded
    @POST("/api/v5/card/eva/report")
    Observable<BaseResponse<EvaReportBean>> getEvaReport(@Field("iRecordId") String iRecordId, @Field("iVerTime") String iVerTime);

    /**
     * 获取金融报告
     */
    @FormUrlEncoded
    @POST("/api/v5/card/eva/financialreport")
    Observable<BaseResponse<FinancialReportBean>> getFinancialReport(@Field("iRecordId") String iRecordId);

    /**
     * 获取测评二维码
     */
    @POST("/api/v5/card/eva/qrcode")
    Observable<BaseResponse<EvaQrcodeBean>> getEvaQrcode();

    /**
     * 获取海报分组标题
     */
    @POST("/api/v5/card/poster/catelist")
    Observable<BaseResponse<List<PosterTitleBean>>> getPosterCategories();

    /**
     * 根据海报分类id获取对应的海报列表
     * @param iCateId  海报分类id
     */
    @FormUrlEncoded
    @POST("/api/v5/card/poster/list")
    Observable<BaseResponse<List<PosterListBean>>> getPosterList(@Field("iCateId") String iCateId);

    /**
     * 获取海报所需的用户信息
     */
    @POST("/api/v5/card/poster/posteruserinfo")
    Observable<BaseResponse<PoterUserCodeBean>> getPosterUserInfo();

    /**
     * 获取预留客户列表
     */
    @POST("/api/v5/travelcard/reservedcustomerlist")
    Observable<BaseResponse<List<ReservedCustomerListBean>>> getReservedCustomers();

    /**
     * 获取行程卡预览数据
     * @param iTravelId 行程卡id
     */
    @FormUrlEncoded
    @POST("/api/v5/travelcard/preview")
    Observable<BaseResponse<PreviewBean>> getTravelPreview(@Field("iTravelId") String iTravelId);

    /**
     * 获取行程卡分享链接
     * @param iTravelId     行程卡id
     */
    @FormUrlEncoded
    @POST("/api/v5/travelcard/gettravelsharelink")
    Observable<BaseResponse<ShareLinkBean>> getTravelShareLink(@Field("iTravelId") String iTravelId);

    /**
     * 行程卡删除保存记录
     * @param iTravelId     行程卡id
     */
    @FormUrlEncoded
    @POST("/api/v5/travelcard/removerecord")
    Observable<BaseResponse> removeTravelRecord(@Field("iTravelId") String iTravelId);

    /**
     * 保存持有客户
     * @param iCustomerId   客户id
     * @param data  table数据
     * @param iTravelId   行程卡iId
     */
    @FormUrlEncoded
    @POST("/api/v5/travelcard/saveholdcustomer")
    Observable<BaseResponse<HoldCustomerBean>> saveHoldCustomer(@Field("iCustomerId") String iCustomerId, @Field("data") String data, @Field("iTravelId") String iTravelId, @Field("dtSettingDate") String dtSettingDate);

    /**
     * 保存非持有客户
     * @param title
     * @param data  table数据
     * @param iTravelId   行程卡iId
     */
    @FormUrlEncoded
    @POST("/api/v5/travelcard/savenotholdcustomer")
    Observable<BaseResponse<HoldCustomerBean>> saveNotHoldCustomer(@Field("sTitle") String title, @Field("data") String data, @Field("iTravelId") String iTravelId, @Field("dtSettingDate") String dtSettingDate);

    /**
     * 医疗服务下单
     * @param iMedicalId    医疗服务id
     * @param attributes    产品属性值
     * @param iType 服务类型
     */
    @FormUrlEncoded
    @POST("/api/v5/platservice/ordercreate")
    Observable<BaseResponse<MedicalCreateorderBean>> createMedicalOrder(@Field("iMedicalId") String iMedicalId, @Field("attributes") String attributes, @Field("iType") String iType);

    /**
     * 获取订单信息
     * @param iOrderId   业务系统订单号
     * @param sOrderNum  订单编号
     */
    @FormUrlEncoded
    @POST("/api/v5/platservice/orderdetail")
    Observable<BaseResponse<MedicalCreateorderBean>> getOrderDetail(@Field("iOrderId") String iOrderId, @Field("sOrderNum") String sOrderNum);

    /**
     * 取消订单
     * @param iOrderId   业务系统订单号
     * @param sOrderNum  订单编号
     */
    @FormUrlEncoded
    @POST("/api/v5/platservice/ordercancel")
    Observable<BaseResponse> cancelOrder(@Field("iOrderId") String iOrderId, @Field("sOrderNum") String sOrderNum);

    /**
     * 获取医疗服务大类
     */
    @POST("/api/v5/medical/category")
    Observable<BaseResponse<List<MedicalMainTypeBean>>> getMedicalMainTypes();

    /**
     * 根据服务大类id获取对应的服务列表
     * @param iPCateId  父级服务大类id
     * @param iCateId   大类id
     */
    @FormUrlEncoded
    @POST("/api/v5/medical/list")
    Observable<BaseResponse<List<MedicalCategoryBean>>> getMedicalCategories(@Field("iPCateId") String iPCateId, @Field("iCateId") String iCateId);

    /**
     * 获取医疗服务预约信息
     * @param iMedicalId    医疗服务id
     */
    @FormUrlEncoded
    @POST("/api/v5/medical/reserveinfo")
    Observable<BaseResponse<MedicalReserveInfoBean>> getMedicalReserveInfo(@Field("iMedicalId") String iMedicalId);

    /**
     * 获取健康资讯分类标签列表
     */
    @POST("/api/v5/medicaldata/getmedicalcatelist")
    Observable<BaseResponse<List<MedicalCareTitleListBean>>> getMedicalCategoryTitles();

    /**
     * 获取健康资讯列表
     * @param iMedicalCateId    健康资讯标签id
     */
    @FormUrlEncoded
    @POST("/api/v5/medicaldata/getmedicaldatalist")
    Observable<BaseResponse<List<MedicalCareDataBean>>> getMedicalCareData(@Field("iMedicalCateId") String iMedicalCateId);

    /**
     * 根据id获取医疗服务详情
     * @param iMedicalId          医疗服务id
     */
    @FormUrlEncoded
    @POST("/api/v5/medical/detail")
    Observable<BaseResponse<MedicalServiceDetatilBean>> getMedicalDetail(@Field("iMedicalId") String iMedicalId);

    /**
     * 保存销售工具数据
     * @param action    数据操作标识
     * @param iToolId   数据工具Id
     */
    @FormUrlEncoded
    @POST("/api/v6/saletool/update")
    Observable<BaseResponse> updateSaleTool(@Field("action") String action, @Field("iToolId") String iToolId);

    /**
     * 获取销售工具列表
     */
    @POST("/api/v6/saletool/list")
    Observable<BaseResponse<List<MenusBean>>> getSaleToolList();


    /**
     * 获取销售工具管理列表
     */
    @POST("/api/v6/saletool/managelist")
    Observable<BaseResponse<SaleManageListBean>> getSaleManageList();
}
