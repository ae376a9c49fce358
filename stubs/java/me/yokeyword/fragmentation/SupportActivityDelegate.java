// Stand-in for Fragmentation (me.yokeyword.fragmentation): back presses and root fragments of one activity.
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportActivityDelegate {
    private final ISupportActivity mSupport;
    private final FragmentActivity mActivity;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private FragmentAnimator mFragmentAnimator;

    public SupportActivityDelegate(ISupportActivity support) {
        // This stub throws IllegalArgumentException where Fragmentation throws a plain
        // RuntimeException, so code that catches RuntimeException still catches it.
        if (!(support instanceof FragmentActivity)) {
            throw new IllegalArgumentException("ISupportActivity must be a FragmentActivity");
        }
        mSupport = support;
        mActivity = (FragmentActivity) support;
    }

    public void onCreate(Bundle savedInstanceState) {
        mFragmentAnimator = mSupport.onCreateFragmentAnimator();
    }

    public FragmentAnimator getFragmentAnimator() {
        return mFragmentAnimator;
    }

    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        mFragmentAnimator = fragmentAnimator;
    }

    public void post(Runnable runnable) {
        mHandler.post(runnable);
    }

    /** Offers the back press to the shown fragment (its shown children first), then to the activity. */
    public void onBackPressed() {
        if (!dispatchBackPressed(SupportHelper.getActiveFragment(mActivity.getSupportFragmentManager()))) {
            mSupport.onBackPressedSupport();
        }
    }

    private boolean dispatchBackPressed(ISupportFragment fragment) {
        if (fragment == null) {
            return false;
        }
        if (dispatchBackPressed(SupportHelper.getActiveFragment(((Fragment) fragment).getChildFragmentManager()))) {
            return true;
        }
        return fragment.onBackPressedSupport();
    }

    /** The activity's own default: pop the fragment back stack down to its root, then finish. */
    public void onBackPressedSupport() {
        FragmentManager fm = mActivity.getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 1) {
            fm.popBackStack();
        } else {
            ActivityCompat.finishAfterTransition(mActivity);
        }
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        SupportFragmentDelegate.loadRoot(mActivity.getSupportFragmentManager(), containerId, toFragment, true);
    }

    public void pop() {
        SupportFragmentDelegate.popBackStack(mActivity.getSupportFragmentManager());
    }

    public void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
    }
}
