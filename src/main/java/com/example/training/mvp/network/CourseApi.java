/*
 * Retrofit service interface for the course backend: each method describes one HTTP call and
 * returns an RxJava Observable that emits a BaseResponse wrapping the parsed body. The paths start
 * with a slash, so Retrofit resolves them against the host root rather than appending them to any
 * path in the base URL. No request is sent until the Observable is subscribed.
 */
package com.example.training.mvp.network;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.RecommendedCourseListBean;
import com.example.training.mvp.bean.AuthorizeTokenBean;
import com.example.training.mvp.bean.CourseListBean;
import com.example.training.mvp.bean.CourseSortListBean;
import com.example.training.mvp.bean.PlayUrlBean;
import com.example.training.mvp.bean.SearchTrainingCourseBean;
import com.example.training.mvp.bean.TrainingCourseDetailBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Methods marked FormUrlEncoded send their int or String arguments as form fields in the POST
 * body; the other POST methods send no fields.
 */
public interface CourseApi {

    //课程分类列表
    @POST("/api/v5/course/cate/list")
    Observable<BaseResponse<List<CourseSortListBean>>> listCourseCategories();

    //课程详情
    @FormUrlEncoded
    @POST("/api/v5/course/detail")
    Observable<BaseResponse<TrainingCourseDetailBean>> getCourseDetail(@Field("iCourseId") int id);

    /**
     * 课程视频Token获取
     */
    @FormUrlEncoded
    @POST("/api/v5/course/auth")
    Observable<BaseResponse<AuthorizeTokenBean>> authorizeCourse(@Field("iCourseId") int iCourseId,
                                                                 @Field("iSectionId") int iSectionId);

    /**
     * 课程列表
     */
    @FormUrlEncoded
    @POST("/api/v5/course/list")
    Observable<BaseResponse<List<CourseListBean>>> listCourses(@Field("iCateId") int iCateId,
                                                               @Field("iCourseId") int iCourseId,
                                                               @Field("pageSize") int pageSize);

    //课程搜索
    @FormUrlEncoded
    @POST("/api/v5/course/search")
    Observable<BaseResponse<List<SearchTrainingCourseBean>>> searchCourses(@Field("keyWord") String keyWord);

    /**
     * Unlike the other calls, this is a GET with videoId and token in the query string, and it
     * also sends a fixed Domain-Name header with the value playvideo.
     */
    @GET("/video/play/info")
    @Headers({"Domain-Name: playvideo"})
    Observable<BaseResponse<PlayUrlBean>> getPlayUrl(@Query("videoId")String videoId,@Query("token")String token);

    //推荐课程列表
    @POST("/api/v5/course/banner/list")
    Observable<BaseResponse<List<RecommendedCourseListBean>>> listRecommendedCourses();

}
