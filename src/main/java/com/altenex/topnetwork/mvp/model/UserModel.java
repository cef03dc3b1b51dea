/*
 * Loads one page of users: the CommonService request goes through RxCache via CommonCache, which
 * replays a stored page or runs the request, and the Reply wrapper is stripped so callers get the
 * plain list.
 */
package com.altenex.topnetwork.mvp.model;

import com.altenex.topnetwork.mvp.contract.UserContract;
import com.altenex.topnetwork.mvp.model.api.cache.CacheManager;
import com.altenex.topnetwork.mvp.model.api.cache.CommonCache;
import com.altenex.topnetwork.mvp.model.api.service.CommonService;
import com.altenex.topnetwork.mvp.model.api.service.ServiceManager;
import com.altenex.topnetwork.mvp.model.entity.User;
import com.jess.arms.mvp.BaseModel;

import java.util.List;

import io.rx_cache.DynamicKey;
import io.rx_cache.EvictDynamicKey;
import io.rx_cache.Reply;
import rx.Observable;
import rx.functions.Func1;

public class UserModel extends BaseModel<ServiceManager, CacheManager> implements UserContract.Model {
    /**
     * Page size passed as the second argument of every getUsers request.
     */
    public static final int USERS_PER_PAGE = 10;
    private CommonService mCommonService;
    private CommonCache mCommonCache;

    public UserModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager, cacheManager);
        this.mCommonService = serviceManager.getCommonService();
        this.mCommonCache = cacheManager.getCommonCache();
    }

    @Override
    public Observable<List<User>> getUsers(int lastIdQueried, boolean update) {
        // For example, lastIdQueried 0 with update true evicts the cached entry under key 0, so
        // this request is used to load that page again; with update false a stored page 0 is
        // returned instead.
        Observable<List<User>> users = mCommonService
                .getUsers(lastIdQueried, USERS_PER_PAGE);
        //使用rxcache缓存,上拉刷新则不读取缓存,加载更多读取缓存
        return mCommonCache
                .getUsers(users
                        , new DynamicKey(lastIdQueried)
                        , new EvictDynamicKey(update))
                .flatMap(new Func1<Reply<List<User>>, Observable<List<User>>>() {
                    @Override
                    public Observable<List<User>> call(Reply<List<User>> listReply) {
                        // Reply also carries where the data came from; only the list is passed on.
                        return Observable.just(listReply.getData());
                    }
                });
    }
}
