/*
 * Retrofit interface for news category endpoints: fetchCategories posts with no body and returns
 * the category setup in a BaseResponse, and modifyCategory form-encodes the chosen category ids as
 * the single field sCatId.
 */
package com.renvanix.cmssdk.mvp.api;

import com.renvanix.cmssdk.mvp.bean.InformationSetupBean;
import com.renvanix.common.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CategoryService {

    /**
     * 分类列表
     */
    @POST("/api/v5/news/catelist")
    Observable<BaseResponse<InformationSetupBean>> fetchCategories();

    /**
     * 修改用户关注的分类
     */
    @FormUrlEncoded
    @POST("/api/v5/news/modcat")
    Observable<BaseResponse> modifyCategory(@Field("sCatId") String sCatIds);
}
