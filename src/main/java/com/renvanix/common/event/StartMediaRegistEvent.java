/*
 * Empty type with no fields or methods; instances carry no data.
 */
package com.renvanix.common.event;

public class StartMediaRegistEvent {
}
