// Stand-in for CheckVersionLib's custom update dialog factory; the dialog's commit/cancel buttons carry the ids
// versionchecklib_version_dialog_commit / versionchecklib_version_dialog_cancel.
package com.allenliu.versionchecklib.v2.callback;

import android.app.Dialog;
import android.content.Context;

import com.allenliu.versionchecklib.v2.builder.UIData;

public interface CustomVersionDialogListener {
    Dialog getCustomVersionDialog(Context context, UIData versionBundle);
}
