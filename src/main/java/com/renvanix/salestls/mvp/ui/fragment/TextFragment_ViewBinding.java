/*
 * Butter Knife view binding for TextFragment. The constructor finds the description text view in
 * the inflated view and assigns it to the fragment's field, and unbind sets it back to null. A
 * second unbind on the same binding throws IllegalStateException.
 */
package com.renvanix.salestls.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.salestls.R;

public class TextFragment_ViewBinding implements Unbinder {
  private TextFragment target;

  @UiThread
  public TextFragment_ViewBinding(TextFragment target, View source) {
    this.target = target;

    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TextFragment target = this.target;
    // target is null only after an earlier unbind, which is why a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.tvDescribe = null;
  }
}
