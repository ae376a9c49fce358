// Stand-in for Fragmentation (me.yokeyword.fragmentation): lazy init, visibility, back stack and results of one fragment.
package me.yokeyword.fragmentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import java.util.List;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportFragmentDelegate {
    private static final String STATE_HIDDEN = "fragmentation_state_save_status";

    private final ISupportFragment mSupportF;
    private final Fragment mFragment;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private FragmentActivity _mActivity;
    private FragmentAnimator mFragmentAnimator;
    private Bundle mSaveInstanceState;

    private boolean mIsSupportVisible;
    private boolean mLazyInitDone;
    private boolean mEnterAnimationCreated;

    private Bundle mNewBundle;
    private ISupportFragment mResultRequester;
    private int mRequestCode;
    private int mResultCode = ISupportFragment.RESULT_CANCELED;
    private Bundle mResultData;

    public SupportFragmentDelegate(ISupportFragment support) {
        if (!(support instanceof Fragment)) {
            throw new IllegalArgumentException("ISupportFragment must be a support Fragment");
        }
        mSupportF = support;
        mFragment = (Fragment) support;
    }

    public ExtraTransaction extraTransaction() {
        return new ExtraTransaction(this);
    }

    public void onAttach(Activity activity) {
        _mActivity = (FragmentActivity) activity;
    }

    public FragmentActivity getActivity() {
        return _mActivity;
    }

    public void onCreate(Bundle savedInstanceState) {
        mSaveInstanceState = savedInstanceState;
    }

    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        FragmentAnimator animator = getFragmentAnimator();
        int res = 0;
        if (animator != null) {
            boolean popping = transit == FragmentTransaction.TRANSIT_FRAGMENT_CLOSE;
            res = enter ? (popping ? animator.getPopEnter() : animator.getEnter())
                    : (popping ? animator.getPopExit() : animator.getExit());
        }
        if (res == 0 || _mActivity == null) {
            return null;
        }
        Animation animation = AnimationUtils.loadAnimation(_mActivity, res);
        if (enter) {
            mEnterAnimationCreated = true;
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation a) {
                }

                @Override
                public void onAnimationEnd(Animation a) {
                    mSupportF.onEnterAnimationEnd(mSaveInstanceState);
                }

                @Override
                public void onAnimationRepeat(Animation a) {
                }
            });
        }
        return animation;
    }

    /** Restores the hidden state saved with the instance; without an enter animation the enter ends now. */
    public void onActivityCreated(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mSaveInstanceState = savedInstanceState;
            if (savedInstanceState.containsKey(STATE_HIDDEN) && mFragment.getFragmentManager() != null) {
                FragmentTransaction ft = mFragment.getFragmentManager().beginTransaction();
                if (savedInstanceState.getBoolean(STATE_HIDDEN)) {
                    ft.hide(mFragment);
                } else {
                    ft.show(mFragment);
                }
                ft.commitAllowingStateLoss();
            }
        }
        mHandler.post(() -> {
            if (!mEnterAnimationCreated) {
                mSupportF.onEnterAnimationEnd(mSaveInstanceState);
            }
        });
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(STATE_HIDDEN, mFragment.isHidden());
    }

    public void onResume() {
        updateVisibility();
    }

    public void onPause() {
        dispatchVisible(false);
    }

    /** The next view gets its own lazy init. */
    public void onDestroyView() {
        dispatchVisible(false);
        mLazyInitDone = false;
        mEnterAnimationCreated = false;
    }

    /** A fragment started for a result hands it to its starter as it goes. */
    public void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        final ISupportFragment requester = mResultRequester;
        if (requester != null && _mActivity != null && !_mActivity.isFinishing()) {
            mResultRequester = null;
            final int requestCode = mRequestCode;
            final int resultCode = mResultCode;
            final Bundle data = mResultData;
            new Handler(Looper.getMainLooper()).post(() -> requester.onFragmentResult(requestCode, resultCode, data));
        }
    }

    /** The fragment's own default: the back press is not consumed. */
    public boolean onBackPressedSupport() {
        return false;
    }

    public void onHiddenChanged(boolean hidden) {
        if (mFragment.isResumed()) {
            updateVisibility();
        }
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (mFragment.isResumed()) {
            updateVisibility();
        }
    }

    /** Runs the action after the pending fragment transactions. */
    public void enqueueAction(Runnable runnable) {
        mHandler.post(runnable);
    }

    public void onEnterAnimationEnd(Bundle savedInstanceState) {
    }

    public void onLazyInitView(Bundle savedInstanceState) {
    }

    public void onSupportVisible() {
    }

    public void onSupportInvisible() {
    }

    public boolean isSupportVisible() {
        return mIsSupportVisible;
    }

    public FragmentAnimator getFragmentAnimator() {
        if (mFragmentAnimator == null) {
            mFragmentAnimator = mSupportF.onCreateFragmentAnimator();
            if (mFragmentAnimator == null && _mActivity instanceof ISupportActivity) {
                mFragmentAnimator = ((ISupportActivity) _mActivity).getSupportDelegate().getFragmentAnimator();
            }
        }
        return mFragmentAnimator;
    }

    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        mFragmentAnimator = fragmentAnimator;
    }

    /** The result that the fragment which started this one for a result gets when this one goes. */
    public void setFragmentResult(int resultCode, Bundle bundle) {
        mResultCode = resultCode;
        mResultData = bundle;
    }

    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    public void onNewBundle(Bundle args) {
    }

    public void putNewBundle(Bundle newBundle) {
        mNewBundle = newBundle;
    }

    public void hideSoftInput() {
        View view = mFragment.getView();
        if (view == null && _mActivity != null) {
            view = _mActivity.getWindow().getDecorView();
        }
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void showSoftInput(View view) {
        if (view == null) {
            return;
        }
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        loadRootFragment(containerId, toFragment, true, false);
    }

    /**
     * allowAnimation is ignored here, whereas in the library it decides whether the root fragment
     * plays its enter animation.
     */
    public void loadRootFragment(int containerId, ISupportFragment toFragment, boolean addToBackStack, boolean allowAnimation) {
        loadRoot(mFragment.getChildFragmentManager(), containerId, toFragment, addToBackStack);
    }

    static void loadRoot(FragmentManager fm, int containerId, ISupportFragment toFragment, boolean addToBackStack) {
        String tag = toFragment.getClass().getName();
        FragmentTransaction ft = fm.beginTransaction().add(containerId, (Fragment) toFragment, tag);
        if (addToBackStack) {
            ft.addToBackStack(tag);
        }
        ft.commitAllowingStateLoss();
    }

    /** Adds all as siblings in the container and shows only the one at showPosition. */
    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        FragmentTransaction ft = mFragment.getChildFragmentManager().beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            Fragment to = (Fragment) toFragments[i];
            ft.add(containerId, to, to.getClass().getName());
            if (i != showPosition) {
                ft.hide(to);
            }
        }
        ft.commitAllowingStateLoss();
    }

    /** Shows the fragment and hides every other child fragment. */
    public void showHideFragment(ISupportFragment showFragment) {
        showHideFragment(showFragment, null);
    }

    /** Shows one child fragment and hides the other; with no other given, hides all other children. */
    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        if (showFragment == hideFragment) {
            return;
        }
        FragmentManager fm = mFragment.getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction().show((Fragment) showFragment);
        if (hideFragment != null) {
            ft.hide((Fragment) hideFragment);
        } else {
            for (Fragment f : fm.getFragments()) {
                if (f != null && f != showFragment) {
                    ft.hide(f);
                }
            }
        }
        ft.commitAllowingStateLoss();
    }

    public void start(ISupportFragment toFragment) {
        start(toFragment, ISupportFragment.STANDARD);
    }

    /** Puts the fragment over this one in the same container and back stack. */
    public void start(ISupportFragment toFragment, int launchMode) {
        start(toFragment, launchMode, null);
    }

    void start(ISupportFragment toFragment, int launchMode, String tag) {
        FragmentManager fm = mFragment.getFragmentManager();
        if (fm == null) {
            return;
        }
        if (launchMode == ISupportFragment.SINGLETOP || launchMode == ISupportFragment.SINGLETASK) {
            ISupportFragment existing = SupportHelper.findFragment(fm, toFragment.getClass());
            boolean onTop = existing != null && existing == SupportHelper.getActiveFragment(fm);
            if (existing != null && (onTop || launchMode == ISupportFragment.SINGLETASK)) {
                if (!onTop) {
                    fm.popBackStack(existing.getClass().getName(), 0);
                }
                SupportFragmentDelegate toDelegate = toFragment.getSupportDelegate();
                final Bundle bundle = toDelegate.mNewBundle != null ? toDelegate.mNewBundle : ((Fragment) toFragment).getArguments();
                final ISupportFragment target = existing;
                mHandler.post(() -> target.onNewBundle(bundle));
                return;
            }
        }
        String name = tag != null ? tag : toFragment.getClass().getName();
        fm.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .add(mFragment.getId(), (Fragment) toFragment, name)
                .hide(mFragment)
                .addToBackStack(name)
                .commitAllowingStateLoss();
    }

    /** Starts the fragment; when it goes, this one gets its result in onFragmentResult. */
    public void startForResult(ISupportFragment toFragment, int requestCode) {
        SupportFragmentDelegate toDelegate = toFragment.getSupportDelegate();
        toDelegate.mResultRequester = mSupportF;
        toDelegate.mRequestCode = requestCode;
        start(toFragment);
    }

    /** Starts the fragment in place of this one, which leaves the back stack. */
    public void startWithPop(ISupportFragment toFragment) {
        FragmentManager fm = mFragment.getFragmentManager();
        if (fm == null) {
            return;
        }
        int count = fm.getBackStackEntryCount();
        String name = toFragment.getClass().getName();
        if (count > 0 && mFragment.getTag() != null
                && mFragment.getTag().equals(fm.getBackStackEntryAt(count - 1).getName())) {
            int containerId = mFragment.getId();
            fm.popBackStack();
            fm.beginTransaction().add(containerId, (Fragment) toFragment, name).addToBackStack(name)
                    .commitAllowingStateLoss();
        } else {
            fm.beginTransaction().remove(mFragment).add(mFragment.getId(), (Fragment) toFragment, name)
                    .commitAllowingStateLoss();
        }
    }

    public void replaceFragment(ISupportFragment toFragment, boolean addToBackStack) {
        FragmentManager fm = mFragment.getFragmentManager();
        if (fm == null) {
            return;
        }
        String name = toFragment.getClass().getName();
        FragmentTransaction ft = fm.beginTransaction().replace(mFragment.getId(), (Fragment) toFragment, name);
        if (addToBackStack) {
            ft.addToBackStack(name);
        }
        ft.commitAllowingStateLoss();
    }

    public void pop() {
        popBackStack(mFragment.getFragmentManager());
    }

    public void popChild() {
        popBackStack(mFragment.getChildFragmentManager());
    }

    static void popBackStack(FragmentManager fm) {
        if (fm != null && fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        }
    }

    /** Pops back to the latest started fragment of the class, and that one too if inclusive. */
    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        FragmentManager fm = mFragment.getFragmentManager();
        if (fm == null) {
            return;
        }
        fm.popBackStack(targetFragmentClass.getName(), includeTargetFragment ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
    }

    /** Visible: resumed, shown, meant to be seen (view pager) and inside a visible parent. */
    private void updateVisibility() {
        dispatchVisible(mFragment.isResumed() && !mFragment.isHidden() && mFragment.getUserVisibleHint()
                && isParentVisible());
    }

    private boolean isParentVisible() {
        Fragment parent = mFragment.getParentFragment();
        if (parent == null) {
            return true;
        }
        if (parent instanceof ISupportFragment) {
            return ((ISupportFragment) parent).isSupportVisible();
        }
        return parent.isResumed() && !parent.isHidden() && parent.getUserVisibleHint();
    }

    private void dispatchVisible(boolean visible) {
        if (visible == mIsSupportVisible) {
            return;
        }
        mIsSupportVisible = visible;
        if (visible) {
            if (!mLazyInitDone) {
                mLazyInitDone = true;
                mSupportF.onLazyInitView(mSaveInstanceState);
            }
            mSupportF.onSupportVisible();
        } else {
            mSupportF.onSupportInvisible();
        }
        if (mFragment.isAdded()) {
            List<Fragment> children = mFragment.getChildFragmentManager().getFragments();
            for (Fragment child : children) {
                if (child instanceof ISupportFragment && child.isAdded()) {
                    ((ISupportFragment) child).getSupportDelegate().updateVisibility();
                }
            }
        }
    }
}
