/*
 * Butter Knife binding for the announce form: the constructor fills the activity's seven view
 * fields from the root view by id and type, and unbind clears them so the activity holds no views
 * after teardown.
 */
package com.renvanix.teamofc.mvp.ui.activity.announce;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.renvanix.teamofc.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class AddAnnounceActivity_ViewBinding implements Unbinder {
  private AddAnnounceActivity target;

  @UiThread
  public AddAnnounceActivity_ViewBinding(AddAnnounceActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different class, and names the
    // field in the message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", CommonTitleBar.class);
    target.edTitle = Utils.findRequiredViewAsType(source, R.id.ed_title, "field 'edTitle'", EditText.class);
    target.stvDate = Utils.findRequiredViewAsType(source, R.id.stv_date, "field 'stvDate'", SuperTextView.class);
    target.stvTime = Utils.findRequiredViewAsType(source, R.id.stv_time, "field 'stvTime'", SuperTextView.class);
    target.edContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'edContent'", EditText.class);
    target.stvNum = Utils.findRequiredViewAsType(source, R.id.stv_content_num, "field 'stvNum'", TextView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.ivCheck, "field 'ivCheck'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAnnounceActivity target = this.target;
    // target is set to null by the first unbind, so a second call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.edTitle = null;
    target.stvDate = null;
    target.stvTime = null;
    target.edContent = null;
    target.stvNum = null;
    target.ivCheck = null;
  }
}
