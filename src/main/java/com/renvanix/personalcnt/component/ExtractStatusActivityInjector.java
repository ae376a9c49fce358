package com.renvanix.personalcnt.component;

import com.renvanix.personalcnt.mvp.ui.activity.appointments.ExtractStatusActivity;

/**
 * What the component's builder hands back: injects the ExtractStatusActivity screen.
 */
public interface ExtractStatusActivityInjector {
    void inject(ExtractStatusActivity activity);
}
