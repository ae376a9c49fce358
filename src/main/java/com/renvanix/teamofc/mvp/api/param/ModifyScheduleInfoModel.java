/*
 * Declares an empty class with no fields, methods or explicit supertype.
 */
package com.renvanix.teamofc.mvp.api.param;

public class ModifyScheduleInfoModel {
}
