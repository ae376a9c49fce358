/*
 * A Bcard user-info model type that declares nothing beyond IModel.
 */
package com.renvanix.teamkit.mvp.contract;

import com.jess.arms.mvp.IModel;

public interface BcardUserInfoContract extends IModel {
}
