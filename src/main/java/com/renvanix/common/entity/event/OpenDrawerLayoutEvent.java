package com.renvanix.common.entity.event;

/**
 * desc   :打开抽屉式布局
 */
public class OpenDrawerLayoutEvent {
}
