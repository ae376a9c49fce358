/*
 * Empty class with no fields or methods; only its type can carry meaning.
 */
package com.renvanix.teamofc.mvp.event;

public class AddAssistantSuccEvent {

}
