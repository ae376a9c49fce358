/*
 * Every sheet goes through showOptionDialog. It shows an ActionSheetDialog without a title, and on
 * a tap it dismisses the sheet and reports the entry's index to a PositionCallback. The other show
 * methods forward to it, unchanged or after collecting each menu item's operName. The contact
 * methods offer the service phone and email strings, then start a dial or mail intent for the one
 * chosen.
 */
package com.renvanix.common.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.renvanix.common.R;
import com.renvanix.common.callback.PositionCallback;

/**
 * Bottom option sheets: pick one of several entries, or reach customer service by phone or email.
 */
public class DialogUtils {

    /** A PositionCallback under the name some screens use. */
    public abstract static class OnOptionsSelectCallback implements PositionCallback {

        /**
         * Subclasses implement this; onPosition passes the tapped index straight through.
         */
        public abstract void onOptionsSelect(int options);

        @Override
        public void onPosition(int position) {
            onOptionsSelect(position);
        }
    }

    /**
     * Shows the entries in a bottom sheet with a cancel button; a chosen entry closes the sheet
     * and goes to callback with its index.
     */
    public static ActionSheetDialog showOptionDialog(Context context, String[] items, final PositionCallback callback) {
        final ActionSheetDialog dialog = new ActionSheetDialog(context, items, null);
        dialog.isTitleShow(false);
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dismissed first, so the sheet is already closing when the chosen action starts.
                dialog.dismiss();
                // The callback is first used here, so a null callback fails only when an entry is
                // tapped.
                callback.onPosition(position);
            }
        });
        dialog.show();
        return dialog;
    }

    public static ActionSheetDialog showOptionDialogCopy(Context context, String[] items, PositionCallback callback) {
        return showOptionDialog(context, items, callback);
    }

    public static ActionSheetDialog showItemDialog(Context context, String[] items, PositionCallback callback) {
        return showOptionDialog(context, items, callback);
    }

    /** Customer service: call the service line or write to the service mailbox. */
    public static ActionSheetDialog showItemDialog(Context context, java.util.ArrayList<com.flyco.dialog.entity.DialogMenuItem> items, PositionCallback callback) {
        // Names keep the list's order, so the index sent to callback is also the index into items.
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = items.get(i).operName;
        }
        return showOptionDialog(context, names, callback);
    }

    public static void showDialOrMailDialog(final Context context) {
        final String phone = context.getString(R.string.common_service_phone);
        final String email = context.getString(R.string.common_service_email);
        showOptionDialog(context, new String[]{phone, email}, new PositionCallback() {
            @Override
            public void onPosition(int position) {
                // The array is {phone, email}, so index 0 dials "tel:" plus the phone, and any
                // other index, that is 1, opens "mailto:" plus the email.
                Intent intent = position == 0
                        ? new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone))
                        : new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
                // NEW_TASK lets a context that is not an activity start the intent.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Same sheet as showDialOrMailDialog.
     */
    public static void showDialOrMailDialogAlt(Context context) {
        showDialOrMailDialog(context);
    }

    /**
     * Same sheet as showDialOrMailDialog.
     */
    public static void showContactServiceDialog(Context context) {
        showDialOrMailDialog(context);
    }
}
