/*
 * Collects the cloud-disk file type codes as String constants, compared by value wherever a file's
 * type is checked.
 */
package com.renvanix.teamofc.mvp.bean.cloud;

/**
 * describe: 云盘文件类型
 */

public class CloudFileType {
    /**
     * img：显示图片
     * pdf：PDF阅读器
     * txt：显示文本文档
     * ppt：PPT阅读器
     * video：显示视频
     * zip：提示下载
     */
    public static final String TYPE_IMG = "img";
    public static final String TYPE_PDF = "pdf";
    public static final String TYPE_TXT = "txt";
    public static final String TYPE_PPT = "ppt";
    public static final String TYPE_VIDEO = "video";
    public static final String TYPE_ZIP = "zip";
    /**
     * TYPE_WORD and TYPE_EXCEL have no entry in the list above.
     */
    public static final String TYPE_WORD = "word";
    public static final String TYPE_EXCEL = "excel";
}
