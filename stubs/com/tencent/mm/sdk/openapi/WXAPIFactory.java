// Stand-in for the old WeChat SDK's WXAPIFactory (com.tencent.mm.sdk.openapi), written from this app's calls.
// A billing stand-in: the "WeChat app" is present, and sendReq only records the request. No payment
// is ever made or reported, so every order stays unpaid.
package com.tencent.mm.sdk.openapi;

import android.content.Context;

import com.tencent.mm.sdk.modelbase.BaseReq;

public final class WXAPIFactory {

    private static volatile BaseReq sLastRequest;

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String appId) {
                return true;
            }

            @Override
            public boolean isWXAppInstalled() {
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                sLastRequest = req;
                return true;
            }
        };
    }

    /** The last request handed to sendReq by any IWXAPI, or null; for tests. */
    public static BaseReq lastRequest() {
        return sLastRequest;
    }
}
