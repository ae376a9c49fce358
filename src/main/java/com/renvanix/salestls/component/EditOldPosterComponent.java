/*
 * Defines the contract for injecting dependencies into an EditOldPoterActivityActivity.
 */
package com.renvanix.salestls.component;

import com.renvanix.salestls.mvp.ui.activity.poter.EditOldPoterActivityActivity;

public interface EditOldPosterComponent {
    void inject(EditOldPoterActivityActivity activity);
}
