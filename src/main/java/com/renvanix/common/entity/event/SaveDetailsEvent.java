/*
 * Empty event type: it has no state, so only its class carries meaning.
 */
package com.renvanix.common.entity.event;

public class SaveDetailsEvent {
}
