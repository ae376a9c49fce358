/*
 * Builds MVP fragments on the Fragmentation library by forwarding almost every lifecycle hook and
 * navigation call to one SupportFragmentDelegate that is built with the fragment itself. That
 * delegate holds the shared state: the activity, visibility, results and the animator. Attach and
 * the create-side hooks run super first and the delegate second, while view and fragment
 * destruction run the delegate first. Transition animations are turned off, because the animator
 * factory, getter and setter all produce DefaultNoAnimator. On detach, the child fragment manager
 * field is cleared by reflection.
 */
package com.renvanix.common.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.animation.Animation;

import com.renvanix.common.entity.bean.TestBean;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;

import java.lang.reflect.Field;

import me.yokeyword.fragmentation.ExtraTransaction;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragmentDelegate;
import me.yokeyword.fragmentation.SupportHelper;
import me.yokeyword.fragmentation.anim.DefaultNoAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public abstract class BaseSupportFragment<P extends IPresenter> extends BaseFragment<P> implements
        ISupportFragment {
    /**
     * Set in onAttach from the delegate, so it is null before attachment and subclasses should
     * read it only after onAttach has run.
     */
    protected FragmentActivity _mActivity;
    /**
     * Created by the field initializer so it exists before any lifecycle callback; every
     * forwarding method below depends on it.
     */
    SupportFragmentDelegate mDelegate = new SupportFragmentDelegate(this);

    @Override
    public SupportFragmentDelegate getSupportDelegate() {
        return mDelegate;
    }

    /**
     * 额外的事务
     *
     * @return ExtraTransaction
     */
    public ExtraTransaction extraTransaction() {
        return mDelegate.extraTransaction();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mDelegate.onAttach(activity);
        // Read only after mDelegate.onAttach, because that call is what records the activity in
        // the delegate.
        _mActivity = mDelegate.getActivity();
    }

    public void post(Runnable runnable) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            mDelegate.onCreate(savedInstanceState);
        } catch (Exception e) {
        }
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return mDelegate.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Forwarded after super, so the base fragment finishes its own activity-created work
        // before the delegate's runs.
        mDelegate.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        mDelegate.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();

        mDelegate.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

        mDelegate.onPause();
    }

    @Override
    public void onDestroyView() {
        // The delegate goes before super here, the reverse of the create-side hooks.
        mDelegate.onDestroyView();
        super.onDestroyView();
    }

    /**
     * 处理回退事件
     */
    @Override
    public boolean onBackPressedSupport() {
        return mDelegate.onBackPressedSupport();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // 通过反射清空 mChildFragmentManager
        try {
            // getDeclaredField sees only fields declared on the named class, so the lookup must
            // use Fragment.class rather than getClass().
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            // Nulling the field drops this fragment's reference to its old child manager once it
            // is detached.
            childFragmentManager.set(this, null);

        } catch (NoSuchFieldException e) {
            // Either reflection failure is rethrown unchecked, so onDetach fails instead of
            // silently keeping the old manager.
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onDestroy() {
        mDelegate.onDestroy();
        super.onDestroy();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mDelegate.onHiddenChanged(hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mDelegate.setUserVisibleHint(isVisibleToUser);

    }

    /**
     * 入队动作
     *
     * @param action runnable
     */
    public void enqueueAction(Runnable action) {
        mDelegate.enqueueAction(action);
    }

    /**
     * 入场动画结束时回调
     */
    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        mDelegate.onEnterAnimationEnd(savedInstanceState);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        mDelegate.onLazyInitView(savedInstanceState);
    }

    @Override
    public void onSupportVisible() {
        mDelegate.onSupportVisible();
    }

    /**
     * 当前Fragment不可见时回调
     */
    @Override
    public void onSupportInvisible() {
        mDelegate.onSupportInvisible();
    }

    /**
     * 当前Fragment是否可见
     *
     * @return true可见
     */
    @Override
    final public boolean isSupportVisible() {
        // Final, so subclasses cannot change how visibility is reported; the delegate alone tracks
        // it.
        return mDelegate.isSupportVisible();
    }

    /**
     * 返回无动画的FragmentAnimator
     */
    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // The delegate asks for this when it needs the fragment's animator, so every transition of
        // this fragment runs without animation.
        return new DefaultNoAnimator();
    }

    /**
     * @return 无动画的动画构造器
     */
    public FragmentAnimator getFragmentAnimator() {
        // Returns a new DefaultNoAnimator on each call instead of asking the delegate, so it never
        // reflects a value passed to setFragmentAnimator.
        return new DefaultNoAnimator();
    }

    /**
     * 设置动画构造器, 传入的参数不使用, 始终设置为无动画
     *
     * @param fragmentAnimator 动画构造器
     */
    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        mDelegate.setFragmentAnimator(new DefaultNoAnimator());
    }

    /**
     * 设置当前fragment在前一个fragment 执行startForResult 的返回值
     */
    public void setFragmentResult(int resultCode, Bundle bundle) {
        mDelegate.setFragmentResult(resultCode, bundle);
    }

    /**
     * startForResult 启动的Fragment 返回结果时回调
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        数据
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        mDelegate.onFragmentResult(requestCode, resultCode, data);
    }

    /**
     * 处理新的Bundle
     *
     * @param bundle
     */
    @Override
    public void onNewBundle(Bundle bundle) {
        mDelegate.onNewBundle(bundle);
    }

    /**
     * 放入新的Bundle
     *
     * @param newBundle
     */
    public void putNewBundle(Bundle newBundle) {
        mDelegate.putNewBundle(newBundle);
    }

    /**
     * 隐藏软键盘
     */
    protected void hideSoftInput() {
        mDelegate.hideSoftInput();
    }

    /**
     * 显示软键盘
     *
     * @param view 显示到视图
     */
    protected void showSoftInput(final View view) {
        mDelegate.showSoftInput(view);
    }

    /**
     * 加载根Fragment, 即Activity内的第一个Fragment 或 Fragment内的第一个子Fragment
     *
     * @param containerId 容器id
     * @param toFragment  目标Fragment
     */
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        mDelegate.loadRootFragment(containerId, toFragment);
    }

    /**
     * @param containerId    容器id
     * @param toFragment     目标Fragment
     * @param addToBackStack 是否加入到回退栈
     * @param allowAnimation 是否允许转场动画
     */
    public void loadRootFragment(int containerId, ISupportFragment toFragment, boolean addToBackStack, boolean allowAnimation) {
        mDelegate.loadRootFragment(containerId, toFragment, addToBackStack, allowAnimation);
    }

    /**
     * 加载多个同级根Fragment
     */
    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        // showPosition indexes toFragments; for example, three fragments with showPosition 1 are
        // all loaded and only the second is left shown.
        mDelegate.loadMultipleRootFragment(containerId, showPosition, toFragments);
    }

    /**
     * show一个Fragment,hide其他同栈所有Fragment
     * <p>
     * 建议使用更明确的{@link #showHideFragment(ISupportFragment, ISupportFragment)}
     *
     * @param showFragment 需要show的Fragment
     */
    public void showHideFragment(ISupportFragment showFragment) {
        mDelegate.showHideFragment(showFragment);
    }

    /**
     * show一个Fragment,hide一个Fragment
     */
    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        mDelegate.showHideFragment(showFragment, hideFragment);
    }

    /**
     * 启动目标Fragment
     *
     * @param toFragment 目标Fragment
     */
    public void start(ISupportFragment toFragment) {
        mDelegate.start(toFragment);
    }

    /**
     * 启动目标Fragment
     *
     * @param toFragment 目标Fragment
     * @param launchMode 启动模式
     */
    public void start(ISupportFragment toFragment, int launchMode) {
        // launchMode takes the ISupportFragment launch-mode constants, such as SINGLETASK.
        mDelegate.start(toFragment, launchMode);
    }

    /**
     * 启动目标Fragment, 并返回目标Fragment的结果 回调
     *
     * @param toFragment  目标Fragment
     * @param requestCode 请求码
     */
    public void startForResult(ISupportFragment toFragment, int requestCode) {
        // The result comes back to this fragment's onFragmentResult with the same requestCode.
        mDelegate.startForResult(toFragment, requestCode);
    }

    /**
     * 启动目标Fragment, 并结束当前Fragment
     *
     * @param toFragment 目标Fragment
     */
    public void startWithPop(ISupportFragment toFragment) {
        mDelegate.startWithPop(toFragment);
    }

    /**
     * 替换Fragment
     *
     * @param toFragment
     * @param addToBack
     */
    public void replaceFragment(ISupportFragment toFragment, boolean addToBack) {
        mDelegate.replaceFragment(toFragment, addToBack);
    }

    /**
     * 出栈
     */
    public void pop() {
        mDelegate.pop();
    }

    /**
     * 出栈到目标fragment
     *
     * @param targetFragmentClass   目标fragment
     * @param includeTargetFragment 是否包含该fragment
     */
    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        // With includeTargetFragment true the target is popped as well; with false, popping stops
        // when the target is on top.
        mDelegate.popTo(targetFragmentClass, includeTargetFragment);
    }

    /**
     * 子栈出栈
     */
    public void popChild() {
        mDelegate.popChild();
    }

    public <T extends ISupportFragment> T findChildFragment(Class<T> fragmentClass) {
        // Searches only this fragment's child manager, so fragments held by the activity's manager
        // are not found here.
        return SupportHelper.findFragment(getChildFragmentManager(), fragmentClass);
    }

    /**
     * Package-private so BaseSupportFragmentMembersInjector in this package can assign it; that
     * injector stores a new TestBean here.
     */
    TestBean anInt;

}
