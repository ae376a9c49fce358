/*
 * Empty base class, extended here by MainHomeChangeCarouselMapEvent and TabChangeRefreshEvent.
 */
package com.renvanix.teamofc.mvp.event;

public class BaseMainHomeChangeMapEvent {

}
