/*
 * Hosts a web page inside an AgentWebFragment and routes the back key through it. initData reads
 * the url extra and shows the join button only for one fixed page. It then calls initFragment,
 * which adds the fragment with the url, type and isBanckShow extras. The bannerShown flag is
 * shared by the activity and the fragment: setBannerShown, also driven by WebBanckEvent, pushes it
 * to the fragment, and onKeyDown swallows every key while it is true.
 */
package com.renvanix.common.view.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.R;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.event.WebBanckEvent;
import com.renvanix.common.utils.SoftInputResizer;
import com.flyco.roundview.RoundTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import org.simple.eventbus.Subscriber;

@Route(path = "/order/web")
public class CommonWebActivity extends BaseSupportActivity {


    private AgentWebFragment agentWebFragment;

    private FragmentManager fragmentManager;

    private String url;


    /**
     * While true, onKeyDown consumes every key, so the back key cannot leave the page.
     */
    private boolean bannerShown;

    private RoundTextView joinButton;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }


    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }


    /**
     * Needs agentWebFragment, so this must run after initFragment. It keeps the activity flag and
     * the fragment's copy in step.
     */
    public void setBannerShown(boolean show) {
        bannerShown=show;
        agentWebFragment.setBannerShown(bannerShown);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (bannerShown) return true;
        if (agentWebFragment!=null){
            // A key the fragment does not handle falls to default handling. If this is the only
            // activity in the app manager's list, the /main/main route is opened first, so backing
            // out of a lone web page lands on the main screen.
            if (!agentWebFragment.onKey(keyCode,event)){
                //没有上一个页面时，进入首页
                if (ArmsUtils.obtainAppComponentFromContext(this).appManager().getActivityList().size() == 1) {
                    ARouter.getInstance().build("/main/main").navigation();
                    return super.onKeyDown(keyCode, event);
                }
                return super.onKeyDown(keyCode, event);
            }
        }else{
            return super.onKeyDown(keyCode, event);
        }
        // The fragment handled the key, so it is reported as consumed.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }


    @Override
    public void post(Runnable runnable) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_common_web;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // The keyboard starts hidden, and the window resizes when it appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        SoftInputResizer.attach(this);

        url = getIntent().getStringExtra("url");
        joinButton = (RoundTextView) findViewById(R.id.tv_start_join);

        // Only this exact address shows the join button; any other url hides it.
        if(url.equals("https://h5.webapp.example/app/single/analogadata.html")){
            joinButton.setVisibility(View.VISIBLE);
        }else{
            joinButton.setVisibility(View.GONE);
        }

        FrameLayout container_framelayout = (FrameLayout) findViewById(R.id.container_framelayout);
        initFragment();
    }



    private void initFragment() {
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // Defaults to false, so without the isBanckShow extra keys reach the fragment normally.
        bannerShown = getIntent().getBooleanExtra("isBanckShow",false);
        int container_framelayout = R.id.container_framelayout;
        Bundle bundle = new Bundle();
        agentWebFragment = AgentWebFragment.newInstance(bundle,bannerShown);
        ft.add(container_framelayout, agentWebFragment, AgentWebFragment.class.getName());
        // The url and type go into the bundle after it was passed to newInstance and after add,
        // but before the transaction is committed.
        bundle.putString("url_key", url);
        bundle.putString("url_type", getIntent().getStringExtra("type"));
        ft.commit();
    }

    @Subscriber
    private void webBanckEvent(WebBanckEvent event){
        setBannerShown(event.isBanckShow());
    }


}
