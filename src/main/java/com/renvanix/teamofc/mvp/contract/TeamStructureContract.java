package com.renvanix.teamofc.mvp.contract;

import com.jess.arms.mvp.IModel;

/**
 * Marker interface extending IModel, with no members of its own.
 */
public interface TeamStructureContract extends IModel {
}
