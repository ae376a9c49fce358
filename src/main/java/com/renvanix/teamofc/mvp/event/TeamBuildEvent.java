/*
 * Empty subclass fixing OAEvent's type argument to TeamBean and adding nothing.
 */
package com.renvanix.teamofc.mvp.event;

import com.renvanix.common.entity.model.TeamBean;

public class TeamBuildEvent extends OAEvent<TeamBean> {
}
