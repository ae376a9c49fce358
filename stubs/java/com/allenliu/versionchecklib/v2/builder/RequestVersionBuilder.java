// Stand-in for CheckVersionLib's version request: a GET on the request URL whose body goes to the listener.
package com.allenliu.versionchecklib.v2.builder;

import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;

public class RequestVersionBuilder {
    private String requestUrl;
    private RequestVersionListener requestVersionListener;

    public RequestVersionBuilder setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
        return this;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public RequestVersionListener getRequestVersionListener() {
        return requestVersionListener;
    }

    public DownloadBuilder request(RequestVersionListener listener) {
        this.requestVersionListener = listener;
        return new DownloadBuilder(this);
    }
}
