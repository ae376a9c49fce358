/*
 * Declares no fields or methods; instances differ only by type.
 */
package com.renvanix.teamofc.mvp.event;

public class RefreshRoomListEvent {
}
