/*
 * Declares one injection entry point, implemented by CommissionDetailsDaggerComponent for the
 * fragment.
 */
package com.renvanix.personalcnt.component;

import com.renvanix.personalcnt.mvp.ui.fragment.CommissionDetailsFragment;

public interface CommissionDetailsFragmentComponent {
    void inject(CommissionDetailsFragment fragment);
}
