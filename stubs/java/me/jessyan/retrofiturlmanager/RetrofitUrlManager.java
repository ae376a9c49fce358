// Stand-in for RetrofitUrlManager: sends a request with a "Domain-Name" header to that domain's base URL.
package me.jessyan.retrofiturlmanager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Only a per-request Domain-Name header switches the host here, whereas the library also has a
 * global domain and URL-change listeners.
 */
public final class RetrofitUrlManager {
    private static final String DOMAIN_NAME = "Domain-Name";
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();
    private final Map<String, HttpUrl> mDomainNameHub = new HashMap<>();
    private final Interceptor mInterceptor = chain -> chain.proceed(processRequest(chain.request()));

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(mInterceptor);
    }

    public void putDomain(String domainName, String domainUrl) {
        HttpUrl url = HttpUrl.parse(domainUrl);
        if (url == null) {
            throw new IllegalArgumentException("Invalid domain URL: " + domainUrl);
        }
        synchronized (mDomainNameHub) {
            mDomainNameHub.put(domainName, url);
        }
    }

    /**
     * Removes the header and moves the request to the domain's scheme, host and port; the domain's
     * own path segments go before the request's path.
     */
    private Request processRequest(Request request) {
        String domainName = request.header(DOMAIN_NAME);
        if (domainName == null) {
            return request;
        }
        Request.Builder newRequest = request.newBuilder().removeHeader(DOMAIN_NAME);
        HttpUrl domainUrl;
        synchronized (mDomainNameHub) {
            domainUrl = mDomainNameHub.get(domainName);
        }
        if (domainUrl == null) {
            return newRequest.build();
        }
        HttpUrl.Builder url = request.url().newBuilder()
                .scheme(domainUrl.scheme())
                .host(domainUrl.host())
                .port(domainUrl.port());
        List<String> prefix = domainUrl.pathSegments();
        if (!(prefix.size() == 1 && prefix.get(0).isEmpty())) {
            List<String> segments = request.url().encodedPathSegments();
            url.encodedPath("/");
            for (String segment : prefix) {
                if (!segment.isEmpty()) {
                    url.addPathSegment(segment);
                }
            }
            for (String segment : segments) {
                url.addEncodedPathSegment(segment);
            }
        }
        return newRequest.url(url.build()).build();
    }
}
