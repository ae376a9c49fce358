package com.renvanix.personalcnt.mvp.bean;

/**
 * One row of the message centre: its type (1 system notices, 2 team notices, 3 reminders) and the
 * unread summary shown for it.
 */
public class TestBean {
    private int type;
    private Model data;

    public TestBean(int type, Model data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public Model getData() {
        return data;
    }
}
