/*
 * Adds nothing beyond IModel, so implementers need only IModel's own members.
 */
package com.renvanix.teamofc.mvp.contract;

import com.jess.arms.mvp.IModel;

public interface AddUserHonorContract extends IModel {
}
