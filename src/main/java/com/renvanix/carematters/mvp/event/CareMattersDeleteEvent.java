/*
 * Carries a single matter id, set by the constructor and replaceable through the setter; there is
 * no no-argument constructor.
 */
package com.renvanix.carematters.mvp.event;

/**
 * 事项-删除事件
 */
public class CareMattersDeleteEvent {

    private String iMatterId;

    public CareMattersDeleteEvent(String iMatterId) {
        this.iMatterId = iMatterId;
    }

    public String getiMatterId() {
        return iMatterId;
    }

    public void setiMatterId(String iMatterId) {
        this.iMatterId = iMatterId;
    }
}
