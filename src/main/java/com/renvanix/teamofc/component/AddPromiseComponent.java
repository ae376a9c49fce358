/*
 * Declares a single inject method that receives the AddPromiseActivity screen.
 */
package com.renvanix.teamofc.component;

import com.renvanix.teamofc.mvp.ui.activity.promise.AddPromiseActivity;

public interface AddPromiseComponent {
    void inject(AddPromiseActivity activity);
}
