/*
 * Defines the contract for injecting dependencies into an EditDownPoterActivityActivityActivity
 * instance.
 */
package com.renvanix.salestls.component;

import com.renvanix.salestls.mvp.ui.activity.EditDownPoterActivityActivityActivity;

public interface EditDownPosterComponent {
    void inject(EditDownPoterActivityActivityActivity activity);
}
