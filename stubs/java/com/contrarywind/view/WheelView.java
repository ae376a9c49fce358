// Stand-in for Android-PickerView's WheelView: a vertical wheel of adapter items; dragging or tapping a row
// moves it to the centre and reports the centred index.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private boolean cyclic = true;
    private int currentIndex;
    private int lastReported = -1;
    private float offsetY;
    private float lastY;
    private float downY;
    private int itemsVisible = 7;
    private float textSize;
    private int textColorCenter = 0xFF2A2A2A;
    private int textColorOut = 0xFFA8A8A8;
    private int dividerColor = 0xFFD5D5D5;
    private String label;
    private boolean centerLabel = true;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, context.getResources().getDisplayMetrics());
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        int count = getItemsCount();
        if (currentIndex >= count) {
            currentIndex = Math.max(0, count - 1);
        }
        offsetY = 0;
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setCurrentItem(int index) {
        int count = getItemsCount();
        currentIndex = count == 0 ? 0 : Math.max(0, Math.min(index, count - 1));
        lastReported = currentIndex;
        offsetY = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return currentIndex;
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    public void setTextSize(float sizeSp) {
        if (sizeSp > 0) {
            textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizeSp, getResources().getDisplayMetrics());
            requestLayout();
            invalidate();
        }
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    public void setItemsVisibleCount(int count) {
        itemsVisible = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
        invalidate();
    }

    private float itemHeight() {
        return textSize * 2.2f;
    }

    /** The text a wheel row shows for the given item. */
    public String getContentText(Object item) {
        if (item == null) {
            return "";
        }
        // An Integer falls through to toString here, so 5 shows as "5"; the library's wheel pads 0
        // to 9 to two digits and shows "05".
        if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        }
        return item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * itemsVisible);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        float h = itemHeight();
        float centreY = getHeight() / 2f;
        paint.setColor(dividerColor);
        canvas.drawLine(0, centreY - h / 2, getWidth(), centreY - h / 2, paint);
        canvas.drawLine(0, centreY + h / 2, getWidth(), centreY + h / 2, paint);
        if (count == 0) {
            return;
        }
        paint.setTextSize(textSize);
        int half = itemsVisible / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentIndex + i;
            if (cyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = centreY + i * h - offsetY;
            boolean centre = Math.abs(y - centreY) < h / 2;
            String text = getContentText(adapter.getItem(index));
            if (label != null && (centre || !centerLabel)) {
                text = text + label;
            }
            paint.setColor(centre ? textColorCenter : textColorOut);
            Paint.FontMetrics fm = paint.getFontMetrics();
            canvas.drawText(text, getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = getItemsCount();
        if (count == 0) {
            return false;
        }
        float h = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = downY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offsetY += lastY - event.getY();
                lastY = event.getY();
                while (offsetY > h / 2 && (cyclic || currentIndex < count - 1)) {
                    currentIndex = (currentIndex + 1) % count;
                    offsetY -= h;
                }
                while (offsetY < -h / 2 && (cyclic || currentIndex > 0)) {
                    currentIndex = (currentIndex - 1 + count) % count;
                    offsetY += h;
                }
                if (!cyclic) {
                    if (currentIndex == 0) {
                        offsetY = Math.max(offsetY, -h / 2);
                    }
                    if (currentIndex == count - 1) {
                        offsetY = Math.min(offsetY, h / 2);
                    }
                }
                invalidate();
                return true;
            // On release this stub snaps at once to the nearest row, with no fling or scroll
            // animation; the library's wheel keeps scrolling with the fling's speed and settles on
            // a row before it reports the selection.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (Math.abs(event.getY() - downY) < h / 4) {
                    int row = Math.round((event.getY() - getHeight() / 2f) / h);
                    int target = currentIndex + row;
                    if (cyclic) {
                        target = ((target % count) + count) % count;
                    }
                    currentIndex = Math.max(0, Math.min(target, count - 1));
                }
                offsetY = 0;
                invalidate();
                reportSelection();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void reportSelection() {
        if (currentIndex != lastReported) {
            lastReported = currentIndex;
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(currentIndex);
            }
        }
    }
}
