/*
 * Holds one private UserInfoBean field that no constructor or method here reads or sets.
 */
package com.renvanix.common.entity.model;

/**
 * desc   : 如果不知道用什么模块区信息模拟，就放这里吧
 */
public class SimulationUserInfoBean {

    private UserInfoBean mUserInfoBean;

}
