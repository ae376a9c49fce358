/*
 * Dagger Factory that supplies TestBean instances; one shared factory serves all callers, but each
 * get call builds a new TestBean.
 */
package com.renvanix.common.entity.bean;

import dagger.internal.Factory;

public final class TestBean_Factory implements Factory<TestBean> {
    private static final TestBean_Factory INSTANCE = new TestBean_Factory();

    @Override
    public TestBean get() {
        return new TestBean();
    }

    public static TestBean_Factory create() {
        return INSTANCE;
    }
}
