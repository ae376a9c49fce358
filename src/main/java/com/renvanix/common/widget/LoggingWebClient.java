/*
 * Extends the AgentWeb base UI controller so that each message it shows is also written to the
 * info log after the base class has handled it.
 */
package com.renvanix.common.widget;

import android.app.Activity;
import android.util.Log;

import com.just.agentweb.AgentWebUIControllerImplBase;

public class LoggingWebClient extends AgentWebUIControllerImplBase {
    private Activity activity;
    public LoggingWebClient(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onShowMessage(String message, String sourceID) {
        super.onShowMessage(message, sourceID);
        Log.i(TAG,"message:"+message);
    }
}
