package com.renvanix.common.utils.picker;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import com.renvanix.common.R;
import com.renvanix.common.widget.toast.ToastHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * 拍照和相册选择工具类
 *
 */

public class PictureHelper {


    /**
     * 预览一张图片
     * @param mContext
     * @param imgPath
     */
    public void previewImage(Activity mContext, String imgPath) {
        // Wraps one path in a one-item list, so 0 is the only preview position. The same string
        // goes into both path and cut path. imgPath is not checked for null or empty here.
        List<LocalMedia> selectLis = new ArrayList<>();
        LocalMedia m = new LocalMedia();
        m.setPath(imgPath);
        m.setCutPath(imgPath);
        selectLis.add(m);
        PictureSelector.create(mContext)
                .themeStyle(R.style.picture_default_style)
                .openExternalPreview(0, selectLis);
    }

    /**
     * 预览多张图片
     * @param mContext
     * @param imgPath
     * @param location
     */
    public void previewImages(Activity mContext,List<String> imgPath,int location) {
        // A null or empty list opens nothing and shows no message. location is not checked against
        // the list size here.
        if (imgPath!=null&&imgPath.size()>0){
            PictureSelector.create(mContext)
                    .themeStyle(R.style.picture_default_style)
                    .openExternalPreview(location,toLocalMedia(imgPath));
        }
    }

    /**
     * Builds one LocalMedia per string in list order, so index i of the result matches index i of
     * imgPath; previewImages passes its location against that order. Duplicates are kept. A null
     * list throws NullPointerException and an empty one gives an empty list. Each string is used
     * as both path and cut path.
     */
    public List<LocalMedia> toLocalMedia(List<String> imgPath){
        List<LocalMedia> localList = new ArrayList<>();
        for (int i = 0; i < imgPath.size(); i++) {
            LocalMedia m = new LocalMedia();
            m.setPath(imgPath.get(i));
            m.setCutPath(imgPath.get(i));
            localList.add(m);
        }

        return localList;
    }


    /**
     * 选择本地图片，最多选择9张
     * @param activity
     * @param requestCode
     */
    public void selectImages(Activity activity, int requestCode) {
        // Allows one to nine images in multiple choice, with crop frame and grid flags on and no
        // circle layer. The result comes back under the caller's requestCode.
        openGalleryWithOptions(activity, 9, 1, true, false, true, requestCode);
    }

    /**
     * 选择一张图片
     * @param activity
     */
    public void selectSingleImage(Activity activity) {
        // Goes through openGalleryFreeCrop despite the name. That means single choice, cropping on
        // with a draggable frame starting at 8:5, and compression on. The result always comes back
        // under PictureConfig.CHOOSE_REQUEST.
        openGalleryFreeCrop(activity, 1, 1, false, false, true);
    }

    /**
     * 选择圆形裁剪图片
     * @param activity
     */
    public void selectCircleAvatar(Activity activity) {
        // openGalleryCropped does not read its circleDimmedLayer argument, so the false passed
        // here has no effect and the circle layer is on. Frame and grid are hidden. The ratio is
        // 10:10, that is square.
        openGalleryCropped(activity, 1, 1, false, true, false);
    }


    /**
     * 选择一张图片，不裁剪
     * @param activity
     */
    public void selectUncroppedImage(Activity activity) {
        // Goes through openGalleryUncropped, which has cropping off and compression on. Single
        // choice. The result comes back under PictureConfig.CHOOSE_REQUEST.
        openGalleryUncropped(activity, 1, 1, false, false, false);
    }







