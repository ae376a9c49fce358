/*
 * Marker interface extending IModel with no members of its own.
 */
package com.renvanix.teamofc.mvp.contract;

import com.jess.arms.mvp.IModel;

public interface NewTeamOfcContract extends IModel {
}
