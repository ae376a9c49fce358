/*
 * Encodes a string as a 400 by 400 QR code with ZXing and copies the BitMatrix into an ARGB_8888
 * bitmap. Set modules become opaque black. All other pixels stay 0, which is fully transparent
 * rather than white. Encoding failures surface as WriterException.
 */
package com.renvanix.common.utils;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;

/**
 * 二维码创建工具
 */

public class QrCodeUtils {
    public static Bitmap createQrCode(String url) throws WriterException {
        /* 二维码的大小设置*/
        int QR_WIDTH = 400;
        int QR_HEIGHT = 400;

        //生成二维矩阵，编码时指定大小
        com.google.zxing.MultiFormatWriter writer = new com.google.zxing.MultiFormatWriter();

        com.google.zxing.common.BitMatrix matrix = writer.encode(url, BarcodeFormat.QR_CODE, QR_WIDTH, QR_HEIGHT);

    /*  width:二维码的宽度
        height:二维码的高度
        pixels[] 数组用来保存每个像素点的颜色值
      */
        int width = matrix.getWidth();
        // Width and height are read back from the matrix rather than taken from the requested 400.
        int height = matrix.getHeight();
        int[] pixels = new int[width*height];
        for(int i=0;i<height;i++){
            for(int j=0;j<width;j++){
                //判断是否是矩阵中的有效像素点，有效像素点显示黑色
                if(matrix.get(j, i)){
                    // Row-major index: row i, column j maps to i*width+j. matrix.get takes (x, y),
                    // so j comes first.
                    pixels[i*width+j] = 0xff000000;
                }
            }
        }
        //生成Bitmap对象，从像素数组中设置图片颜色
        Bitmap bm = Bitmap.createBitmap(width,height, Bitmap.Config.ARGB_8888);
        // The stride equals width because the pixel rows are packed with no padding.
        bm.setPixels(pixels,0,width,0,0,width,height);
        return bm;
    }


}
