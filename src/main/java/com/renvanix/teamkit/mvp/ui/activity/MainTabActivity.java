/*
 * Builds its tab bar at runtime. Each route is resolved through ARouter, and a tab button and
 * fragment are added only when the route yields a fragment, so the tab count and indices depend on
 * which modules are in the build. All tab fragments sit hidden in one container, and selectTab
 * shows one and hides the rest, keeping the button selection in step. The presenter loads the
 * certificate status, signs in to IM and handles scanned QR codes, answering through
 * showCertResult and showMessage. Events arrive on two buses: simple-eventbus @Subscriber methods
 * and greenrobot @Subscribe methods.
 */
package com.renvanix.teamkit.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.renvanix.common.UserManager;
import com.renvanix.common.entity.event.OpenDrawerLayoutEvent;
import com.renvanix.common.entity.event.QRCodeEvent;
import com.renvanix.common.event.ComRestarMainEvent;
import com.renvanix.common.event.LoginEvent;
import com.renvanix.common.event.NewNoticeEvent;
import com.renvanix.common.utils.SpUtils;
import com.renvanix.common.view.dialog.FirstLoginDialog;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.personalcnt.mvp.event.MoldEvent;
import com.renvanix.teamkit.R;
import com.renvanix.teamkit.di.DaggerMainTabComponent;
import com.renvanix.teamkit.di2.MainModule;
import com.renvanix.teamkit.mvp.contract.CertListContract;
import com.renvanix.teamkit.mvp.presenter.MainPresenter;
import com.renvanix.teamkit.mvp.ui.fragment.MineBCardFragment;
import com.renvanix.teamkit.mvp.ui.fragment.WorkPlatformFragment;
import com.renvanix.teamkit.mvp.ui.popup.WeatherPopup;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * The main tabs: one tab for each tab screen route in the build, the work platform and "my card"
 * tabs, the "post" button with the weather popup, the "mine" page in a drawer that
 * OpenDrawerLayoutEvent opens, the
 * message centre tab (selected for position 1: reminder and notice pushes), and the answers to the session,
 * QR-code and badge events.
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/main/main")
public class MainTabActivity extends MianBaseActivity<MainPresenter> implements CertListContract.CertListView {
    /**
     * TAB_ROUTES and TAB_TITLES are paired by index and must stay the same length, since the loop
     * in initData reads both with one index.
     */
    private static final String[] TAB_ROUTES = {"/team/control", "/sales/control", "/customer/control"};
    private static final int[] TAB_TITLES = {R.string.main_tab_team, R.string.main_tab_sales, R.string.main_tab_customer};
    /** What the items of the "post" popup's grid open, in their order. */
    private static final String[] POST_ROUTES = {"/team/scaner", "/itinerary/add", "/customer/add"};

    /**
     * tabFragments and tabViews grow together in addTab, so index i in one matches index i in the
     * other. selectTab relies on that.
     */
    private final List<Fragment> tabFragments = new ArrayList<>();
    private final List<TextView> tabViews = new ArrayList<>();
    private DrawerLayout drawerLayout;
    private boolean certLoading;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMainTabComponent.builder().withMainTabModule(new MainModule(this)).withAppComponent(appComponent).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main_tab;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        drawerLayout = findViewById(R.id.main_drawer);
        LinearLayout tabBar = findViewById(R.id.main_tabs);
        // One Bundle with the signed-in user's iUserId is shared by the message centre, the card
        // tab and the drawer page.
        Bundle mineArgs = new Bundle();
        mineArgs.putString("iUserId", UserManager.getInstance().getUserInfo().getiUserId());
        // A route missing from the build yields null and addTab drops it, so the later tabs shift
        // left. With no team route, for example, the sales tab takes index 0.
        for (int i = 0; i < TAB_ROUTES.length; i++) {
            addTab(tabBar, tabFragment(TAB_ROUTES[i], null), TAB_TITLES[i]);
        }
        // Recorded before adding, so this is the message centre's index when its route resolves.
        // With all three tab routes present it is 3.
        int messageTab = tabFragments.size();
        addTab(tabBar, tabFragment("/personal/messagecenter", mineArgs), R.string.main_tab_message);
        // The work and card fragments are built directly rather than routed, so these two tabs
        // exist in every build.
        addTab(tabBar, new WorkPlatformFragment(), R.string.main_tab_work);
        MineBCardFragment card = new MineBCardFragment();
        card.setArguments(mineArgs);
        addTab(tabBar, card, R.string.main_tab_card);
        // added last to first, so the other tabs have their views when the team tab's first load
        // posts the current team to them
        for (int i = tabFragments.size() - 1; i >= 0; i--) {
            // commitNow applies each add-and-hide at once, before the next pass of the loop.
            getSupportFragmentManager().beginTransaction().add(R.id.main_content, tabFragments.get(i)).hide(tabFragments.get(i)).commitNow();
        }
        // The drawer page goes into its own container, main_mine, and is skipped without error
        // when its route is absent. It is never part of the tab lists.
        Fragment mine = tabFragment("/personal/gateway", mineArgs);
        if (mine != null) {
            getSupportFragmentManager().beginTransaction().add(R.id.main_mine, mine).commitNow();
        }
        // Position 1 in the launching intent picks the index recorded for the message centre. Any
        // other value, or no extra, opens the first tab.
        selectTab(getIntent().getIntExtra("position", 0) == 1 && messageTab < tabFragments.size() ? messageTab : 0);

