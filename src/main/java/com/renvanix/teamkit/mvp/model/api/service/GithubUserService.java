/*
 * Retrofit API for the paged user list: listUsers sends GET /users with since and per_page query
 * values and the v3 JSON Accept header, then emits the decoded list.
 */
package com.renvanix.teamkit.mvp.model.api.service;

import com.renvanix.teamkit.mvp.model.entity.GithubUser;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface GithubUserService {

    /**
     * 用户信息分页列表接口
     */
    @Headers("Accept: application/vnd.github.v3+json")
    @GET("/users")
    Observable<List<GithubUser>> listUsers(@Query("since") int since, @Query("per_page") int perPage);
}
