// Stand-in for CheckVersionLib's version request callback: turns the server answer into dialog data (null: no update).
package com.allenliu.versionchecklib.v2.callback;

import com.allenliu.versionchecklib.v2.builder.UIData;

public interface RequestVersionListener {
    UIData onRequestVersionSuccess(String result);

    void onRequestVersionFailure(String message);
}
