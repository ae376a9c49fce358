/*
 * Empty base class that the Add, Delete and Edit carousel map classes here extend.
 */
package com.renvanix.teamofc.mvp.event;

public class BaseCarouselMapEvent {

}
