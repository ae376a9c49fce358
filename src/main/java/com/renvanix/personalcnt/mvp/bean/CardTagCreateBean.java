/*
 * Deprecated empty class: it declares no fields, constructors or methods.
 */
package com.renvanix.personalcnt.mvp.bean;

@Deprecated
public class CardTagCreateBean {
}
