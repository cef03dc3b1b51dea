// Stand-in for MVPArms's RequestIntercept (com.jess.arms.http), written from this app's calls.
// A network interceptor that hands each request and response (with its body text) to the app's
// GlobeHttpHandler.
package com.jess.arms.http;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

public class RequestIntercept implements Interceptor {

    private static final Charset UTF8 = Charset.forName("UTF-8");

    private final GlobeHttpHandler mHandler;

    public RequestIntercept(GlobeHttpHandler handler) {
        this.mHandler = handler;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = mHandler.onHttpRequestBefore(chain, chain.request());
        Response response = chain.proceed(request);
        return mHandler.onHttpResultResponse(bodyText(response.body()), chain, response);
    }

    /** Reads the whole body as text without consuming it for the caller. */
    private static String bodyText(ResponseBody body) throws IOException {
        BufferedSource source = body.source();
        source.request(Long.MAX_VALUE);
        MediaType type = body.contentType();
        Charset charset = type == null ? UTF8 : type.charset(UTF8);
        return source.buffer().clone().readString(charset);
    }

    /**
     * Returns the request body written into requestBuffer, URL-decoded as UTF-8 (e.g. "p=..."),
     * or the text "null" when the body is multipart or has no content type.
     */
    public static String parseParams(RequestBody body, Buffer requestBuffer) throws UnsupportedEncodingException {
        MediaType type = body.contentType();
        if (type == null || "multipart".equals(type.type())) {
            return "null";
        }
        return URLDecoder.decode(requestBuffer.readUtf8(), "UTF-8");
    }
}
