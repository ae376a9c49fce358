/*
 * Empty callback interface; the adapter only stores an instance of it.
 */
package com.renvanix.teamofc.mvp.widget.newnode;

public interface CheckedChangeListener {
}
