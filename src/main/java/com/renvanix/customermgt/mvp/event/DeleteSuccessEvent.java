/*
 * Carries no data at all; only its type tells receivers anything.
 */
package com.renvanix.customermgt.mvp.event;

public class DeleteSuccessEvent {
}
