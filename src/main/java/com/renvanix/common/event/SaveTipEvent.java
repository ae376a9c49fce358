/*
 * Declares nothing, so an instance carries only its type.
 */
package com.renvanix.common.event;

public class SaveTipEvent {
}
