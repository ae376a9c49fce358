/*
 * Binds the fragment's views from its inflated layout and wires their clicks. The constructor
 * looks up each view by id, casts it to the field's declared type and stores it on the fragment.
 * For eleven of the twelve views it also keeps the view here and attaches a listener that forwards
 * clicks to the fragment's onViewClicked. unbind reverses this once: it clears the fragment's
 * fields, detaches every listener and drops the kept views.
 */
package com.renvanix.personalcnt.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.renvanix.personalcnt.R;

/**
 * Holds the fragment only between construction and unbind; a null target marks the binding as
 * cleared.
 */
public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * Each View field below keeps a clickable view only so unbind can remove its listener; tvName
   * gets no listener and so has no such field.
   */
  private View headerView;

  private View authenticationStatusView;

  private View safeView;

  private View timeView;

  private View payView;

  private View addView;

  private View setView;

  private View kefuView;

  private View contentView;

  private View scanView;

  private View collectionView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this description, when the id is
    // absent from source, so a layout without iv_header fails here rather than later through a
    // null field.
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'ivHeader' and method 'onViewClicked'");
    // castView throws IllegalStateException with the same description when the found view is not
    // an ImageView.
    target.ivHeader = Utils.castView(view, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    headerView = view;
    // Every listener in this constructor calls the same onViewClicked, so the fragment must tell
    // the views apart by v's id. DebouncingOnClickListener drops a click that follows another
    // before its posted reset has run, so a quick double tap leads to one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvName is looked up and typed in one step and gets no click handling.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_authentication_status, "field 'tvAuthenticationStatus' and method 'onViewClicked'");
    target.tvAuthenticationStatus = Utils.castView(view, R.id.tv_authentication_status, "field 'tvAuthenticationStatus'", TextView.class);
    authenticationStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_safe, "field 'stvSafe' and method 'onViewClicked'");
    target.stvSafe = Utils.castView(view, R.id.stv_safe, "field 'stvSafe'", SuperTextView.class);
    safeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_time, "field 'stvTime' and method 'onViewClicked'");
    target.stvTime = Utils.castView(view, R.id.stv_time, "field 'stvTime'", SuperTextView.class);
    timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_pay, "field 'stvPay' and method 'onViewClicked'");
    target.stvPay = Utils.castView(view, R.id.stv_pay, "field 'stvPay'", SuperTextView.class);
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_add, "field 'stvAdd' and method 'onViewClicked'");
    target.stvAdd = Utils.castView(view, R.id.stv_add, "field 'stvAdd'", SuperTextView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_set, "field 'stvSet' and method 'onViewClicked'");
    target.stvSet = Utils.castView(view, R.id.stv_set, "field 'stvSet'", SuperTextView.class);
    setView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_kefu, "field 'stvKefu' and method 'onViewClicked'");
    target.stvKefu = Utils.castView(view, R.id.stv_kefu, "field 'stvKefu'", SuperTextView.class);
    kefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The container llContent is bound as a LinearLayout and, like the rows around it, forwards
    // its clicks to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_content, "field 'llContent' and method 'onViewClicked'");
    target.llContent = Utils.castView(view, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    contentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_scan, "field 'stvScan' and method 'onViewClicked'");
    target.stvScan = Utils.castView(view, R.id.stv_scan, "field 'stvScan'", SuperTextView.class);
    scanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_collection, "field 'stvCollection' and method 'onViewClicked'");
    target.stvCollection = Utils.castView(view, R.id.stv_collection, "field 'stvCollection'", SuperTextView.class);
    collectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields stops it from holding views of a layout that is being torn
    // down.
    target.ivHeader = null;
    target.tvName = null;
    target.tvAuthenticationStatus = null;
    target.stvSafe = null;
    target.stvTime = null;
    target.stvPay = null;
    target.stvAdd = null;
    target.stvSet = null;
    target.stvKefu = null;
    target.llContent = null;
    target.stvScan = null;
    target.stvCollection = null;

    // Each listener captures the fragment, so removing it breaks the reference from view to
    // fragment; the kept view is then dropped as well.
    headerView.setOnClickListener(null);
    headerView = null;
    authenticationStatusView.setOnClickListener(null);
    authenticationStatusView = null;
    safeView.setOnClickListener(null);
    safeView = null;
    timeView.setOnClickListener(null);
    timeView = null;
    payView.setOnClickListener(null);
    payView = null;
    addView.setOnClickListener(null);
    addView = null;
    setView.setOnClickListener(null);
    setView = null;
    kefuView.setOnClickListener(null);
    kefuView = null;
    contentView.setOnClickListener(null);
    contentView = null;
    scanView.setOnClickListener(null);
    scanView = null;
    collectionView.setOnClickListener(null);
    collectionView = null;
  }
}
