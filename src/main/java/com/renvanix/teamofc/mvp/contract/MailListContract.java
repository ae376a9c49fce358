/*
 * Adds no methods to IModel and declares no View.
 */
package com.renvanix.teamofc.mvp.contract;

import com.jess.arms.mvp.IModel;

public interface MailListContract extends IModel {
}
