/*
 * RxCache wrapper for paged user lists: results of the passed network Observable are cached per
 * DynamicKey for two minutes, and an EvictDynamicKey set to true discards that key's entry so the
 * network is used again.
 */
package com.renvanix.teamkit.mvp.model.api.cache;

import com.renvanix.teamkit.mvp.model.entity.GithubUser;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictDynamicKey;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.util.List;
import java.util.concurrent.TimeUnit;

public interface UserListCacheProvider {

    /**
     * 用户分页信息的本地缓存
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<List<GithubUser>>> getUsersWithCache(Observable<List<GithubUser>> users, DynamicKey pageRequest, EvictDynamicKey evictProvider);

}
