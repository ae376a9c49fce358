/*
 * Declares nothing, so an instance holds no data beyond its type.
 */
package com.renvanix.teamofc.mvp.event;

public class RefreshApplyBean{

}
