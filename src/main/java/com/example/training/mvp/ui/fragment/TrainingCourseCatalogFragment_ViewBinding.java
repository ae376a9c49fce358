/*
 * Binds TrainingCourseCatalogFragment's one RecyclerView field by id from the inflated layout and
 * nulls it on unbind; calling unbind a second time throws IllegalStateException.
 */
package com.example.training.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.training.R;

public class TrainingCourseCatalogFragment_ViewBinding implements Unbinder {
  private TrainingCourseCatalogFragment target;

  @UiThread
  public TrainingCourseCatalogFragment_ViewBinding(TrainingCourseCatalogFragment target,
      View source) {
    this.target = target;

    // Throws with the field name in the message if the id is missing or the view is not a
    // RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainingCourseCatalogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
