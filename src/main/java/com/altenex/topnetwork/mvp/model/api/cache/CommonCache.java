/*
 * RxCache provider interface. getUsers caches the result of the given users Observable per
 * DynamicKey for two minutes. The EvictProvider can force a refresh, and the result comes wrapped
 * in a Reply.
 */
package com.altenex.topnetwork.mvp.model.api.cache;

import com.altenex.topnetwork.mvp.model.entity.User;

import io.rx_cache.DynamicKey;
import io.rx_cache.EvictProvider;
import io.rx_cache.LifeCache;
import io.rx_cache.Reply;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public interface CommonCache {


    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<List<User>>> getUsers(Observable<List<User>> oUsers, DynamicKey idLastUserQueried, EvictProvider evictProvider);
}
