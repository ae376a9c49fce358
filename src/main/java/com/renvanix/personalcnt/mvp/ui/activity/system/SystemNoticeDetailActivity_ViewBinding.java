/*
 * Binds the title bar, three notice text views and the notice image of a
 * SystemNoticeDetailActivity, and clears them on unbind. Each lookup casts to the field's class.
 * It throws, naming the quoted field, when the id is absent from source or the view has another
 * type.
 */
package com.renvanix.personalcnt.mvp.ui.activity.system;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.personalcnt.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

@SuppressWarnings({"unchecked", "UnusedDeclaration"})
public class SystemNoticeDetailActivity_ViewBinding implements Unbinder {
  private SystemNoticeDetailActivity target;

  @UiThread
  public SystemNoticeDetailActivity_ViewBinding(SystemNoticeDetailActivity target, View source) {
    this.target = target;

    // The titleBar field is found under the id header, not titlebar as in the other screens.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.header, "field 'titleBar'", CommonTitleBar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_system_notice_detail_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_system_notice_detail_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_system_notice_detail_content, "field 'tvContent'", TextView.class);
    target.ivDetail = Utils.findRequiredViewAsType(source, R.id.iv_system_notice_detail, "field 'ivDetail'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemNoticeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind fails at the null check.
    this.target = null;

    target.titleBar = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvContent = null;
    target.ivDetail = null;
  }
}
