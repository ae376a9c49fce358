package com.renvanix.common.view.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.just.agentweb.AgentWeb;
import com.renvanix.common.utils.JsBridge;

/**
 * The web page of CommonWebActivity: loads the url_key argument and lets the page act through
 * JsBridge ("android"). While the page has locked the back key (banner shown) the key stays
 * with the page.
 */
public class AgentWebFragment extends Fragment {

    private AgentWeb agentWeb;
    private boolean bannerShown;

    public static AgentWebFragment newInstance(Bundle args, boolean bannerShown) {
        AgentWebFragment fragment = new AgentWebFragment();
        fragment.setArguments(args);
        fragment.bannerShown = bannerShown;
        return fragment;
    }

    public void setBannerShown(boolean bannerShown) {
        this.bannerShown = bannerShown;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        String url = getArguments() == null ? null : getArguments().getString("url_key");
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(root, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(null);
        agentWeb.getWebView().getSettings().setJavaScriptEnabled(true);
        agentWeb.getWebView().addJavascriptInterface(new JsBridge(getActivity(), agentWeb, url, null, null), "android");
        if (url != null) {
            agentWeb.getWebView().loadUrl(url);
        }
        return root;
    }

    /**
     * True when the key was used here: the back key goes back in the page, or does nothing while
     * the page keeps it.
     */
    public boolean onKey(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && bannerShown) {
            return true;
        }
        return agentWeb != null && agentWeb.handleKeyEvent(keyCode, event);
    }

    @Override
    public void onDestroyView() {
        if (agentWeb != null) {
            agentWeb.getWebView().destroy();
        }
        super.onDestroyView();
    }
}
