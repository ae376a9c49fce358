// Stand-in for PictureSelector's constants and request extras.
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;
    public static final int CHOOSE_REQUEST = 188;
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";
    public static final String EXTRA_CONFIG = "PictureSelectorConfig";
    public static final String EXTRA_PREVIEW_SELECT_LIST = "previewSelectList";
    public static final String EXTRA_POSITION = "position";
    public static final String EXTRA_VIDEO_PATH = "video_path";
    public static final String EXTRA_THEME = "theme";

    private PictureConfig() {
    }
}
