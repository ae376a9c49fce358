/*
 * Delivers one int position back to the code that passed it.
 */
package com.renvanix.common.callback;

public interface PositionCallback {

    void onPosition(int position);
}
