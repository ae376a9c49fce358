// Stand-in for FlycoDialog's DialogMenuItem: the name and icon of one ActionSheetDialog entry.
package com.flyco.dialog.entity;

public class DialogMenuItem {
    public String operName;
    public int resId;

    public DialogMenuItem(String operName, int resId) {
        this.operName = operName;
        this.resId = resId;
    }
}
