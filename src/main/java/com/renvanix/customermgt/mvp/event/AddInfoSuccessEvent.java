/*
 * Has no fields or methods; its class is its only content.
 */
package com.renvanix.customermgt.mvp.event;

public class AddInfoSuccessEvent {
}
