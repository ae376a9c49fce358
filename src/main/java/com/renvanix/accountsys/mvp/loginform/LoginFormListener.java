/*
 * Callbacks that receive the account check result from LoginFormHelper.
 */
package com.renvanix.accountsys.mvp.loginform;

public interface LoginFormListener {
    void onValid(String account);
    void onInvalid();
}
