package com.renvanix.accountsys.mvp.contract;

/**
 * Static no-op helpers for the register view.
 */
public abstract class RegisterViewHelper {

    /**
     * Both helpers ignore their arguments, so a null view or message is accepted and nothing
     * happens.
     */
    public static void showToast(RegisterContract.View2 view, String error) {

    }

    public static void showSuccessTip(RegisterContract.View2 view, String tag) {

    }
}
