/*
 * Connects each view field of PersonalCenterActivity to the view with the matching id under a
 * given root, and unbind clears them again. The constructor must run before the activity touches
 * its rows, and unbind can be called only once.
 */
package com.renvanix.personalcnt.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.renvanix.personalcnt.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class PersonalCenterActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; set to null by unbind, which is how a second unbind is
     * detected.
     */
    private PersonalCenterActivity target;

    /**
     * Each lookup finds the view by id under source, checks its class and fails with the given
     * description if the view is missing or of another type.
     */
    @UiThread
    public PersonalCenterActivity_ViewBinding(PersonalCenterActivity target, View source) {
        this.target = target;

        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
        target.stvAddHeader = Utils.findRequiredViewAsType(source, R.id.stv_add_header, "field 'stvAddHeader'", SuperTextView.class);
        target.stvName = Utils.findRequiredViewAsType(source, R.id.stv_name, "field 'stvName'", SuperTextView.class);
        target.stvSex = Utils.findRequiredViewAsType(source, R.id.stv_sex, "", SuperTextView.class);
        target.stvCompany = Utils.findRequiredViewAsType(source, R.id.stv_company, "field 'stvCompany'", SuperTextView.class);
        target.stvJob = Utils.findRequiredViewAsType(source, R.id.stv_job, "field 'stvJob'", SuperTextView.class);
        target.stvPhone = Utils.findRequiredViewAsType(source, R.id.stv_phone, "field 'stvPhone'", SuperTextView.class);
        target.stvWx = Utils.findRequiredViewAsType(source, R.id.stv_wx, "", SuperTextView.class);
        target.stvMailbox = Utils.findRequiredViewAsType(source, R.id.stv_mailbox, "field 'stvMailbox'", SuperTextView.class);
        target.stvFb = Utils.findRequiredViewAsType(source, R.id.stv_fb, "", SuperTextView.class);
        target.stvEnglishName = Utils.findRequiredViewAsType(source, R.id.stv_english_name, "field 'stvEnglishName'", SuperTextView.class);
        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonalCenterActivity target = this.target;
        // A second call throws here because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field stops the activity from keeping references to its views after
        // unbinding.
        target.titlebar = null;
        target.stvAddHeader = null;
        target.stvName = null;
        target.stvSex = null;
        target.stvCompany = null;
        target.stvJob = null;
        target.stvPhone = null;
        target.stvWx = null;
        target.stvMailbox = null;
        target.stvFb = null;
        target.stvEnglishName = null;
        target.ivHeader = null;
    }
}
