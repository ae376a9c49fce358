/*
 * Has no fields, so an instance carries no data beyond its type.
 */
package com.renvanix.carematters.mvp.event;

/**
 * 刷新列表
 */
public class RefreshListEvent {

   public RefreshListEvent(){
   }

}
