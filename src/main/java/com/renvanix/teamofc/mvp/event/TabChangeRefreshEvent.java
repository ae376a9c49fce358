/*
 * Extends BaseMainHomeChangeMapEvent and declares nothing further.
 */
package com.renvanix.teamofc.mvp.event;

public class TabChangeRefreshEvent extends BaseMainHomeChangeMapEvent {
}
