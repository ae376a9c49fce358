/*
 * Defines the contract for injecting dependencies into an EditShareNewPoterActivityActivity
 * instance.
 */
package com.renvanix.salestls.component;

import com.renvanix.salestls.mvp.ui.activity.poter.EditShareNewPoterActivityActivity;

public interface EditSharePosterComponent {
    void inject(EditShareNewPoterActivityActivity activity);
}
