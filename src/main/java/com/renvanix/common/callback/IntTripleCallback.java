/*
 * Delivers three int values together, named options1 to options3.
 */
package com.renvanix.common.callback;

public interface IntTripleCallback {

    void onInts(int options1, int options2, int options3);
}
