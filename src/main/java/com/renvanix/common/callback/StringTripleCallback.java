/*
 * Delivers three String values together: first, second and third.
 */
package com.renvanix.common.callback;

public interface StringTripleCallback {

    void onStrings(String first, String second, String third);
}
