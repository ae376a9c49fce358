/*
 * AgentWeb chrome middleware that logs alert URLs and progress changes under the tag "Info" and
 * otherwise delegates to the base class.
 */
package com.renvanix.common.widget.web;

import android.util.Log;
import android.webkit.JsResult;
import android.webkit.WebView;

import com.just.agentweb.MiddlewareWebChromeBase;

public class LoggingChromeClient extends MiddlewareWebChromeBase {

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        Log.i("Info","onJsAlert:" + url);
        return super.onJsAlert(view,url, message, result);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Logs only that progress changed, not the newProgress value.
        Log.i("Info","onProgressChanged:");
    }
}
