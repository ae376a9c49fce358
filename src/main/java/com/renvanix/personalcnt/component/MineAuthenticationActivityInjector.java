package com.renvanix.personalcnt.component;

import com.renvanix.personalcnt.mvp.ui.activity.auth.MIneAuthenticationActivity;

/**
 * What the component's builder hands back: injects the MIneAuthenticationActivity screen.
 */
public interface MineAuthenticationActivityInjector {
    void inject(MIneAuthenticationActivity activity);
}
