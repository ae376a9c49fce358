/*
 * Extends BaseMainHomeChangeMapEvent without adding fields or methods.
 */
package com.renvanix.teamofc.mvp.event;

public class MainHomeChangeCarouselMapEvent extends BaseMainHomeChangeMapEvent {

}
