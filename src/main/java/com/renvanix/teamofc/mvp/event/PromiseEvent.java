/*
 * Empty class with no state; only its type carries meaning.
 */
package com.renvanix.teamofc.mvp.event;

public class PromiseEvent {

}
