/*
 * Adds nothing to CareMattersMainBean, so it has the same fields and stays Serializable through
 * inheritance.
 */
package com.renvanix.carematters.mvp.bean;

public class CreateCopyBean extends CareMattersMainBean {
}
