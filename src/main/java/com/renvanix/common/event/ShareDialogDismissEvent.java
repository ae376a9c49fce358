/*
 * No fields or methods; the type alone is all an instance holds.
 */
package com.renvanix.common.event;

public class ShareDialogDismissEvent {
}
