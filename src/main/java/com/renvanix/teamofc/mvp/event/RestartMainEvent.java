/*
 * Empty class whose explicit no-argument constructor does nothing beyond the default.
 */
package com.renvanix.teamofc.mvp.event;

public class RestartMainEvent
{

    public RestartMainEvent()
    {

    }

}
