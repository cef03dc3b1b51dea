package com.altenex.topnetwork.mvp.share;

/**
 * The result arrives as a string code rather than an enum: "0" success, "1" failure, "2" cancel.
 */
public interface ShareCallBack {
    /**
     * 0-成功
     * 1-失败
     * 2-取消
     *
     * @param state 分享结果
     */
    void shareState(String state);
}
