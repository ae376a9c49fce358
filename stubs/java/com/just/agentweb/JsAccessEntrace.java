// Stand-in for AgentWeb (com.just.agentweb): calls JavaScript functions of the loaded page.
package com.just.agentweb;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

public class JsAccessEntrace {
    private final WebView mWebView;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    JsAccessEntrace(WebView webView) {
        mWebView = webView;
    }

    /** Calls method('param', ...) in the page, on the main thread. */
    public void quickCallJs(String method, String... params) {
        StringBuilder js = new StringBuilder(method).append('(');
        if (params != null) {
            for (int i = 0; i < params.length; i++) {
                if (i > 0) {
                    js.append(',');
                }
                js.append('\'').append(escape(params[i])).append('\'');
            }
        }
        callJs(js.append(')').toString());
    }

    public void callJs(final String js) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            mWebView.evaluateJavascript(js, null);
        } else {
            mHandler.post(() -> mWebView.evaluateJavascript(js, null));
        }
    }

    private static String escape(String value) {
        if (value == null) {
            return "";
        }
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }
}
