/*
 * Carries one reg string that setReg may replace.
 */
package com.renvanix.common.event;

/**
 * 验证引用链接事件
 */

public class CheckExternalLinkEvent {
    private String reg;
    public CheckExternalLinkEvent(String reg) {
        this.reg = reg;
    }

    public String getReg() {
        // Gives an empty string for a null reg, so it never returns null.
        return reg==null?"":reg;
    }

    public void setReg(String reg) {
        this.reg = reg;
    }
}
