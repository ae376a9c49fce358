package com.renvanix.teamofc.mvp.event;

/**
 * Base of the team office events that carry a value of type T (TeamBuildEvent: a team).
 */
public class OAEvent<T> {
    private T data;

    public T getData() {
        return data;
    }
}
