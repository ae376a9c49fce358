/*
 * Has one inject method, which DaggerMailListDetailsDataComponent uses to give the activity its
 * presenter.
 */
package main.java.com.netease.nim.demo.di.component;

import main.java.com.netease.nim.demo.mvp.ui.activity.MailListDetailsDataActivity;

/**
 * Hands the screen its presenter.
 */
public interface MailListDetailsDataComponent {
    void inject(MailListDetailsDataActivity target);
}
