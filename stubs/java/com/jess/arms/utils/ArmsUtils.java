// Stand-in for MVPArms' ArmsUtils: app component lookup, messages and activity start.
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.Toast;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

public final class ArmsUtils {
    private ArmsUtils() {
    }

    public static AppComponent obtainAppComponentFromContext(Context context) {
        Preconditions.checkNotNull(context, "%s cannot be null", Context.class.getName());
        Context app = context.getApplicationContext();
        if (!(app instanceof App)) {
            throw new IllegalStateException(app.getClass().getName() + " must implement " + App.class.getName());
        }
        return ((App) app).getAppComponent();
    }

    /** Shows the text in a Snackbar on the current activity, or in a toast when none is shown. */
    public static void snackbarText(String text) {
        Activity activity = AppManager.getAppManager().getCurrentActivity();
        if (activity == null) {
            activity = AppManager.getAppManager().getTopActivity();
        }
        if (activity != null) {
            View view = activity.getWindow().getDecorView().findViewById(android.R.id.content);
            Snackbar.make(view, text, Snackbar.LENGTH_SHORT).show();
        } else {
            Toast.makeText(AppManager.getAppManager().getApplication(), text, Toast.LENGTH_SHORT).show();
        }
    }

    public static void startActivity(Intent intent) {
        AppManager.getAppManager().startActivity(intent);
    }
}
