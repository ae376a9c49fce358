/*
 * Retrofit interface for article endpoints covering favorites, reading history, search,
 * collecting, URL parsing and URL checking. Each method form-encodes its arguments under the
 * @Field names and returns an RxJava Observable of BaseResponse. Only fetchCollections,
 * fetchHistory, searchNews and parseUrl declare a typed payload. The other three return a raw
 * BaseResponse. fetchCollections sends an int dtOrderTime, while fetchHistory and searchNews send
 * an iNewsId string.
 */
package com.renvanix.cmssdk.mvp.api;

import com.renvanix.cmssdk.mvp.bean.HistoricalArticleListBean;
import com.renvanix.cmssdk.mvp.bean.UrlCheckBean;
import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.SearchNewsListBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Every path starts with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path segment that base URL carries.
 */
public interface NewsService {

    /**
     * 收藏列表
     */
    @FormUrlEncoded
    @POST("/api/v6/news/usercollectionlist")
    Observable<BaseResponse<List<SearchNewsListBean>>> fetchCollections(@Field("dtOrderTime") int dtOrderTime);

    /**
     * 历史记录列表
     */
    @FormUrlEncoded
    @POST("/api/v5/news/historylist")
    Observable<BaseResponse<List<HistoricalArticleListBean>>> fetchHistory(@Field("iNewsId") String iNewsId);

    /**
     * 搜索
     */
    @FormUrlEncoded
    @POST("/api/v5/news/search")
    Observable<BaseResponse<List<SearchNewsListBean>>> searchNews(@Field("word") String word, @Field("iNewsId") String iNewsId);

    /**
     * 删除历史记录
     */
    @FormUrlEncoded
    @POST("/api/v5/news/removehistory")
    Observable<BaseResponse> removeHistory(@Field("iNewsId") String iNewsId);

    /**
     * 收藏新闻
     */
    @FormUrlEncoded
    @POST("/api/v5/news/collect")
    Observable<BaseResponse> collectNews(@Field("iNewsId") String iNewsId, @Field("opType") String opType);

    /**
     * 爬虫
     */
    @FormUrlEncoded
    @POST("/api/v6/crawler/parse")
    Observable<BaseResponse<UrlCheckBean>> parseUrl(@Field("url") String url);

    /**
     * check网址
     */
    @FormUrlEncoded
    @POST("/api/v5/foundation/checkurl")
    Observable<BaseResponse> checkUrl(@Field("url") String url);
}
