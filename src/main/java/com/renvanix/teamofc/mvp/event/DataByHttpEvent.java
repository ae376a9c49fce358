/*
 * Declares no members, so an instance carries nothing beyond its type.
 */
package com.renvanix.teamofc.mvp.event;

public class DataByHttpEvent {

}
