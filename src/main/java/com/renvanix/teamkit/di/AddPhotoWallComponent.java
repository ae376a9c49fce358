/*
 * Injection contract for AddPhotoWallActivity. Its Builder takes the album view and the app
 * component, and DaggerAddPhotoWallComponent's build() rejects either one if it was never set.
 */
package com.renvanix.teamkit.di;

import com.renvanix.teamkit.mvp.contract.ShareAlbumContract;
import com.renvanix.teamkit.mvp.ui.activity.AddPhotoWallActivity;

public interface AddPhotoWallComponent {
    void inject(AddPhotoWallActivity addPhotoWallActivity);

    interface Builder {
        AddPhotoWallComponent.Builder setModule(ShareAlbumContract.AlbumView view);

        AddPhotoWallComponent.Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        AddPhotoWallComponent build();
    }
}
