package com.renvanix.common.widget;

import android.app.Activity;
import android.util.Log;

import com.just.agentweb.g;

public class LoggingWebClient extends g {
    private Activity activity;
    public LoggingWebClient(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(String message, String sourceID) {
        // The superclass runs first, then the message is logged at info level.
        super.a(message, sourceID);
        Log.i(c,"message:"+message);
    }
}
