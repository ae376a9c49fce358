/*
 * Defines the contract for injecting dependencies into an ExhibitionPosterItemFragmentFragment.
 */
package com.renvanix.salestls.component;

import com.renvanix.salestls.mvp.ui.fragment.ExhibitionPosterItemFragmentFragment;

public interface ExhibitionPosterItemComponent {
    void inject(ExhibitionPosterItemFragmentFragment fragment);
}
