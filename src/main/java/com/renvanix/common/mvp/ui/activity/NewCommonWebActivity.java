/*
 * Builds an AgentWeb view in the container and exposes a JsBridge to the page under "android". The
 * bridge gets the url, pageRedirectString and articleType extras and the toolbar. The title bar's
 * back button and the back key both try the page's history first, unless a WebBanckEvent has
 * locked the back key. For a user whose demo flag is "2", a button asks the presenter to convert
 * the account. showConvertResult then stores the returned user and token, hides the button and
 * hands the token to the page's GiveYouToken function.
 */
package com.renvanix.common.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.roundview.RoundTextView;
import com.jess.arms.di.component.AppComponent;
import com.just.agentweb.AgentWeb;
import com.renvanix.common.R;
import com.renvanix.common.UserManager;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.entity.model.UserBean;
import com.renvanix.common.event.WebBanckEvent;
import com.renvanix.common.mvp.contract.NewCommonWebContract;
import com.renvanix.common.mvp.presenter.NewCommonWebPresenter;
import com.renvanix.common.utils.JsBridge;
import com.renvanix.common.web.component.DaggerNewCommonWebComponent;
import com.renvanix.common.web.module.NewCommonWebModule;
import com.renvanix.common.widget.toast.ToastHelper;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.simple.eventbus.Subscriber;

/**
 * The app's H5 page screen. It loads url and lets the page act through JsBridge (exposed to the
 * page as "android"); a page that needs data gets pageRedirectString through the bridge. The back
 * key goes back in the page first. A demo (guest) user can turn the account into a registered
 * one from here.
 */
@Route(path = "/common/web")
public class NewCommonWebActivity extends BaseSupportActivity<NewCommonWebPresenter>
        implements NewCommonWebContract.NewCommonWebContractView {

    /** Type sent to the server to turn a demo user into a registered one. */
    static final String CONVERT_TO_REGISTERED = "1";

    /**
     * Created in initData, then used by onKeyDown, showConvertResult and onDestroy.
     */
    private AgentWeb agentWeb;
    /**
     * While true, the back key is swallowed entirely. Each WebBanckEvent overwrites it with
     * isBanckShow.
     */
    private boolean backLocked;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter through Dagger, with the module built around this activity as the
        // presenter's view.
        DaggerNewCommonWebComponent.builder()
                .appComponent(appComponent)
                .webModule(new NewCommonWebModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_common_web;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String url = getIntent().getStringExtra("url");
        CommonTitleBar titleBar = findViewById(R.id.titlebar);
        titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressedSupport();
            }
        });
        FrameLayout container = findViewById(R.id.container_framelayout);
        // Starts with no url, so the page is loaded only after the bridge is added below; a
        // WebView exposes a new JavaScript interface from the next page load on.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(null);
        Toolbar toolbar = findViewById(R.id.toolbar);
        agentWeb.getWebView().addJavascriptInterface(new JsBridge(this, agentWeb, url,
                getIntent().getStringExtra("pageRedirectString"), toolbar,
                getIntent().getStringExtra("articleType")), "android");
        // JavaScript must be on for the page to reach the "android" bridge at all.
        agentWeb.getWebView().getSettings().setJavaScriptEnabled(true);
        // A missing or empty url loads nothing, leaving the page blank.
        if (!TextUtils.isEmpty(url)) {
            agentWeb.getWebView().loadUrl(url);
        }

        RoundTextView convertButton = findViewById(R.id.tv_start_join);
        // Comparing from the literal means a null flag counts as not a demo user and hides the
        // button.
        boolean demoUser = "2".equals(UserManager.getInstance().getUserInfo().getiDemoUser());
        convertButton.setVisibility(demoUser ? View.VISIBLE : View.GONE);
        convertButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guarded because the presenter exists only after injection has run.
                if (mPresenter != null) {
                    mPresenter.convert(CONVERT_TO_REGISTERED);
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // backLocked is checked first, so while it is set AgentWeb is never asked to go back.
        // Otherwise handleKeyEvent returns true when the page consumed the key, for example by
        // going back one page. Only when both are false does the activity's own back handling run.
        if (keyCode == KeyEvent.KEYCODE_BACK && (backLocked || agentWeb.handleKeyEvent(keyCode, event))) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscriber
    private void webBanckEvent(WebBanckEvent event) {
        backLocked = event.isBanckShow();
    }

    /**
     * The account is now a registered one: keep its user and token and give the page the token.
     */
    @Override
    public void showConvertResult(UserBean userBean) {
        // User and token are stored before the token goes to the page, so app and page agree on
        // the converted account.
        UserManager.getInstance().setUserInfo(userBean.getUser_info());
        UserManager.getInstance().setToken(userBean.getDtk());
        findViewById(R.id.tv_start_join).setVisibility(View.GONE);
        agentWeb.getJsAccessEntrace().quickCallJs("GiveYouToken", userBean.getDtk());
    }

    /**
     * Nothing further is needed here, because showConvertResult already did the work.
     */
    @Override
    public void onConvertFinished() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastHelper.showToast(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Destroys the WebView before the superclass tears the activity down.
        if (agentWeb != null) {
            agentWeb.getWebView().destroy();
        }
        super.onDestroy();
    }
}
