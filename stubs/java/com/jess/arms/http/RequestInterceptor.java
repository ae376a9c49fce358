// Stand-in for MVPArms' RequestInterceptor: passes each request and its response (with the body text) to the GlobalHttpHandler.
package com.jess.arms.http;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSource;

/**
 * Unlike MVPArms' version, this stub logs nothing, decompresses no gzip body and calls
 * onHttpRequestBefore itself.
 */
public class RequestInterceptor implements Interceptor {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private final GlobalHttpHandler mHandler;

    public RequestInterceptor(GlobalHttpHandler handler) {
        this.mHandler = handler;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (mHandler != null) {
            request = mHandler.onHttpRequestBefore(chain, request);
        }
        Response response = chain.proceed(request);
        if (mHandler == null) {
            return response;
        }
        return mHandler.onHttpResultResponse(readBody(response.body()), chain, response);
    }

    /** Reads a text body without consuming it; binary bodies give null. */
    private static String readBody(ResponseBody body) throws IOException {
        if (body == null) {
            return null;
        }
        MediaType type = body.contentType();
        if (type != null && !isText(type)) {
            return null;
        }
        BufferedSource source = body.source();
        source.request(Long.MAX_VALUE);
        Charset charset = type == null ? UTF8 : type.charset(UTF8);
        return source.buffer().clone().readString(charset);
    }

    private static boolean isText(MediaType type) {
        String subtype = type.subtype().toLowerCase();
        return "text".equals(type.type()) || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("plain") || subtype.contains("html") || subtype.contains("x-www-form-urlencoded");
    }
}
