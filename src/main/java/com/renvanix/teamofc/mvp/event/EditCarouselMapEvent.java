/*
 * Adds no members to BaseCarouselMapEvent; only the subclass type differs.
 */
package com.renvanix.teamofc.mvp.event;

public class EditCarouselMapEvent extends BaseCarouselMapEvent {

}
