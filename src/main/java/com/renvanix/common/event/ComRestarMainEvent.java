/*
 * Empty class with no fields or methods, so only the type itself is carried.
 */
package com.renvanix.common.event;

public class ComRestarMainEvent {
}
