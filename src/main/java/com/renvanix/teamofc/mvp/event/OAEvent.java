package com.renvanix.teamofc.mvp.event;

/**
 * Base of the team office events that carry a value of type T (TeamBuildEvent: a team).
 */
public class OAEvent<T> {
}
