/*
 * Subclass of BaseCarouselMapEvent whose explicit constructor adds nothing to the default one.
 */
package com.renvanix.teamofc.mvp.event;

public class DeleteCarouselMapEvent extends BaseCarouselMapEvent {

    public DeleteCarouselMapEvent() {

    }
}
