/*
 * Declares no fields or methods; its type alone carries meaning.
 */
package com.renvanix.customermgt.mvp.event;

public class InfoChangeEvent {
}
