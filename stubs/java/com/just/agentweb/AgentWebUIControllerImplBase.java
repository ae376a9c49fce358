// Stand-in for AgentWeb (com.just.agentweb): shows the messages of a web page to the user.
package com.just.agentweb;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public class AgentWebUIControllerImplBase {
    protected String TAG = getClass().getSimpleName();

    public void onShowMessage(String message, String intent) {
        Toast.makeText(Utils.getApp(), message, Toast.LENGTH_SHORT).show();
    }
}
