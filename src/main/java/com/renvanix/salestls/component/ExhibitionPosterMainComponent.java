/*
 * Defines the contract for injecting dependencies into an ExhibitionPosterMainActivity.
 */
package com.renvanix.salestls.component;

import com.renvanix.salestls.mvp.ui.activity.poter.ExhibitionPosterMainActivity;

public interface ExhibitionPosterMainComponent {
    void inject(ExhibitionPosterMainActivity activity);
}
