/*
 * Delivers one int value back to the code that passed it.
 */
package com.renvanix.common.callback;

public interface IntCallback {

    void onValue(int value);
}
