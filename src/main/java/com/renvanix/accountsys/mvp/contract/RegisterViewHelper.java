package com.renvanix.accountsys.mvp.contract;

/**
 * Static no-op helpers for the register view.
 */
public abstract class RegisterViewHelper {

    /**
     * Both helpers ignore their arguments, so a null view or message is accepted and nothing
     * happens.
     */
    public static void showToast(RegisterContract.View view, String error) {

    }

    public static void showSuccessTip(RegisterContract.View view, String tag) {

    }
}