    /**
     * 数量 多选
     *
     * @param maxSelectNum
     * @param multipleChoice
     */
    public static void openGalleryWithOptions(Activity activity, int maxSelectNum, int minSelectNum, boolean multipleChoice, boolean circleDimmedLayer, boolean showCropFrameGrid, int requestCode) {
        // The picker is built only inside the no-argument onRequestPermissionSuccess() callback handed to PermissionUtil.externalStorage. The two list
        // callbacks only show a message and never call forResult, so on those paths the activity
        // gets no result from this call. activity must be a FragmentActivity, because the cast for
        // RxPermissions throws ClassCastException otherwise. The same holds for every gallery and
        // camera method below.
        com.jess.arms.utils.PermissionUtil.externalStorage(new com.jess.arms.utils.PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // Selection mode follows multipleChoice alone: with false the picker is single
                // choice even when maxSelectNum is 9. The result code is whatever the caller
                // passes.
                PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .theme(R.style.picture_default_style)// 主题样式设置 具体参考 values/styles
                        .maxSelectNum(maxSelectNum)// 最大图片选择数量
                        .minSelectNum(minSelectNum)// 最小选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .selectionMode(multipleChoice ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)// 多选 or 单选
                        .previewImage(false)// 是否可预览图片
                        .previewVideo(true)// 是否可预览视频
                        .enablePreviewAudio(true) // 是否可播放音频
                        .isCamera(true)// 是否显示拍照按钮
                        .imageFormat(".png")// 拍照保存图片格式后缀
                        .isZoomAnim(true)// 图片列表点击缩放效果
                        .sizeMultiplier(0.5F)// glide 加载图片大小 0~1之间
                        .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径
                        .enableCrop(false)// 是否裁剪
                        .compress(false)// 是否压缩
                        .withAspectRatio(8, 5)// 剪裁比例
                        .hideBottomControls(true) // 是否隐藏uCrop工具栏
                        .isGif(false)// 是否显示gif图片
                        .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                        .circleDimmedLayer(circleDimmedLayer)// 是否圆形裁剪
                        .showCropFrame(showCropFrameGrid)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                        .showCropGrid(showCropFrameGrid)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                        .openClickSound(false)// 是否开启点击声音
                        .previewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .synOrAsy(true)//同步true或异步false 压缩
                        .rotateEnabled(false) // 裁剪是否可旋转图片
                        .scaleEnabled(true)// 裁剪是否可放大缩小图片
                        .isDragFrame(true)// 是否可拖动裁剪框(固定)
                        .forResult(requestCode);//结果回调onActivityResult code
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissionsCode) {
                // Shows the permiss_external_storage_fail text. The b(List) callback below shows
                // the goto_setting variant instead.
                ToastHelper.showToast(R.string.permiss_external_storage_fail);
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissionsCode) {
                ToastHelper.showToast(R.string.permiss_external_storage_fail_goto_setting);
            }
        }, new RxPermissions((FragmentActivity) activity), com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(activity).rxErrorHandler());

    }


    /**
     * 裁剪图片
     *
     * @param activity
     * @param maxSelectNum
     * @param minSelectNum
     * @param multipleChoice
     * @param circleDimmedLayer
     * @param showCropFrameGrid
     */
    public static void openGalleryCropped(Activity activity, int maxSelectNum, int minSelectNum, boolean multipleChoice, boolean circleDimmedLayer, boolean showCropFrameGrid) {
        // The circleDimmedLayer parameter is never read, so the circle layer is always on here.
        // The ratio is fixed at 10:10, a square crop. This is the only gallery method with
        // rotation enabled. The result code is always PictureConfig.CHOOSE_REQUEST, so
        // onActivityResult must test that constant rather than a code chosen by the caller.
        com.jess.arms.utils.PermissionUtil.externalStorage(new com.jess.arms.utils.PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .theme(R.style.picture_default_style)// 主题样式设置 具体参考 values/styles
                        .maxSelectNum(maxSelectNum)// 最大图片选择数量
                        .minSelectNum(minSelectNum)// 最小选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .selectionMode(multipleChoice ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)// 多选 or 单选
                        .previewImage(false)// 是否可预览图片
                        .previewVideo(true)// 是否可预览视频
                        .enablePreviewAudio(true) // 是否可播放音频
                        .isCamera(true)// 是否显示拍照按钮
                        .imageFormat(".png")// 拍照保存图片格式后缀
                        .isZoomAnim(true)// 图片列表点击缩放效果
                        .sizeMultiplier(0.5F)// glide 加载图片大小 0~1之间
                        .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径
                        .enableCrop(true)// 是否裁剪
                        .compress(true)// 是否压缩
                        .withAspectRatio(10, 10)// 剪裁比例
                        .hideBottomControls(true) // 是否隐藏uCrop工具栏
                        .isGif(false)// 是否显示gif图片
                        .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                        .circleDimmedLayer(true)// 是否圆形裁剪
                        .showCropFrame(showCropFrameGrid)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                        .showCropGrid(showCropFrameGrid)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                        .openClickSound(false)// 是否开启点击声音
                        .previewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .synOrAsy(true)//同步true或异步false 压缩
                        .rotateEnabled(true) // 裁剪是否可旋转图片
                        .scaleEnabled(true)// 裁剪是否可放大缩小图片
                        .isDragFrame(true)// 是否可拖动裁剪框(固定)
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissionsCode) {
                ToastHelper.showToast(R.string.permiss_external_storage_fail);
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissionsCode) {
                ToastHelper.showToast(R.string.permiss_external_storage_fail_goto_setting);
            }
        }, new RxPermissions((FragmentActivity) activity), com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(activity).rxErrorHandler());
    }


    /**
     * 自由裁剪、裁剪框可拖动
     *
     * @param maxSelectNum
     * @param minSelectNum
     * @param multipleChoice
     * @param circleDimmedLayer
     * @param showCropFrameGrid
     */
    public static void openGalleryFreeCrop(Activity activity, int maxSelectNum, int minSelectNum, boolean multipleChoice, boolean circleDimmedLayer, boolean showCropFrameGrid) {
        // Cropping is on with a free-style frame starting at 8:5, e.g. 800 by 500 px, or 400 by
        // 250 px at half size. Compression is on and rotation is off. The result code is fixed at
        // PictureConfig.CHOOSE_REQUEST.
        com.jess.arms.utils.PermissionUtil.externalStorage(new com.jess.arms.utils.PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .theme(R.style.picture_default_style)// 主题样式设置 具体参考 values/styles
                        .maxSelectNum(maxSelectNum)// 最大图片选择数量
                        .minSelectNum(minSelectNum)// 最小选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .selectionMode(multipleChoice ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)// 多选 or 单选
                        .previewImage(false)// 是否可预览图片
                        .previewVideo(true)// 是否可预览视频
                        .enablePreviewAudio(true) // 是否可播放音频
                        .isCamera(true)// 是否显示拍照按钮
                        .imageFormat(".png")// 拍照保存图片格式后缀
                        .isZoomAnim(true)// 图片列表点击缩放效果
                        .sizeMultiplier(0.5F)// glide 加载图片大小 0~1之间
                        .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径
                        .enableCrop(true)// 是否裁剪
                        .compress(true)// 是否压缩
                        .withAspectRatio(8, 5)// 剪裁比例
                        .hideBottomControls(true) // 是否隐藏uCrop工具栏
                        .isGif(false)// 是否显示gif图片
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                        .circleDimmedLayer(circleDimmedLayer)// 是否圆形裁剪
                        .showCropFrame(showCropFrameGrid)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                        .showCropGrid(showCropFrameGrid)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                        .openClickSound(false)// 是否开启点击声音
                        .previewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .synOrAsy(true)//同步true或异步false 压缩
                        .rotateEnabled(false) // 裁剪是否可旋转图片
                        .scaleEnabled(true)// 裁剪是否可放大缩小图片
                        .isDragFrame(true)// 是否可拖动裁剪框(固定)
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissionsCode) {
                ToastHelper.showToast(R.string.permiss_external_storage_fail);
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissionsCode) {
                ToastHelper.showToast(R.string.permiss_external_storage_fail_goto_setting);
            }
        }, new RxPermissions((FragmentActivity) activity), com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(activity).rxErrorHandler());
    }

    /**
     * 不裁剪选择图片
     * 选择图片模式 {@link PictureConfig#TYPE_ALL} {@link PictureConfig#TYPE_IMAGE} {@link PictureConfig#TYPE_VIDEO} {@link PictureConfig#TYPE_AUDIO}
     * 多选模式 {@link PictureConfig#MULTIPLE} 单选模式 {@link PictureConfig#SINGLE}
     *
     * @param activity
     * @param pictrueType
     */
    public static void openGalleryByMode(Activity activity, int pictrueType, int maxSelectNum, int minSelectNum, boolean circleDimmedLayer, boolean showCropFrameGrid, int selectionMode) {
        // pictrueType and selectionMode are passed through unchanged. pictrueType should be one of
        // the type values the doc above lists, and selectionMode must be PictureConfig.MULTIPLE or
        // PictureConfig.SINGLE. The camera button and video preview are off, cropping is off and
        // compression is on. This is the only method that shows the bottom controls. The result
        // code is fixed at PictureConfig.CHOOSE_REQUEST.
        com.jess.arms.utils.PermissionUtil.externalStorage(new com.jess.arms.utils.PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                PictureSelector.create(activity)
                        .openGallery(pictrueType)// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .theme(R.style.picture_default_style)// 主题样式设置 具体参考 values/styles
                        .maxSelectNum(maxSelectNum)// 最大图片选择数量
                        .minSelectNum(minSelectNum)// 最小选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .selectionMode(selectionMode)// 多选 or 单选
                        .previewImage(false)// 是否可预览图片
                        .previewVideo(false)// 是否可预览视频
                        .enablePreviewAudio(true) // 是否可播放音频
                        .isCamera(false)// 是否显示拍照按钮
                        .imageFormat(".png")// 拍照保存图片格式后缀
                        .isZoomAnim(true)// 图片列表点击缩放效果
                        .sizeMultiplier(0.5F)// glide 加载图片大小 0~1之间
                        .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径
                        .enableCrop(false)// 是否裁剪
                        .compress(true)// 是否压缩
                        .withAspectRatio(8, 5)// 剪裁比例
                        .hideBottomControls(false) // 是否隐藏uCrop工具栏
                        .isGif(false)// 是否显示gif图片
                        .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                        .circleDimmedLayer(circleDimmedLayer)// 是否圆形裁剪
                        .showCropFrame(showCropFrameGrid)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                        .showCropGrid(showCropFrameGrid)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                        .openClickSound(false)// 是否开启点击声音
                        .previewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .synOrAsy(true)//同步true或异步false 压缩
                        .rotateEnabled(false) // 裁剪是否可旋转图片
                        .scaleEnabled(true)// 裁剪是否可放大缩小图片
                        .isDragFrame(true)// 是否可拖动裁剪框(固定)
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissionsCode) {
                ToastHelper.showToast(R.string.permiss_external_storage_fail);
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissionsCode) {
                ToastHelper.showToast(R.string.permiss_external_storage_fail_goto_setting);
            }
        }, new RxPermissions((FragmentActivity) activity), com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(activity).rxErrorHandler());

    }

    /**
     * 裁剪图片 比例5:2
     *
     * @param activity
     * @param pictrueType
     * @param maxSelectNum
     * @param minSelectNum
     * @param circleDimmedLayer
     * @param showCropFrameGrid
     * @param selectionMode
     * @param requestCode
     */
    public static void openGalleryWithRatio(Activity activity, int pictrueType, int maxSelectNum, int minSelectNum, boolean circleDimmedLayer, boolean showCropFrameGrid, int selectionMode, int requestCode) {
        // The ratio is fixed at 5:2, so a crop 1000 px wide is 400 px high. showCropFrameGrid is
        // not read: frame and grid are always hidden. The camera button is off. The result comes
        // back under the caller's requestCode.
        com.jess.arms.utils.PermissionUtil.externalStorage(new com.jess.arms.utils.PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                PictureSelector.create(activity)
                        .openGallery(pictrueType)// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .theme(R.style.picture_default_style)// 主题样式设置 具体参考 values/styles
                        .maxSelectNum(maxSelectNum)// 最大图片选择数量
                        .minSelectNum(minSelectNum)// 最小选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .selectionMode(selectionMode)// 多选 or 单选
                        .previewImage(false)// 是否可预览图片
                        .previewVideo(false)// 是否可预览视频
                        .enablePreviewAudio(true) // 是否可播放音频
                        .isCamera(false)// 是否显示拍照按钮
                        .imageFormat(".png")// 拍照保存图片格式后缀
                        .isZoomAnim(true)// 图片列表点击缩放效果
                        .sizeMultiplier(0.5F)// glide 加载图片大小 0~1之间
                        .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径
                        .enableCrop(true)// 是否裁剪
                        .compress(true)// 是否压缩
                        .withAspectRatio(5, 2)// 剪裁比例
                        .hideBottomControls(true) // 是否隐藏uCrop工具栏
                        .isGif(false)// 是否显示gif图片
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                        .circleDimmedLayer(circleDimmedLayer)// 是否圆形裁剪
                        .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                        .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                        .openClickSound(false)// 是否开启点击声音
                        .previewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .synOrAsy(true)//同步true或异步false 压缩
                        .rotateEnabled(false) // 裁剪是否可旋转图片
                        .scaleEnabled(true)// 裁剪是否可放大缩小图片
                        .isDragFrame(true)// 是否可拖动裁剪框(固定)
                        .forResult(requestCode);//结果回调onActivityResult code
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissionsCode) {
                ToastHelper.showToast(R.string.permiss_external_storage_fail);
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissionsCode) {
                ToastHelper.showToast(R.string.permiss_external_storage_fail_goto_setting);
            }
        }, new RxPermissions((FragmentActivity) activity), com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(activity).rxErrorHandler());
    }

    /**
     * @param pictrueType
     * @param maxSelectNum
     * @param minSelectNum
     * @param circleDimmedLayer
     * @param showCropFrameGrid
     * @param selectionMode
     */
    public static void openGalleryWithCustomRatio(Activity activity, int pictrueType, int maxSelectNum, int minSelectNum, boolean circleDimmedLayer, boolean showCropFrameGrid, int selectionMode, int aspectRatioX, int gspectRatioY, int requestCode) {
        // Works like openGalleryWithRatio, but the ratio comes from aspectRatioX and gspectRatioY;
        // passing 16 and 9 gives 16:9. The two values are not checked here, so zero or negative
        // numbers reach the picker as they are. showCropFrameGrid is not read, and frame and grid
        // are hidden.
        com.jess.arms.utils.PermissionUtil.externalStorage(new com.jess.arms.utils.PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                PictureSelector.create(activity)
                        .openGallery(pictrueType)// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .theme(R.style.picture_default_style)// 主题样式设置 具体参考 values/styles
                        .maxSelectNum(maxSelectNum)// 最大图片选择数量
                        .minSelectNum(minSelectNum)// 最小选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .selectionMode(selectionMode)// 多选 or 单选
                        .previewImage(false)// 是否可预览图片
                        .previewVideo(false)// 是否可预览视频
                        .enablePreviewAudio(true) // 是否可播放音频
                        .isCamera(false)// 是否显示拍照按钮
                        .imageFormat(".png")// 拍照保存图片格式后缀
                        .isZoomAnim(true)// 图片列表点击缩放效果
                        .sizeMultiplier(0.5F)// glide 加载图片大小 0~1之间
                        .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径
                        .enableCrop(true)// 是否裁剪
                        .compress(true)// 是否压缩
                        .withAspectRatio(aspectRatioX, gspectRatioY)// 剪裁比例
                        .hideBottomControls(true) // 是否隐藏uCrop工具栏
                        .isGif(false)// 是否显示gif图片
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                        .circleDimmedLayer(circleDimmedLayer)// 是否圆形裁剪
                        .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                        .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                        .openClickSound(false)// 是否开启点击声音
                        .previewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .synOrAsy(true)//同步true或异步false 压缩
                        .rotateEnabled(false) // 裁剪是否可旋转图片
                        .scaleEnabled(true)// 裁剪是否可放大缩小图片
                        .isDragFrame(true)// 是否可拖动裁剪框(固定)
                        .forResult(requestCode);//结果回调onActivityResult code
            }

            // The failure messages here go through ToastUtils.showLong rather than ToastHelper, with the same two
            // string resources.
            @Override
            public void onRequestPermissionFailure(List<String> permissionsCode) {
                ToastUtils.showLong(R.string.permiss_external_storage_fail);
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissionsCode) {
                ToastUtils.showLong(R.string.permiss_external_storage_fail_goto_setting);
            }
        }, new RxPermissions((FragmentActivity) activity), com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(activity).rxErrorHandler());
    }


    /**
     * Opens the camera for one image directly, with none of the gallery settings (no theme, crop
     * or compression). The result comes back under the caller's requestCode.
     */
    public static void openCamera(Activity activity, int requestCode) {
        com.jess.arms.utils.PermissionUtil.externalStorage(new com.jess.arms.utils.PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                PictureSelector.create(activity)
                        .openCamera( PictureMimeType.ofImage() )
                        .forResult(requestCode);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissionsCode) {
                ToastHelper.showToast(R.string.permiss_external_storage_fail);
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissionsCode) {
                ToastHelper.showToast(R.string.permiss_external_storage_fail_goto_setting);
            }
        }, new RxPermissions((FragmentActivity) activity), com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(activity).rxErrorHandler());

    }


    /**
     * 选择图片，不裁剪，压缩
     * @param activity
     * @param maxSelectNum
     * @param minSelectNum
     * @param multipleChoice
     * @param circleDimmedLayer
     * @param showCropFrameGrid
     */
    public static void openGalleryUncropped(Activity activity, int maxSelectNum, int minSelectNum, boolean multipleChoice, boolean circleDimmedLayer, boolean showCropFrameGrid) {
        // Cropping is off, so the ratio and free-style settings have no visible use here.
        // Compression is on and the camera button is shown. The result code is fixed at
        // PictureConfig.CHOOSE_REQUEST.
        com.jess.arms.utils.PermissionUtil.externalStorage(new com.jess.arms.utils.PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .theme(R.style.picture_default_style)// 主题样式设置 具体参考 values/styles
                        .maxSelectNum(maxSelectNum)// 最大图片选择数量
                        .minSelectNum(minSelectNum)// 最小选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .selectionMode(multipleChoice ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)// 多选 or 单选
                        .previewImage(false)// 是否可预览图片
                        .previewVideo(true)// 是否可预览视频
                        .enablePreviewAudio(true) // 是否可播放音频
                        .isCamera(true)// 是否显示拍照按钮
                        .imageFormat(".png")// 拍照保存图片格式后缀
                        .isZoomAnim(true)// 图片列表点击缩放效果
                        .sizeMultiplier(0.5F)// glide 加载图片大小 0~1之间
                        .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径
                        .enableCrop(false)// 是否裁剪
                        .compress(true)// 是否压缩
                        .withAspectRatio(8, 5)// 剪裁比例
                        .hideBottomControls(true) // 是否隐藏uCrop工具栏
                        .isGif(false)// 是否显示gif图片
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                        .circleDimmedLayer(circleDimmedLayer)// 是否圆形裁剪
                        .showCropFrame(showCropFrameGrid)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                        .showCropGrid(showCropFrameGrid)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                        .openClickSound(false)// 是否开启点击声音
                        .previewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .synOrAsy(true)//同步true或异步false 压缩
                        .rotateEnabled(false) // 裁剪是否可旋转图片
                        .scaleEnabled(true)// 裁剪是否可放大缩小图片
                        .isDragFrame(true)// 是否可拖动裁剪框(固定)
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissionsCode) {
                ToastHelper.showToast(R.string.permiss_external_storage_fail);
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissionsCode) {
                ToastHelper.showToast(R.string.permiss_external_storage_fail_goto_setting);
            }
        }, new RxPermissions((FragmentActivity) activity), com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(activity).rxErrorHandler());

    }
}
