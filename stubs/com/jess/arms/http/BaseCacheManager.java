// Stand-in for MVPArms's BaseCacheManager (com.jess.arms.http), written from this app's calls.
// The app's CacheManager extends it and holds the RxCache providers.
package com.jess.arms.http;

public abstract class BaseCacheManager {
}
