/*
 * Connects BCardEditActivity's view fields to the views in its layout and later releases them. The
 * constructor runs once per binding, and unbind clears the same fields.
 */
package com.renvanix.teamkit.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.renvanix.teamkit.bcard.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class BCardEditActivity_ViewBinding implements Unbinder {
  private BCardEditActivity target;

  @UiThread
  public BCardEditActivity_ViewBinding(BCardEditActivity target, View source) {
    // Each lookup finds a required view by id and casts it to the field's type, failing with the
    // field name if it is missing or mismatched.
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.rdBusines = Utils.findRequiredViewAsType(source, R.id.rd_busines, "field 'rdBusines'", EditText.class);
    target.stvNum = Utils.findRequiredViewAsType(source, R.id.stv_num, "field 'stvNum'", SuperTextView.class);
    target.tvAddCareer = Utils.findRequiredViewAsType(source, R.id.tv_add_career, "field 'tvAddCareer'", TextView.class);
    target.recCareer = Utils.findRequiredViewAsType(source, R.id.rec_career, "field 'recCareer'", RecyclerView.class);
    target.tvAddHonor = Utils.findRequiredViewAsType(source, R.id.tv_add_honor, "field 'tvAddHonor'", TextView.class);
    target.recHonor = Utils.findRequiredViewAsType(source, R.id.rec_honor, "field 'recHonor'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BCardEditActivity target = this.target;
    // A second unbind throws, because the target reference was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.titlebar = null;
    target.rdBusines = null;
    target.stvNum = null;
    target.tvAddCareer = null;
    target.recCareer = null;
    target.tvAddHonor = null;
    target.recHonor = null;
  }
}
