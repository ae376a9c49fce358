package com.renvanix.common.callback;

/**
 * The two buttons at the bottom of a dialog: left (usually cancel) and right (usually confirm).
 */
public interface BottomButtonListener {

    void leftBottom();

    void rightBotton();
}
