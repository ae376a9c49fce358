/*
 * Html tag handler that, on an img tag, records the image source in a list and makes that image
 * clickable. A click opens PictureSelector's external preview at that image's index, over the
 * sources collected so far.
 */
package com.renvanix.common.widget.web;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;

import com.renvanix.common.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Locale;

import org.xml.sax.XMLReader;

public class ImageTagHandler implements Html.TagHandler {
    Context context;
    ArrayList<LocalMedia> images=new ArrayList<>();
    public ImageTagHandler(Context context) {
        this.context = context;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        // The opening flag is not checked, and the code needs an ImageSpan on the last character
        // of output, since it reads images[0] directly.
        if ("img".equals(tag.toLowerCase(Locale.getDefault()))) {
            int len = output.length();
            ImageSpan[] images = output.getSpans(len - 1, len, ImageSpan.class);
            String imgSource = images[0].getSource();
            LocalMedia media=new LocalMedia();
            // Both path and cut path hold the raw img source.
            media.setPath(imgSource);
            media.setCutPath(imgSource);
            this.images.add(media);
            int position=this.images.size()-1;
            // 为当前图片添加点击事件，预览时定位到该图片的下标
            output.setSpan(new ImageClickSpan(context,position), len - 1, len,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
    }

    /**
     * Non-static inner class, so at click time it reads the outer images list, including images
     * added after this span was set.
     */
    private class ImageClickSpan extends ClickableSpan {

        private Context context;
        private int index;
        public ImageClickSpan(Context context, int index) {
            this.context = context;
            this.index=index;
        }

        @Override
        public void onClick(View widget) {
            // context must be an Activity for this cast to succeed.
            PictureSelector.create((Activity) context)
                    .themeStyle(R.style.picture_default_style)//自定义相册样式
                    .openExternalPreview(index, images);
        }
    }
}
