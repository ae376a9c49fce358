/*
 * Declares the single injection entry point for RegistrationListActivity.
 */
package com.renvanix.teamofc.component;

import com.renvanix.teamofc.mvp.ui.activity.common.RegistrationListActivity;

/**
 * 快速扫面签到
 */
public interface RegistrationListComponent {
    void inject(RegistrationListActivity registrationList);
}
