/*
 * Delivers one Date result back to the code that passed it.
 */
package com.renvanix.common.callback;

import java.util.Date;

public interface DateCallback {

    void onDate(Date date);
}
