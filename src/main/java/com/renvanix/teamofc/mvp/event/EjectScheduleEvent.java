/*
 * Empty class with no fields, so its instances differ only by type.
 */
package com.renvanix.teamofc.mvp.event;

public class EjectScheduleEvent {
}
