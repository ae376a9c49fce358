/*
 * Loads pages of GithubUser records for the contact list. The Retrofit request for each page is
 * routed through the RxCache provider UserListCacheProvider, which stores every page under its own
 * dynamic key. onPause only writes a debug log line.
 */
package com.renvanix.teamkit.mvp.model;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.renvanix.teamkit.mvp.contract.PermissionContract;
import com.renvanix.teamkit.mvp.model.api.cache.UserListCacheProvider;
import com.renvanix.teamkit.mvp.model.api.service.GithubUserService;
import com.renvanix.teamkit.mvp.model.entity.GithubUser;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictDynamicKey;

import java.util.List;

public class UserModel extends BaseModel implements PermissionContract.PermissionModel {

    public UserModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<GithubUser>> getContactList(int lastIdQueried, final boolean update) {
        // Passes lastIdQueried and 10 to listUsers. Observable.just wraps the request so flatMap
        // can hand it to the cache. DynamicKey(lastIdQueried) names the cached page, and
        // EvictDynamicKey(update) discards that page's stored copy when update is true. Example:
        // (0, false) serves the entry keyed 0 if one exists; (0, true) drops it and fetches again.
        // The final map unwraps each Reply to its list.
        return Observable.just(mRepositoryManager.obtainRetrofitService(GithubUserService.class)
                .listUsers(lastIdQueried, 10))
                .flatMap(listObservable -> mRepositoryManager.obtainCacheService(UserListCacheProvider.class)
                        .getUsersWithCache(listObservable, new DynamicKey(lastIdQueried), new EvictDynamicKey(update))
                        .map(listReply -> listReply.getData()));
    }

    /**
     * Runs on the ON_PAUSE event of any lifecycle this model is registered to observe; it releases
     * nothing and only logs.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

}
