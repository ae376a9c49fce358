/*
 * Draws its own text line by line in place of the TextView drawing. onDraw walks the lines of the
 * current Layout. Every line except the last, and except those ending in a newline, goes to
 * drawJustifiedLine, which places characters one at a time with equal extra gaps so the line fills
 * the measured view width. onDraw sets the fields lineY and viewWidth before each line and
 * drawJustifiedLine reads them, so that method must only run from inside the onDraw loop.
 */
package com.renvanix.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

public class MyTextView extends TextView {

    /**
     * Baseline y of the line being drawn. onDraw resets and advances it, and drawJustifiedLine
     * reads it.
     */
    private int lineY = 0;
    private int viewWidth;

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint paint = this.getPaint();
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();
        viewWidth = getMeasuredWidth();
        String text = getText().toString();
        // The first baseline sits one text size below the top, e.g. 42 for a 42 px text size; the
        // view's padding is not added.
        lineY = 0;
        lineY += getTextSize();
        Layout layout = getLayout();
        if (layout == null) {
            return;
        }
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Line pitch is the font's ascent-to-descent height, scaled by the layout's spacing
        // multiplier plus its extra spacing; e.g. height 50, multiplier 1.2 and add 4 give 64.
        int textHeight = (int) (Math.ceil(fm.descent - fm.ascent));
        textHeight = (int) (textHeight * layout.getSpacingMultiplier() + layout
                .getSpacingAdd());
        for (int i = 0; i < layout.getLineCount(); i++) {
            int lineStart = layout.getLineStart(i);
            int lineEnd = layout.getLineEnd(i);
            float width = StaticLayout.getDesiredWidth(text, lineStart,
                    lineEnd, getPaint());
            String line = text.substring(lineStart, lineEnd);
            // Lines ending a paragraph with '\n', and the final line, are drawn at x 0 at natural
            // width so they are not stretched.
            if (shouldJustify(line) && i < layout.getLineCount() - 1) {
                drawJustifiedLine(canvas, lineStart, line, width);
            } else {
                canvas.drawText(line, 0, lineY, paint);
            }
            lineY += textHeight;
        }
    }

    private void drawJustifiedLine(Canvas canvas, int lineStart, String line, float width) {
        float x = 0;
        int delta = 0;
        int padding = 0;
        // 以两个空格开头的行，先画两个空格
        if (startsWithIndent(lineStart, line)) {
            canvas.drawText("  ", x, lineY, getPaint());
            x += StaticLayout.getDesiredWidth("  ", getPaint());
            delta = 2; // 正文偏移两个
        }
        line = line.substring(delta);
        int length = line.length() - 1; // 间隔数比字符数少一
        // Two leading full-width spaces are drawn together at their natural width and skipped by
        // the loop below, so the indent itself is not widened.
        if (line.length() > 2 && line.charAt(0) == '　' && line.charAt(1) == '　') {
            String sp = line.substring(0, 2);
            float delW = StaticLayout.getDesiredWidth(sp, getPaint());
            canvas.drawText(sp, x, lineY, getPaint());
            x += delW;
            padding += 2;
        }
        // Spare width is spread over the gaps between characters: view width 300, line width 270
        // and 10 remaining characters give 9 gaps of about 3.33 px each.
        float d = (viewWidth - width) / length; // 获取到间距
        for (int i = padding; i < line.length(); i++) {
            String substr = String.valueOf(line.charAt(i));
            float cw = StaticLayout.getDesiredWidth(substr, getPaint());
            canvas.drawText(substr, x, lineY, getPaint());
            x += cw + d;
        }
    }

    /**
     * Only the text is checked and lineStart is not read. Lines of three characters or fewer never
     * count as indented.
     */
    private boolean startsWithIndent(int lineStart, String line) {
        return line.length() > 3 && line.charAt(0) == ' ' && line.charAt(1) == ' ';
    }

    private boolean shouldJustify(String line) {
        return !(line == null || line.length() == 0) && line.charAt(line.length() - 1) != '\n';
    }
}
