/*
 * Callback contract taking a key code and KeyEvent, returning a boolean.
 */
package com.renvanix.common.widget.web;

import android.view.KeyEvent;

public interface KeyEventListener {
    boolean onKey(int keyCode, KeyEvent event);
}