        if (getIntent().getBooleanExtra("firstLogin", false)) {
            new FirstLoginDialog(this).show();
        }
        // On this path the guide opens only when the intent carries isLogin and FIRST_MAIN_OPEN
        // reads true; a missing key counts as true.
        if (getIntent().getBooleanExtra("isLogin", false) && (Boolean) SpUtils.getSpValue(this, "FIRST_MAIN_OPEN", true)) {
            ARouter.getInstance().build("/main/guide").navigation(this);
        }
        // The presenter's results come back through the view methods at the end of this class.
        mPresenter.loadCertStatus();
        mPresenter.loginIm();
        connectSocket();
        initPostView();
        // Each click makes a new WeatherPopup and stores it in socket, so the item callback
        // dismisses the popup just shown. The item position indexes POST_ROUTES, so it must stay
        // below that array's length of three.
        postImageView.setOnClickListener(v -> {
            socket = new WeatherPopup(this, position -> {
                socket.dismissAnimated();
                ARouter.getInstance().build(POST_ROUTES[position]).navigation(this);
            });
            socket.show();
        });
    }

    private void addTab(LinearLayout tabBar, Fragment fragment, int title) {
        // A null fragment adds neither a fragment nor a button, which keeps the two lists the same
        // length.
        if (fragment == null) return;
        // Captured as final for the click listener. It equals the tab's position in both lists,
        // because both are appended in this call.
        final int index = tabFragments.size();
        tabFragments.add(fragment);
        TextView tab = (TextView) getLayoutInflater().inflate(R.layout.item_main_tab, tabBar, false);
        tab.setText(title);
        tab.setOnClickListener(v -> selectTab(index));
        tabBar.addView(tab);
        tabViews.add(tab);
    }

    /** The fragment behind a tab route, or null while no such fragment is in the build. */
    private Fragment tabFragment(String path, Bundle args) {
        // args may be null, as it is for the first three tab routes.
        Postcard postcard = ARouter.getInstance().build(path).with(args);
        try {
            // completion fills the Postcard from the route table and throws when the path is
            // unknown. That case returns null instead of crashing the screen.
            LogisticsCenter.completion(postcard);
        } catch (RuntimeException noRoute) {
            return null;
        }
        // Only routes registered as fragments are used; navigation on a fragment Postcard returns
        // a fragment instance rather than starting an activity.
        return postcard.getType() == RouteType.FRAGMENT ? (Fragment) postcard.navigation(this) : null;
    }

    private void selectTab(int position) {
        // Each fragment gets its own transaction, committed at once. A position out of range hides
        // every tab and selects no button.
        for (int i = 0; i < tabFragments.size(); i++) {
            if (i == position) {
                getSupportFragmentManager().beginTransaction().show(tabFragments.get(i)).commitNow();
            } else {
                getSupportFragmentManager().beginTransaction().hide(tabFragments.get(i)).commitNow();
            }
            tabViews.get(i).setSelected(i == position);
        }
    }

    @Subscriber
    public void onLoginEvent(LoginEvent event) {
        // Sign-in receives the event's tip text as the msg extra, and this screen closes so that
        // back does not return to the tabs.
        ARouter.getInstance().build("/Login/mpLogin").withString("msg", event.getStrTip()).navigation(this);
        finish();
    }

    @Subscriber
    public void onOpenDrawer(OpenDrawerLayoutEvent event) {
        drawerLayout.openDrawer(GravityCompat.START);
    }

    @Subscriber
    public void onQRCode(QRCodeEvent event) {
        String code = event.getQrUrl();
        // The checks run in this order, so a code containing both words is treated as a team join.
        // The team id is the text after the last '=': a code ending in id=58 gives 58, and with no
        // '=' lastIndexOf returns -1, so the whole code is passed.
        if (code.contains("jointeam")) {
            mPresenter.submitApply("", "", code.substring(code.lastIndexOf('=') + 1));
        } else if (code.contains("recruit")) {
            // Codes containing recruit go to signInByAccount unchanged; every other code goes to
            // signIn.
            mPresenter.signInByAccount(code);
        } else {
            mPresenter.signIn(code);
        }
    }

    @org.greenrobot.eventbus.Subscribe
    public void onRestart(ComRestarMainEvent event) {
        // Restarting goes through the splash screen, which decides again between sign-in and main.
        ARouter.getInstance().build("/main/splash").navigation(this);
        finish();
    }

    @org.greenrobot.eventbus.Subscribe
    public void onNewNotice(NewNoticeEvent event) {
        // The badge is shown on NewNoticeEvent and hidden on MoldEvent; nothing else in this class
        // changes it.
        findViewById(R.id.main_badge).setVisibility(View.VISIBLE);
    }

    @org.greenrobot.eventbus.Subscribe
    public void onMold(MoldEvent event) {
        findViewById(R.id.main_badge).setVisibility(View.GONE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs each time the screen returns to the foreground, and greenrobot EventBus
        // throws when a subscriber registers twice, hence the check.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        // The only unregister call, so the greenrobot handlers stay active while the activity is
        // stopped in the background.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void showCertResult(String value) {
        ToastHelper.showToast(value);
    }

    @Override
    public void setCertLoading(boolean loadAll) {
        certLoading = loadAll;
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastHelper.showToast(message);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
