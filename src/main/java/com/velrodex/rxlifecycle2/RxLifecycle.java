/*
 * Finds or adds a headless fragment under the tag "lifecycle2_tag" and returns it as a
 * LifecycleProvider. Support-library activities go through the v4 fragment manager with a
 * LifecycleV4Fragment; every other activity uses the platform manager with a LifecycleFragment.
 */
package com.velrodex.rxlifecycle2;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.support.v4.app.FragmentActivity;

public final class RxLifecycle {

    /**
     * attach a lifecycle-fragment.
     */
    public static LifecycleProvider attach(Activity activity) {
        if (activity instanceof FragmentActivity) {
            return attach((FragmentActivity) activity);
        } else {
            FragmentManager fm = activity.getFragmentManager();
            // Looking up the fixed tag first keeps repeated calls from adding duplicates; if
            // another fragment already holds that tag, the cast below throws ClassCastException.
            Fragment fragment = fm.findFragmentByTag("lifecycle2_tag");
            if (fragment == null) {
                fragment = new LifecycleFragment();
                fm.beginTransaction().add(fragment, "lifecycle2_tag")
                        .commitAllowingStateLoss();
                // commitAllowingStateLoss only schedules the add; executing pending transactions
                // attaches the fragment before returning, so an immediate second call finds it by
                // tag.
                fm.executePendingTransactions();
            }
            return (LifecycleProvider) fragment;
        }
    }

    /**
     * attach a lifecycle-fragment-v4.
     */
    private static LifecycleProvider attach(FragmentActivity activity) {
        android.support.v4.app.FragmentManager fm = activity.getSupportFragmentManager();
        android.support.v4.app.Fragment fragment = fm.findFragmentByTag("lifecycle2_tag");
        if (fragment == null) {
            fragment = new LifecycleV4Fragment();
            fm.beginTransaction().add(fragment, "lifecycle2_tag")
                    .commitNowAllowingStateLoss();
        }
        return (LifecycleProvider) fragment;
    }
}
