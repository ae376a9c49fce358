/*
 * Carries one iRole int, given to the constructor, replaceable by setiRole and returned unchanged
 * by getiRole.
 */
package com.renvanix.common.event;

public class IRoleChangeEvent {
     private int iRole;

    public IRoleChangeEvent(int iRole) {
        this.iRole = iRole;
    }

    public int getiRole() {
        return iRole;
    }

    public void setiRole(int iRole) {
        this.iRole = iRole;
    }
}
