/*
 * Holds no state; only its class distinguishes it from others.
 */
package com.renvanix.customermgt.mvp.event;

public class FollowChangeInfoEvent {
}
