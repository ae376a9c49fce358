// Stand-in for PictureSelector's selection settings, carried to the picker screen.
package com.luck.picture.lib.config;

import java.io.Serializable;

public final class PictureSelectionConfig implements Serializable {
    public int mimeType = PictureMimeType.ofImage();
    public boolean camera;
    public int themeStyleId;
    public int maxSelectNum = 9;
    public int minSelectNum;
    public int imageSpanCount = 4;
    public int selectionMode = PictureConfig.MULTIPLE;
    public boolean enablePreview = true;
    public boolean enPreviewVideo = true;
    public boolean enablePreviewAudio = true;
    public boolean isCamera = true;
    public String suffixType = PictureMimeType.JPEG;
    public boolean zoomAnim = true;
    public float sizeMultiplier = 0.5f;
    public String outputCameraPath;
    public boolean enableCrop;
    public boolean isCompress;
    public int aspectRatioX;
    public int aspectRatioY;
    public boolean hideBottomControls = true;
    public boolean isGif;
    public boolean freeStyleCropEnabled;
    public boolean circleDimmedLayer;
    public boolean showCropFrame = true;
    public boolean showCropGrid = true;
    public boolean openClickSound;
    public boolean previewEggs;
    public int minimumCompressSize = 100;
    public boolean synOrAsy = true;
    public boolean rotateEnabled = true;
    public boolean scaleEnabled = true;
    public boolean isDragFrame = true;
}
