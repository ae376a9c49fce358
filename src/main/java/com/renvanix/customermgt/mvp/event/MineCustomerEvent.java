/*
 * Carries a type code, a customer id, a name and a search flag. All four are set in the
 * constructor and stay public, mutable fields.
 */
package com.renvanix.customermgt.mvp.event;

public class MineCustomerEvent {

    public MineCustomerEvent(int type, String iCustomerId,String name,boolean isSearch) {
        this.type = type;
        this.iCustomerId=iCustomerId;
        this.name=name;
        this.isSearch=isSearch;
    }

    public int type;

    public String iCustomerId;
    public String name;

    public boolean  isSearch;
}
