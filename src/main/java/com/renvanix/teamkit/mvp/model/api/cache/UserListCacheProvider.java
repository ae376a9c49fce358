package com.renvanix.teamkit.mvp.model.api.cache;

import com.renvanix.teamkit.mvp.model.entity.GithubUser;

import io.reactivex.Observable;
import io.rx_cache2.b_2;
import io.rx_cache2.h;
import io.rx_cache2.j;
import io.rx_cache2.n;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Each call hands over the source observable for one page along with its pageRequest and
 * evictProvider arguments.
 */
public interface UserListCacheProvider {

    /**
     * 用户分页信息的本地缓存
     */
    @j(a = 2, b = TimeUnit.MINUTES)
    Observable<n<List<GithubUser>>> getUsersWithCache(Observable<List<GithubUser>> users, b_2 pageRequest, h evictProvider);

}
