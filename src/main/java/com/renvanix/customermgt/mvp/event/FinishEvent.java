/*
 * Empty class with no fields, so its type is the whole message.
 */
package com.renvanix.customermgt.mvp.event;

public class FinishEvent {
}
