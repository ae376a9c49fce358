/*
 * Connects AearCodeActivity's three rows and its title bar to the activity's fields, and routes
 * each row's click to onViewClicked. Each row view is kept in its own field so unbind() can detach
 * its listener later. unbind() then nulls the activity's fields and these view references, and
 * throws if it is called twice.
 */
package com.renvanix.accountsys.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.renvanix.accountsys.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * 选择区号
 */
public class AearCodeActivity_ViewBinding implements Unbinder {
  private AearCodeActivity target;

  /**
   * Kept only so unbind() can remove the click listener, which holds a reference to the activity.
   */
  private View chinaView;
  private View hkView;
  private View mcView;

  @UiThread
  public AearCodeActivity_ViewBinding(AearCodeActivity target, View source) {
    this.target = target;

    // Throws if the id is absent, naming both the field and the method that needed the view.
    View chinaViewFound = Utils.findRequiredView(source, R.id.stv_china, "field 'stvChina' and method 'onViewClicked'");
    // castView throws if the found view is not a SuperTextView.
    target.stvChina = Utils.castView(chinaViewFound, R.id.stv_china, "field 'stvChina'", SuperTextView.class);
    chinaView = chinaViewFound;
    // DebouncingOnClickListener ignores further debounced clicks until the main thread has run
    // once more, so a fast double tap calls onViewClicked, and therefore finish(), a single time.
    chinaViewFound.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View hkViewFound = Utils.findRequiredView(source, R.id.stv_hk, "field 'stvHk' and method 'onViewClicked'");
    target.stvHk = Utils.castView(hkViewFound, R.id.stv_hk, "field 'stvHk'", SuperTextView.class);
    hkView = hkViewFound;
    hkViewFound.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View mcViewFound = Utils.findRequiredView(source, R.id.stv_mc, "field 'stvMc' and method 'onViewClicked'");
    target.stvMc = Utils.castView(mcViewFound, R.id.stv_mc, "field 'stvMc'", SuperTextView.class);
    mcView = mcViewFound;
    mcViewFound.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title bar needs no listener in this class, so it is only looked up and cast.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AearCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stvChina = null;
    target.stvHk = null;
    target.stvMc = null;
    target.titlebar = null;

    // Removing the listeners drops their reference to the old target activity.
    chinaView.setOnClickListener(null);
    chinaView = null;
    hkView.setOnClickListener(null);
    hkView = null;
    mcView.setOnClickListener(null);
    mcView = null;
  }
}
