/*
 * Delivers one String result back to the code that passed it.
 */
package com.renvanix.common.callback;

public interface StringCallback {

    void onString(String s);
}
