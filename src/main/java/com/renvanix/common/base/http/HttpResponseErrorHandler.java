package com.renvanix.common.base.http;

import android.content.Context;

import com.google.gson.JsonParseException;
import com.renvanix.common.R;
import com.renvanix.common.widget.toast.ToastHelper;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import retrofit2.HttpException;

/**
 * Tells the user why a request failed: no network, a timeout, an HTTP error or an answer that
 * could not be read. Failures that the server reports in ret are handled by CommonHttpHandler.
 */
public class HttpResponseErrorHandler implements ResponseErrorListener {

    @Override
    public void handleResponseError(Context context, Throwable t) {
        int msg;
        if (t instanceof UnknownHostException) {
            msg = R.string.common_network_unavailable;
        } else if (t instanceof SocketTimeoutException) {
            msg = R.string.common_network_timeout;
        } else if (t instanceof HttpException) {
            msg = R.string.common_server_error;
        } else if (t instanceof JsonParseException) {
            msg = R.string.common_data_error;
        } else {
            msg = R.string.common_request_failed;
        }
        ToastHelper.showToast(msg);
    }
}
