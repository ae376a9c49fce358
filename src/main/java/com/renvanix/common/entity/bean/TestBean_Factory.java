package com.renvanix.common.entity.bean;

import a.a.b_2;

/**
 * One shared factory instance is returned by create(). Each get() call builds a new TestBean.
 */
public final class TestBean_Factory implements b_2<TestBean> {
    private static final TestBean_Factory INSTANCE = new TestBean_Factory();

    @Override
    public TestBean get() {
        return new TestBean();
    }

    public static TestBean_Factory create() {
        return INSTANCE;
    }
}
