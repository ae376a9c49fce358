/*
 * Declares a type with no fields or methods, so each instance carries no data.
 */
package com.renvanix.teamofc.mvp.bean;

public class UpdateScheduleStatusBean {

}
