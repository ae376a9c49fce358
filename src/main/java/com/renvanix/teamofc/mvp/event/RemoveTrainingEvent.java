/*
 * No members; an instance conveys nothing but its class.
 */
package com.renvanix.teamofc.mvp.event;

public class RemoveTrainingEvent {
}
