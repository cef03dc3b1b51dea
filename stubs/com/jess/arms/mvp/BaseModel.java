// Stand-in for MVPArms's BaseModel (com.jess.arms.mvp), written from this app's calls.
package com.jess.arms.mvp;

import com.jess.arms.http.BaseCacheManager;
import com.jess.arms.http.BaseServiceManager;

public class BaseModel<S extends BaseServiceManager, C extends BaseCacheManager> {

    /**
     * This stub ignores both managers, unlike MVPArms, whose BaseModel keeps them as fields for
     * subclasses.
     */
    public BaseModel(S serviceManager, C cacheManager) {
    }
}
