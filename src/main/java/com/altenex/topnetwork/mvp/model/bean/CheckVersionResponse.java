package com.altenex.topnetwork.mvp.model.bean;

/**
 * 版本更新返回数据. appVision stays null when the reply has none.
 */
public class CheckVersionResponse {

    private AppVisionBean appVision;

    /**
     * May return null, so callers must check before reading any version field.
     */
    public AppVisionBean getAppVision() {
        return appVision;
    }

    /**
     * Static, so Gson can build it without an enclosing CheckVersionResponse.
     */
    public static class AppVisionBean {
        /**
         * 版本号, compared with the installed version code.
         */
        private int number;
        /**
         * 版本名称
         */
        private String name;
        /**
         * 更新说明
         */
        private String describe;
        /**
         * 安装包下载地址
         */
        private String path;
        /**
         * 1 为强制更新
         */
        private int forcedUpdate;

        /**
         * A missing number parses as 0 rather than failing.
         */
        public int getNumber() {
            return number;
        }

        public String getName() {
            return name;
        }

        public String getDescribe() {
            return describe;
        }

        public String getPath() {
            return path;
        }

        /**
         * A missing field parses as 0, never as the forced value 1.
         */
        public int getForcedUpdate() {
            return forcedUpdate;
        }
    }
}
