/*
 * Subclass of BaseCarouselMapEvent that adds no fields or behaviour of its own.
 */
package com.renvanix.teamofc.mvp.event;

public class AddCarouselMapEvent extends BaseCarouselMapEvent {

}
