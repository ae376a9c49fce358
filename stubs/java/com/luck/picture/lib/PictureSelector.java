// Stand-in for PictureSelector: opens the picker, camera, preview and video screens and reads their result.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    private final Activity activity;
    private final Fragment fragment;
    private int themeStyleId;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(this, mimeType, true);
    }

    public PictureSelector themeStyle(int themeStyleId) {
        this.themeStyleId = themeStyleId;
        return this;
    }

    /** Shows the given media full screen, starting at position. */
    public void openExternalPreview(int position, List<LocalMedia> medias) {
        // PictureSelector skips a call that follows another too quickly, and throws when it has no
        // activity; here each call starts the preview.
        Intent intent = new Intent(activity, PictureExternalPreviewActivity.class);
        intent.putExtra(PictureConfig.EXTRA_PREVIEW_SELECT_LIST, (Serializable) new ArrayList<>(medias));
        intent.putExtra(PictureConfig.EXTRA_POSITION, position);
        intent.putExtra(PictureConfig.EXTRA_THEME, themeStyleId);
        activity.startActivity(intent);
    }

    public void externalPictureVideo(String path) {
        Intent intent = new Intent(activity, PictureVideoPlayActivity.class);
        intent.putExtra(PictureConfig.EXTRA_VIDEO_PATH, path);
        activity.startActivity(intent);
    }

    Activity getActivity() {
        return activity;
    }

    Fragment getFragment() {
        return fragment;
    }

    /** The media a picker result carries (empty when there is none). */
    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data != null) {
            Serializable extra = data.getSerializableExtra(PictureConfig.EXTRA_RESULT_SELECTION);
            if (extra instanceof List) {
                result.addAll((List<LocalMedia>) extra);
            }
        }
        return result;
    }

    public static Intent putIntentResult(List<LocalMedia> data) {
        return new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, (Serializable) new ArrayList<>(data));
    }
}
