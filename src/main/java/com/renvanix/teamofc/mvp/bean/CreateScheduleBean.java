/*
 * Declares an empty class with no fields or methods, so an instance carries no data.
 */
package com.renvanix.teamofc.mvp.bean;

public class CreateScheduleBean {

}
