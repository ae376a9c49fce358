/*
 * Empty event type: it has no fields or methods, so only its class carries meaning.
 */
package com.renvanix.common.entity.event;

public class BusinessEvent {
}
