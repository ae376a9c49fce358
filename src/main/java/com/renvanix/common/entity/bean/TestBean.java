/*
 * Empty class with only a no-argument constructor and no state.
 */
package com.renvanix.common.entity.bean;

public class TestBean {

    public TestBean() {

    }
}
