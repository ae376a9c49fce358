/*
 * Declares one inject overload for each of five screen classes. The static type of the argument
 * picks the overload, and an implementation fills that screen's injected members.
 */
package com.renvanix.accountsys.component;

import com.renvanix.accountsys.mvp.ui.activity.LoginActivity;
import com.renvanix.accountsys.mvp.ui.activity.PasswordConfirmActivity;
import com.renvanix.accountsys.mvp.ui.activity.RegisterActivity;
import com.renvanix.accountsys.mvp.ui.activity.SettingNameActivity;
import com.renvanix.accountsys.mvp.ui.activity.VerificationCodeCheckActivity;

public interface ActivityComponent {
    /**
     * Returns nothing, so its only effect is on the instance passed in.
     */
    void inject(LoginActivity loginActivity);

    void inject(RegisterActivity registerActivity);

    void inject(PasswordConfirmActivity passwordConfirmActivity);

    void inject(VerificationCodeCheckActivity verificationCodeCheckActivity);

    void inject(SettingNameActivity settingNameActivity);
}
