/*
 * Carries a keynote flag and a customer id in public fields, set by the constructor and writable
 * directly afterwards.
 */
package com.renvanix.common.entity.event;

public class CbKeynoteEvent {
    public boolean cbKeynote;
    public String iCustomerId;

    public CbKeynoteEvent(boolean cbKeynote,String iCustomerId) {this.cbKeynote=cbKeynote;this.iCustomerId=iCustomerId;}

}
