/*
 * Butter Knife view binding for the visit screen: the constructor looks up its views in the source
 * view and assigns them to the activity's fields, and unbind() clears them again. Unbinding works
 * only once.
 */
package com.renvanix.customermgt.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.renvanix.customermgt.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class AddVisitActivity_ViewBinding implements Unbinder {
  private AddVisitActivity target;

  @UiThread
  public AddVisitActivity_ViewBinding(AddVisitActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or has a different view type.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.stvVitypeType = Utils.findRequiredViewAsType(source, R.id.stv_vitype_type, "field 'stvVitypeType'", SuperTextView.class);
    target.edVisitType = Utils.findRequiredViewAsType(source, R.id.ed_visit_type, "field 'edVisitType'", EditText.class);
    target.stvTime = Utils.findRequiredViewAsType(source, R.id.stv_time, "field 'stvTime'", SuperTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddVisitActivity target = this.target;
    // target is cleared just below, so any later unbind() call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.stvVitypeType = null;
    target.edVisitType = null;
    target.stvTime = null;
  }
}
