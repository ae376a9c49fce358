/*
 * No fields or methods; the class itself is the only signal.
 */
package com.renvanix.customermgt.mvp.event;

public class PolicyChangeInfoEvent {
}
