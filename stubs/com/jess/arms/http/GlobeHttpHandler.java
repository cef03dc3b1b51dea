// Stand-in for MVPArms's GlobeHttpHandler (com.jess.arms.http), written from this app's calls.
// The app's hook around every HTTP exchange; RequestIntercept calls it.
package com.jess.arms.http;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public interface GlobeHttpHandler {

    /** Sees the response with its body as text; returns the response to hand on. */
    Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response);

    /** Sees the request before it goes out; returns the request to send. */
    Request onHttpRequestBefore(Interceptor.Chain chain, Request request);
}
