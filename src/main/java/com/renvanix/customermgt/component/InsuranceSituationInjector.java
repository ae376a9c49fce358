/*
 * Single injection entry point for the insurance situation fragment.
 */
package com.renvanix.customermgt.component;

import com.renvanix.customermgt.mvp.ui.fragment.InsuranceSituationFragment;

public interface InsuranceSituationInjector {
    void inject(InsuranceSituationFragment insuranceSituationFragment);
}
