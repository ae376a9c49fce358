/*
 * Empty base type with no members, extended by PreparedAttributesBean.
 */
package com.renvanix.teamofc.mvp.bean.recruit;

public class BaseAttributesBean {
}
