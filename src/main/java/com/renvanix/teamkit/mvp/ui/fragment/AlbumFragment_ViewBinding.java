/*
 * Binds the fragment's album RecyclerView from the inflated view and clears it on unbind.
 * findRequiredViewAsType fails if rec_album is missing. Calling unbind twice throws
 * IllegalStateException, because the first call nulls the target.
 */
package com.renvanix.teamkit.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.teamkit.bcard.R;

public class AlbumFragment_ViewBinding implements Unbinder {
  private AlbumFragment target;

  @UiThread
  public AlbumFragment_ViewBinding(AlbumFragment target, View source) {
    this.target = target;

    target.recAlbum = Utils.findRequiredViewAsType(source, R.id.rec_album, "field 'recAlbum'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recAlbum = null;
  }
}
