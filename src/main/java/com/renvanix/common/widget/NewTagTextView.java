/*
 * Shows tag strings as inline images next to plain text. Each tag is inflated into a small layout,
 * styled, rendered to a bitmap by viewToBitmap, and attached as a TagImageSpan over that tag's
 * characters in a SpannableString that then replaces the view's text. addTag and addTags choose by
 * tagMode: filled tags come before the trailing text, while stroke tags come after the leading
 * text. addFilledTag and addHtmlTags build the filled layout on HTML-parsed text. The setters only
 * store style values, so they must be called before adding tags to take effect. Each add call
 * rebuilds the whole text, so earlier tags are dropped.
 */
package com.renvanix.common.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.renvanix.common.R;
import com.xiaozhiguang.views.TagImageSpan;

import java.util.ArrayList;
import java.util.List;

/**
 * 给TextView添加自定义的标签<br></br>
 * 目前TagTextColor只用于MODE_FILL模式<br></br>
 * 通过添加一个Tag标签或List集合定义自己的Tags标签
 */
public class NewTagTextView extends AppCompatTextView {
    /**
     * Values for setTagsIndex; addTags treats MODE_FILL as filled and any other value as stroke.
     */
    public static int MODE_FILL = 0;
    public static int MODE_STROKE = 1;
    private int tagBackground = R.drawable.shape_textview_tags_bg;
    private int tagTextSize = 10;
    /**
     * Passed to Color.parseColor for every filled tag, so it must be a string that method accepts,
     * such as #RRGGBB or #AARRGGBB. Only the filled methods read it.
     */
    private String tagTextColor = "#FF08B1FF";
    private int tagMode = 0;
    private StringBuffer textBuffer;
    /**
     * Holds the most recently inflated tag view; it is replaced for each tag and read for that
     * tag's drawable bounds.
     */
    private TextView tagView;
    private Context context;

    public NewTagTextView(Context context) {
        super(context);
        this.context = context;
    }

    public NewTagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public NewTagTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public void setTagTextSize(int textSize) {
        tagTextSize = textSize;
    }

    public void setTagTextColor(String textColor) {
        tagTextColor = textColor;
    }

    public void setTagsBackgroundStyle(int tagsBackgroundStyle) {
        tagBackground = tagsBackgroundStyle;
    }

    public void setTagsIndex(int index) {
        tagMode = index;
    }

    /**
     * 添加一个标签
     */
    public void addTag(@NonNull String tags, String before_tags) {
        List<String> list = new ArrayList<>();
        list.add(tags);
        addTags(list, before_tags);
    }

    /**
     * 添加多个标签
     */
    public void addTags(@NonNull List<String> tagsList, String before_tags) {
        if (tagMode == MODE_FILL)
            addFilledTags(tagsList, before_tags);
        else
            addStrokeTags(tagsList, before_tags);
    }

