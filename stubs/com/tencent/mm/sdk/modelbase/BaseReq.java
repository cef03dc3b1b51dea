// Stand-in for the old WeChat SDK's BaseReq (com.tencent.mm.sdk.modelbase), written from this app's calls.
// A request the app sends to WeChat with IWXAPI.sendReq.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
}
