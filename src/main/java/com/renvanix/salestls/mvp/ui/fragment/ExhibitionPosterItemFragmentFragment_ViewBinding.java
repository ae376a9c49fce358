/*
 * Looks up the fragment's grid in the inflated view and assigns it to mRecyclerView, then clears
 * that field again on unbind.
 */
package com.renvanix.salestls.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.common.widget.XRecyclerView;
import com.renvanix.salestls.R;

public class ExhibitionPosterItemFragmentFragment_ViewBinding implements Unbinder {
  private ExhibitionPosterItemFragmentFragment target;

  @UiThread
  public ExhibitionPosterItemFragmentFragment_ViewBinding(ExhibitionPosterItemFragmentFragment target,
      View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExhibitionPosterItemFragmentFragment target = this.target;
    // The first unbind nulls target, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
