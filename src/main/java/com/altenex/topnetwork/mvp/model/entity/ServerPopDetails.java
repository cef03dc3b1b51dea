package com.altenex.topnetwork.mvp.model.entity;

import java.util.List;

/**
 * Holder of the server-list popup's data.
 */
public class ServerPopDetails {

    public static class ServerData {

        /**
         * Null when the reply has no list key.
         */
        private List<String> list;

        public List<String> getList() {
            return list;
        }
    }
}
