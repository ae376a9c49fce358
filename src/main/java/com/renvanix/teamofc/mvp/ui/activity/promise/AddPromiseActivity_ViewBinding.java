/*
 * Binds the views of AddPromiseActivity by id and clears them again on unbind. The constructor
 * looks up each of the eleven views in the source layout and assigns it to the matching
 * package-private field of the target. unbind drops the target reference and then nulls every
 * field, so the activity holds no view references once its views are gone.
 */
package com.renvanix.teamofc.mvp.ui.activity.promise;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.renvanix.teamofc.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class AddPromiseActivity_ViewBinding implements Unbinder {

    private AddPromiseActivity target;

    @UiThread
    public AddPromiseActivity_ViewBinding(AddPromiseActivity target, View source) {
        this.target = target;
        // Butter Knife's findRequiredViewAsType throws when the id is missing from the layout or
        // the view has a different type. The message names the field, which points to the failing
        // binding.
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
        target.stvNotify = Utils.findRequiredViewAsType(source, R.id.stv_notify, "field 'stvNotify'", SuperTextView.class);
        target.stvDate = Utils.findRequiredViewAsType(source, R.id.stv_date, "field 'stvDate'", SuperTextView.class);
        target.stvTime = Utils.findRequiredViewAsType(source, R.id.stv_time, "field 'stvTime'", SuperTextView.class);
        target.stvRange = Utils.findRequiredViewAsType(source, R.id.stv_range, "field 'stvRange'", SuperTextView.class);
        target.recTeam = Utils.findRequiredViewAsType(source, R.id.rec_team, "field 'recTeam'", RecyclerView.class);
        target.recUser = Utils.findRequiredViewAsType(source, R.id.rec_user, "field 'recUser'", RecyclerView.class);
        target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
        target.edTitle = Utils.findRequiredViewAsType(source, R.id.ed_title, "field 'edTitle'", EditText.class);
        target.stv_content_num = Utils.findRequiredViewAsType(source, R.id.stv_content_num, "field 'stv_content_num'", TextView.class);
        target.stvCollectAbsence = Utils.findRequiredViewAsType(source, R.id.stv_collect_absence, "field 'stvCollectAbsence'", SuperTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddPromiseActivity target = this.target;
        // A second unbind call fails fast, because the target reference was already cleared by the
        // first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields are nulled, so any later unbind call throws
        // instead of reaching them.
        this.target = null;

        target.titlebar = null;
        target.stvNotify = null;
        target.stvDate = null;
        target.stvTime = null;
        target.stvRange = null;
        target.recTeam = null;
        target.recUser = null;
        target.et_content = null;
        target.edTitle = null;
        target.stv_content_num = null;
        target.stvCollectAbsence = null;
    }
}
