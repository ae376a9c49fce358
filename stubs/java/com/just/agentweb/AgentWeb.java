// Stand-in for AgentWeb (com.just.agentweb): puts a web view into a parent, loads a page and reaches its JavaScript.
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.LinkedHashMap;
import java.util.Map;

public class AgentWeb {
    private final WebView mWebView;
    private final JsAccessEntrace mJsAccessEntrace;

    private AgentWeb(WebView webView) {
        mWebView = webView;
        mJsAccessEntrace = new JsAccessEntrace(webView);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment.getActivity());
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return mJsAccessEntrace;
    }

    public WebView getWebView() {
        return mWebView;
    }

    /** Goes back in the page history; false if there is none. */
    public boolean back() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    /** The back key goes back in the page history; true if it was used. */
    public boolean handleKeyEvent(int keyCode, KeyEvent keyEvent) {
        return keyCode == KeyEvent.KEYCODE_BACK && back();
    }

    public static class AgentBuilder {
        private final Activity mActivity;
        private ViewGroup mParent;
        private ViewGroup.LayoutParams mLayoutParams;
        private WebChromeClient mWebChromeClient;
        private WebViewClient mWebViewClient;
        private final Map<String, Object> mJavaObjects = new LinkedHashMap<>();
        private AgentWeb mAgentWeb;

        AgentBuilder(Activity activity) {
            mActivity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            mParent = parent;
            mLayoutParams = layoutParams;
            return this;
        }

        /** The progress indicator is left out here. */
        public AgentBuilder useDefaultIndicator() {
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient webChromeClient) {
            mWebChromeClient = webChromeClient;
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient webViewClient) {
            mWebViewClient = webViewClient;
            return this;
        }

        public AgentBuilder addJavascriptInterface(String name, Object object) {
            mJavaObjects.put(name, object);
            return this;
        }

        @SuppressLint("JavascriptInterface")
        public AgentBuilder createAgentWeb() {
            AgentWebView webView = new AgentWebView(mActivity);
            webView.setWebChromeClient(mWebChromeClient != null ? mWebChromeClient : new WebChromeClient());
            webView.setWebViewClient(mWebViewClient != null ? mWebViewClient : new WebViewClient());
            for (Map.Entry<String, Object> e : mJavaObjects.entrySet()) {
                webView.addJavascriptInterface(e.getValue(), e.getKey());
            }
            if (mParent != null) {
                // The web view goes straight into the parent here, whereas AgentWeb puts a layout
                // of its own around it that also holds the progress indicator and the error page.
                mParent.addView(webView, mLayoutParams != null ? mLayoutParams
                        : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            mAgentWeb = new AgentWeb(webView);
            return this;
        }

        public AgentBuilder ready() {
            return this;
        }

        public AgentWeb go(String url) {
            if (mAgentWeb == null) {
                createAgentWeb();
            }
            if (url != null) {
                mAgentWeb.mWebView.loadUrl(url);
            }
            return mAgentWeb;
        }
    }
}
