package com.renvanix.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.view.ui.SettingInfoActivity;
import com.renvanix.testing.Screens;
import com.renvanix.testing.ServerRule;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The common part's jobs (CO-xx), each through the screens as the program opens them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CommonJobsTest {

    @Rule
    public ServerRule server = new ServerRule();

    /**
     * The app (BaseApplication, an MVPArms App) has just started; ARouter keeps its state from the
     * previous test of the run, so it is started again on this app, running its work on the
     * calling thread.
     */
    @Before
    public void restartRouter() {
        ARouter.openDebug();
        try {
            ARouter.getInstance().destroy();
        } catch (InitException notStarted) {
            // first start in this run
        }
        ARouter.setExecutor(new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<>()) {
            @Override
            public void execute(Runnable command) {
                command.run();
            }
        });
        RouteRegistry.register();
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void CO_06_editOneProfileField() {
        ARouter.getInstance().build("/common/setting").withInt("type", 5).withBoolean("isEdit", true)
                .withString("content", "old@example.com").navigation();
        SettingInfoActivity screen = (SettingInfoActivity) Screens.next(RuntimeEnvironment.getApplication());
        CommonTitleBar titleBar = screen.findViewById(R.id.titlebar);
        assertEquals(screen.getString(R.string.mailbox), titleBar.getCenterTextView().getText().toString());
        EditText field = screen.findViewById(R.id.ed_common_info);
        assertEquals("old@example.com", field.getText().toString());

        field.setText("not an address");
        titleBar.getRightTextView().performClick();
        Screens.idle();
        assertFalse(screen.isFinishing());
        assertEquals(screen.getString(R.string.tip_email_error),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_tip)).getText().toString());

        field.setText("new@example.com");
        titleBar.getRightTextView().performClick();
        assertTrue(screen.isFinishing());
        assertEquals(666, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(5, result.getIntExtra("type", -1));
        assertEquals("new@example.com", result.getStringExtra("content"));
    }
}
