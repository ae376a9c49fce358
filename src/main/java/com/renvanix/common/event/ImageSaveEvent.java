/*
 * No fields or methods, so an instance holds no data beyond its type.
 */
package com.renvanix.common.event;

public class ImageSaveEvent {
}
