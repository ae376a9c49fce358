/*
 * Returns an image file's {width, height} by trying three sources in turn: a bounds-only decode,
 * then the EXIF size tags, then a full decode. Each later source is used only when the earlier one
 * left a non-positive value.
 */
package com.renvanix.salestls.mvp.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.text.TextUtils;


import java.io.IOException;

public class ImageSizeUtils {
    public static int[] getImageSize(String imagePath) {
        int[] res = new int[2];
        // A null or empty path yields {0, 0} without touching the file.
        if (TextUtils.isEmpty(imagePath)) {
            res[0] = 0;
            res[1] = 0;
        } else {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try {
                BitmapFactory.decodeFile(imagePath, options);
            } catch (Exception e) {
                e.printStackTrace();
            }
            int width = options.outWidth;
            int height = options.outHeight;
            if (height <= 0 || width <= 0) {
                try {
                    ExifInterface exifInterface = new ExifInterface(imagePath);
                    // A missing tag falls back to 1, which is positive, so a file without these
                    // tags reports 1 and the full decode below is skipped.
                    height = exifInterface.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, 1);
                    width = exifInterface.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 1);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (width <= 0 || height <= 0) {
                // As a last resort the whole bitmap is allocated, then recycled at once, since
                // only its size is kept. If this decode also fails, the earlier non-positive
                // values are returned.
                Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
                if(bitmap != null){
                    width = bitmap.getWidth();
                    height = bitmap.getHeight();
                    try {
                        if(!bitmap.isRecycled()){
                            bitmap.recycle();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

            }

            res[0] = width;
            res[1] = height;
        }
        return res;
    }


}
