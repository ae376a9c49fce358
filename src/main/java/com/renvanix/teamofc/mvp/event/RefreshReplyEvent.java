/*
 * Empty class holding no data; its type is its only content.
 */
package com.renvanix.teamofc.mvp.event;

public class RefreshReplyEvent {
}
