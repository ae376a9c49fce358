/*
 * Declares a single inject method that receives the SignUpActivity screen.
 */
package com.renvanix.teamofc.component;

import com.renvanix.teamofc.mvp.ui.activity.common.SignUpActivity;

public interface SignUpComponent {
    void inject(SignUpActivity activity);
}
