// Stand-in for CheckVersionLib's forced update callback: the user declined an update that is required.
package com.allenliu.versionchecklib.v2.callback;

public interface ForceUpdateListener {
    void onShouldForceUpdate();
}
