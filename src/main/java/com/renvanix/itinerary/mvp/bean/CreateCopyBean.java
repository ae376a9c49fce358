/*
 * Adds nothing to ItineraryMainBean, giving copy responses a type of their own.
 */
package com.renvanix.itinerary.mvp.bean;

public class CreateCopyBean extends ItineraryMainBean {
}
