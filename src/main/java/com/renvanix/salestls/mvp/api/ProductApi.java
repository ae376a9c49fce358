package com.renvanix.salestls.mvp.api;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.ShareLinkBean;
import com.renvanix.salestls.mvp.bean.InsuranceCategoriesBean;
import com.renvanix.salestls.mvp.bean.ProductDetatilBean;
import com.renvanix.salestls.mvp.bean.ProductListBean;
import com.renvanix.salestls.mvp.bean.ProductSearchBean;
import com.renvanix.salestls.mvp.bean.ProductSearchFileBean;
import com.renvanix.salestls.mvp.bean.ProductShareBean;
import com.renvanix.salestls.mvp.bean.ProductShareLinkBean;
import com.renvanix.salestls.mvp.bean.RecommendedProductsBean;
import com.renvanix.salestls.mvp.bean.SubItemsOfScopeBean;
import com.renvanix.salestls.mvp.bean.UserCollectionListBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ProductApi {

    /**
     * 获取用户常用产品列表
     * @param pagination    String      分页
     * @param page          int         页码
     */
    @FormUrlEncoded
    @POST("/api/v6/product/userproduct")
    Observable<BaseResponse<ProductSearchBean>> getUserProducts(@Field("pagination") String pagination, @Field("page") int page);

    /**
     * 获取保险的险种类别
     */
    @POST("/api/v5/product/insulist")
    Observable<BaseResponse<List<InsuranceCategoriesBean>>> getInsuranceCategories();

    /**
     * 根据险种范围获取所包含子险种相关信息
     * @param scope     String
     */
    @FormUrlEncoded
    @POST("/api/v5/product/categories")
    Observable<BaseResponse<List<SubItemsOfScopeBean>>> getProductCategories(@Field("scope") String scope);

    /**
     * 根据险种和险种ID,获取公司以及公司下属产品列表
     * @param scope     String
     * @param itemId    String
     */
    @FormUrlEncoded
    @POST("/api/v5/product/list")
    Observable<BaseResponse<List<ProductListBean>>> getProductList(@Field("scope") String scope, @Field("itemId") String itemId);


    /**
     * 根据查询条件，查询产品搜索列表
     * @param sKeywords         String          搜索关键字
     * @param iInsuId           String          险种id
     * @param iCompanyId        String          保险公司id
     * @param iPage             int             页码
     * @param pagination        int             分页
     */
    @FormUrlEncoded
    @POST("/api/v6/product/search")
    Observable<BaseResponse<ProductSearchBean>> searchProducts(@Field("keywords") String sKeywords, @Field("iInsuId") String iInsuId, @Field("iCompanyId") String iCompanyId, @Field("page") int iPage, @Field("pagination") int pagination);

    /**
     * 新增/删除收藏
     * @param type          String      操作类型
     * @param dataType      String      收藏数据的类别
     * @param iProductionId String      对应的数据Id
     */
    @FormUrlEncoded
    @POST("/api/v5/usercollect/save")
    Observable<BaseResponse> saveCollection(@Field("optype") String type, @Field("iType") String dataType, @Field("iDataId") String iProductionId);

    /**
     * 获取收藏的列表
     * */
    @POST("/api/v5/usercollect/list")
    Observable<BaseResponse<List<UserCollectionListBean>>> getCollectionList();

    /**
     * 获取保险产品详情
     * @param iProductionId     保险产品id
     */
    @FormUrlEncoded
    @POST("/api/v6/product/detail")
    Observable<BaseResponse<ProductDetatilBean>> getProductDetail(@Field("iProductionId") String iProductionId);

    /**
     * 获取保险产品文件信息列表
     * @param iProductionId     产品Id
     * @param iType             产品文件的类别
     */
    @FormUrlEncoded
    @POST("/api/v6/product/searchfile")
    Observable<BaseResponse<List<ProductSearchFileBean>>> getProductFiles(@Field("iProductionId") String iProductionId, @Field("iType") String iType);

    /**
     * 获取产品对比分享链接
     * @param sData: 产品对比信息
     */
    @FormUrlEncoded
    @POST("/api/v6/product/contrastshare")
    Observable<BaseResponse<ProductShareLinkBean>> getContrastShareLink(@Field("sData") String sData);

    /**
     * 产品对比
     * @param iFirstProductionId 保险产品id
     * @param iSecondProductionId 保险产品id
     */
    @FormUrlEncoded
    @POST("/api/v6/product/contrast")
    Observable<BaseResponse<ProductShareBean>> compareProducts(@Field("iFirstProductionId") int iFirstProductionId, @Field("iSecondProductionId") int iSecondProductionId);

    /**
     * 获取推荐产品列表
     * @param iUserId:  用户id
     * @param page:     当前页码
     * */
    @FormUrlEncoded
    @POST("/api/v5/card/getrecommendproducts")
    Observable<BaseResponse<List<RecommendedProductsBean>>> getRecommendedProducts(@Field("iUserId") String iUserId, @Field("page") String page);

    /**
     * 产品推荐操作
     * @param action    操作标识
     * @param iProductionId   产品id
     */
    @FormUrlEncoded
    @POST("/api/v5/card/recommendproduct")
    Observable<BaseResponse> recommendProduct(@Field("action") int action, @Field("iProductionId") String iProductionId);

    /**
     * 获取产品分享链接
     * @param iProductionId     产品Id
     */
    @FormUrlEncoded
    @POST("/api/v6/product/productshare")
    Observable<BaseResponse<ShareLinkBean>> getProductShareLink(@Field("iProductionId") String iProductionId);

    /**
     * 更新产品列表
     * @param addProductId      添加的产品id
     * @param removeProductId   移除的产品id
     * */
    @FormUrlEncoded
    @POST("/api/v6/product/update")
    Observable<BaseResponse> updateProductList(@Field("addProductId") String addProductId, @Field("removeProductId") String removeProductId);

}
