package com.altenex.topnetwork.app.service;

import com.jess.arms.base.BaseService;

/**
 * 展示 {@link BaseService} 的用法
 */

public class DemoService extends BaseService {

    /**
     * Left empty, so this service starts with no extra setup beyond what BaseService does.
     */
    @Override
    public void init() {
    }

}
