// Stand-in for RxCache (io.rx_cache.internal), written from this app's calls.
// using(providers) implements a provider interface whose methods take (Observable<T> loader,
// DynamicKey, EvictProvider) and return Observable<Reply<T>>: a value is kept in memory per
// method and key for its @LifeCache time, so later calls answer without running the loader.
package io.rx_cache.internal;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.rx_cache.DynamicKey;
import io.rx_cache.EvictDynamicKey;
import io.rx_cache.EvictProvider;
import io.rx_cache.LifeCache;
import io.rx_cache.Reply;
import rx.Observable;
import rx.functions.Func0;
import rx.functions.Func1;

public final class RxCache {

    /** Cached values by method name, then by dynamic key. */
    private final Map<String, Map<Object, Entry>> mCache = new ConcurrentHashMap<>();

    private RxCache() {
    }

    @SuppressWarnings("unchecked")
    public <T> T using(Class<T> providers) {
        return (T) Proxy.newProxyInstance(providers.getClassLoader(), new Class<?>[]{providers},
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        if (method.getDeclaringClass() == Object.class) {
                            return method.invoke(this, args);
                        }
                        return provide(method, args);
                    }
                });
    }

    @SuppressWarnings("unchecked")
    private Observable<Reply<Object>> provide(final Method method, Object[] args) {
        Observable<Object> loader = null;
        Object key = "";
        EvictProvider evict = null;
        for (Object arg : args) {
            if (arg instanceof Observable) loader = (Observable<Object>) arg;
            else if (arg instanceof DynamicKey) key = ((DynamicKey) arg).getDynamicKey();
            else if (arg instanceof EvictProvider) evict = (EvictProvider) arg;
        }
        final Observable<Object> source = loader;
        final Object dynamicKey = key;
        final EvictProvider evictProvider = evict;
        return Observable.defer(new Func0<Observable<Reply<Object>>>() {
            @Override
            public Observable<Reply<Object>> call() {
                final Map<Object, Entry> entries = mCache.computeIfAbsent(method.getName(), name -> new ConcurrentHashMap<>());
                if (evictProvider instanceof EvictDynamicKey && evictProvider.evict()) {
                    entries.remove(dynamicKey);
                } else if (evictProvider != null && evictProvider.evict()) {
                    entries.clear();
                }
                Entry entry = entries.get(dynamicKey);
                if (entry != null && entry.expiresAt > System.currentTimeMillis()) {
                    return Observable.just(new Reply<>(entry.data));
                }
                return source.map(new Func1<Object, Reply<Object>>() {
                    @Override
                    public Reply<Object> call(Object data) {
                        entries.put(dynamicKey, new Entry(data, System.currentTimeMillis() + lifeMillis(method)));
                        return new Reply<>(data);
                    }
                });
            }
        });
    }

    /** The method's @LifeCache time in milliseconds; without one a value is kept for good. */
    private static long lifeMillis(Method method) {
        LifeCache lifeCache = method.getAnnotation(LifeCache.class);
        return lifeCache == null ? Long.MAX_VALUE / 2 : lifeCache.timeUnit().toMillis(lifeCache.duration());
    }

    private static final class Entry {
        final Object data;
        final long expiresAt;

        Entry(Object data, long expiresAt) {
            this.data = data;
            this.expiresAt = expiresAt;
        }
    }

    public static final class Builder {

        /**
         * Makes the RxCache. The directory is the one the app shares with its OkHttp cache; this
         * stand-in keeps its values in memory only, so nothing is written there.
         */
        public RxCache persistence(File cacheDirectory) {
            return new RxCache();
        }
    }
}