    /**
     * 添加纯色背景的多个标签
     */
    public void addFilledTags(List<String> tagsList, String before_tags) {
        // lastIndex - 1 and spanLength bracket each tag: for tags "ab" and "cde" the spans are 0-2
        // and 2-5, and the trailing text starting at 5 gets no span.
        int lastIndex = 1;
        int spanLength = 0;
        textBuffer = new StringBuffer();
        for (String tag : tagsList) {
            textBuffer.append(tag);
        }
        textBuffer.append(before_tags);
        SpannableString spannableString = new SpannableString(textBuffer);
        for (int i = 0; i < tagsList.size(); i++) {
            String tag = tagsList.get(i);
            spanLength += tag.length();
            // A new view is inflated for each tag, so each span gets its own bitmap.
            View bubbleView = LayoutInflater.from(context).inflate(R.layout.layout_textview_new_tags, null);
            tagView = (TextView) bubbleView.findViewById(R.id.tv_tags);
            tagView.setText(tag);
            tagView.setTextSize(tagTextSize);
            tagView.setTextColor(Color.parseColor(tagTextColor));
            tagView.setBackgroundResource(tagBackground);
            Bitmap bitmap = viewToBitmap(bubbleView);
            Drawable drawable = new BitmapDrawable(bitmap);
            // The bounds use the tag view's size as laid out in viewToBitmap, so the image keeps
            // the size it was rendered at.
            drawable.setBounds(0, 0, tagView.getWidth(), tagView.getHeight());
            spannableString.setSpan(new TagImageSpan(drawable), lastIndex - 1, spanLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            lastIndex += tag.length();
        }
        setText(spannableString);
        setGravity(Gravity.CENTER_VERTICAL);
    }



    /**
     * 添加纯色背景的单个标签，文本按HTML解析
     */
    public void addFilledTag(@NonNull String tag, String before_tags) {
        List<String> list = new ArrayList<>();
        list.add(tag);
        addHtmlTags(list, before_tags);
    }

    /**
     * Span offsets are counted from the parsed tag lengths, since the spanned text is the result of
     * Html.fromHtml.
     */
    public void addHtmlTags(List<String> tagsList, String before_tags){
        int lastIndex = 1;
        int spanLength = 0;
        textBuffer = new StringBuffer();
        for (String tag : tagsList) {
            textBuffer.append(tag);
        }
        textBuffer.append(before_tags);
        // The whole text is parsed as HTML once, so tag markup does not appear among the shown
        // characters.
        SpannableString spannableString = new SpannableString(Html.fromHtml(textBuffer.toString()));
        for (int i = 0; i < tagsList.size(); i++) {
            String tag = tagsList.get(i);
            // Each tag's length after parsing, not its raw length, sets its span: "<b>ab</b>"
            // covers 2 characters, not 9.
            int tagLength = Html.fromHtml(tag).length();
            spanLength += tagLength;
            View bubbleView = LayoutInflater.from(context).inflate(R.layout.layout_textview_new_tags, null);
            tagView = (TextView) bubbleView.findViewById(R.id.tv_tags);
            tagView.setText(tag);
            tagView.setTextSize(tagTextSize);
            tagView.setTextColor(Color.parseColor(tagTextColor));
            tagView.setBackgroundResource(tagBackground);
            Bitmap bitmap = viewToBitmap(bubbleView);
            Drawable drawable = new BitmapDrawable(bitmap);
            drawable.setBounds(0, 0, tagView.getWidth(), tagView.getHeight());
            spannableString.setSpan(new TagImageSpan(drawable), lastIndex - 1, spanLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            lastIndex += tagLength;
        }
        setText(spannableString);
        setGravity(Gravity.CENTER_VERTICAL);
    }


    /**
     * 添加多个空心且带边框的标签
     */
    public void addStrokeTags(List<String> tagsList, String before_tags) {
        // Unlike the filled layout, the leading text comes first and the tags follow it, so spans
        // start at before_tags.length(); e.g. "Hi" followed by tag "new" gives a span of 2-5.
        textBuffer = new StringBuffer(before_tags);
        for (String tag : tagsList) {
            textBuffer.append(tag);
        }
        SpannableString spannableString = new SpannableString(textBuffer);
        int spanStart = before_tags.length();
        for (int i = 0; i < tagsList.size(); i++) {
            String tag = tagsList.get(i);
            View bubbleView = LayoutInflater.from(context).inflate(R.layout.layout_textview_stroke_tags, null);
            tagView = (TextView) bubbleView.findViewById(R.id.tv_tags);
            tagView.setText(tag);
            // Stroke tags use a fixed 13 sp size and a fixed background, so the tag size, color
            // and background setters do not affect them.
            tagView.setTextSize(13);
            tagView.setBackgroundResource(R.drawable.shape_textview_tags_yellow_bg);
            Bitmap bitmap = viewToBitmap(bubbleView);
            Drawable drawable = new BitmapDrawable(bitmap);
            drawable.setBounds(0, 0, tagView.getWidth(), tagView.getHeight());
            spannableString.setSpan(new TagImageSpan(drawable), spanStart, spanStart + tag.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spanStart += tag.length();
        }
        setText(spannableString);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    // 将视图转化成位图
    private static Bitmap viewToBitmap(View view) {
        // Measuring with UNSPECIFIED specs lets the view take its natural wrap size. layout then
        // assigns that size, which gives the child tag view a width and height to read.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // The bitmap comes from the view's drawing cache, built at the size set by layout above.
        view.buildDrawingCache();
        return view.getDrawingCache();
    }
}
