// Stand-in for SmartTable: draws a table (title, column letters, row numbers, column titles, cells) from its
// TableData and TableConfig, scrollable by dragging and zoomable when enabled.
package com.bin.david.form.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.IBackgroundFormat;
import com.bin.david.form.data.format.bg.ICellBackgroundFormat;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.style.LineStyle;
import com.bin.david.form.data.table.TableData;

import java.util.List;

public class SmartTable<T> extends View {
    private final TableConfig config = new TableConfig();
    private TableData<T> tableData;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect rect = new Rect();
    private final CellInfo<T> cellInfo = new CellInfo<>();
    private boolean zoomEnabled;
    private float maxZoom = 2f;
    private float minZoom = 0.5f;
    private float zoom = 1f;
    private float scrollXf;
    private float scrollYf;
    private float lastX;
    private float lastY;
    private final ScaleGestureDetector scaleDetector;

    // laid-out sizes
    private int[] columnWidths = new int[0];
    private int titleHeight;
    private int xSequenceHeight;
    private int columnTitleHeight;
    private int rowHeight;
    private int ySequenceWidth;
    private int tableWidth;
    private int tableHeight;

    public SmartTable(Context context) {
        this(context, null);
    }

    public SmartTable(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (!zoomEnabled) {
                    return false;
                }
                zoom = Math.max(minZoom, Math.min(maxZoom, zoom * detector.getScaleFactor()));
                invalidate();
                return true;
            }
        });
    }

    public TableConfig getConfig() {
        return config;
    }

    public TableData<T> getTableData() {
        return tableData;
    }

    public void setTableData(TableData<T> tableData) {
        this.tableData = tableData;
        measureTable();
        requestLayout();
        invalidate();
    }

    public void setZoom(boolean zoom) {
        this.zoomEnabled = zoom;
    }

    public void setZoom(boolean zoom, float maxZoom, float minZoom) {
        this.zoomEnabled = zoom;
        this.maxZoom = maxZoom;
        this.minZoom = minZoom;
    }

    private int textWidth(FontStyle style, String text) {
        style.fillPaint(paint);
        return (int) paint.measureText(text == null ? "" : text);
    }

    private int textHeight(FontStyle style) {
        style.fillPaint(paint);
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (int) (fm.descent - fm.ascent);
    }

    private String xLabel(int column) {
        if (tableData.getXSequenceFormat() != null) {
            return tableData.getXSequenceFormat().format(column + 1);
        }
        StringBuilder sb = new StringBuilder();
        int n = column;
        do {
            sb.insert(0, (char) ('A' + n % 26));
            n = n / 26 - 1;
        } while (n >= 0);
        return sb.toString();
    }

    /** Row numbers: 1 is the column-title row, the data rows follow from 2. */
    private String yLabel(int position) {
        if (tableData.getYSequenceFormat() != null) {
            return tableData.getYSequenceFormat().format(position);
        }
        return String.valueOf(position);
    }

    private void measureTable() {
        if (tableData == null) {
            return;
        }
        List<Column> columns = tableData.getColumns();
        List<T> rows = tableData.getT();
        columnWidths = new int[columns.size()];
        for (int c = 0; c < columns.size(); c++) {
            int w = config.showColumnTitle ? textWidth(config.columnTitleStyle, columns.get(c).getColumnName())
                    + 2 * config.columnTitleHorizontalPadding : 0;
            for (T row : rows) {
                w = Math.max(w, textWidth(config.contentStyle, columns.get(c).format(row)) + 2 * config.horizontalPadding);
            }
            if (config.showXSequence) {
                w = Math.max(w, textWidth(config.xSequenceStyle, xLabel(c)) + 2 * config.sequenceHorizontalPadding);
            }
            columnWidths[c] = w;
        }
        rowHeight = textHeight(config.contentStyle) + 2 * config.verticalPadding;
        columnTitleHeight = config.showColumnTitle ? textHeight(config.columnTitleStyle) + 2 * config.columnTitleVerticalPadding : 0;
        xSequenceHeight = config.showXSequence ? textHeight(config.xSequenceStyle) + 2 * config.sequenceVerticalPadding : 0;
        titleHeight = config.showTableTitle ? textHeight(config.tableTitleStyle) + 2 * config.verticalPadding : 0;
        ySequenceWidth = 0;
        if (config.showYSequence) {
            for (int p = 1; p <= rows.size() + 1; p++) {
                ySequenceWidth = Math.max(ySequenceWidth, textWidth(config.ySequenceStyle, yLabel(p)) + 2 * config.sequenceHorizontalPadding);
            }
        }
        tableWidth = ySequenceWidth;
        for (int w : columnWidths) {
            tableWidth += w;
        }
        if (config.minTableWidth > 0 && tableWidth < config.minTableWidth && columnWidths.length > 0) {
            int extra = (config.minTableWidth - tableWidth) / columnWidths.length;
            for (int c = 0; c < columnWidths.length; c++) {
                columnWidths[c] += extra;
            }
            tableWidth = config.minTableWidth;
        }
        tableHeight = titleHeight + xSequenceHeight + columnTitleHeight + rowHeight * rows.size();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(tableWidth, widthMeasureSpec), resolveSize(tableHeight, heightMeasureSpec));
    }

    private void drawText(Canvas canvas, FontStyle style, int textColor, String text, Rect r) {
        style.fillPaint(paint);
        if (textColor != TableConfig.INVALID_COLOR) {
            paint.setColor(textColor);
        }
        Paint.FontMetrics fm = paint.getFontMetrics();
        canvas.drawText(text == null ? "" : text, r.centerX(), r.centerY() - (fm.ascent + fm.descent) / 2, paint);
    }

    private void drawGrid(Canvas canvas, LineStyle style, Rect r) {
        style.fillPaint(paint);
        canvas.drawRect(r, paint);
    }

    private void drawArea(Canvas canvas, IBackgroundFormat format, int l, int t, int r, int b) {
        if (format != null) {
            rect.set(l, t, r, b);
            format.drawBackground(canvas, rect, paint);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onDraw(Canvas canvas) {
        if (tableData == null) {
            return;
        }
        List<Column> columns = tableData.getColumns();
        List<T> rows = tableData.getT();
        canvas.save();
        // The title, the column letters, the row numbers and the column titles are all drawn
        // through this one scroll offset and zoom, so they move with the cells even when the fixed
        // flags of TableConfig are set; the library's SmartTable keeps the parts marked as fixed
        // in place while the content scrolls.
        canvas.translate(-scrollXf, -scrollYf);
        canvas.scale(zoom, zoom);
        int top = 0;
        if (config.showTableTitle) {
            rect.set(0, 0, tableWidth, titleHeight);
            drawText(canvas, config.tableTitleStyle, TableConfig.INVALID_COLOR, tableData.getTableName(), rect);
            top += titleHeight;
        }
        if (config.showXSequence) {
            drawArea(canvas, config.xSequenceBackground, ySequenceWidth, top, tableWidth, top + xSequenceHeight);
            int left = ySequenceWidth;
            for (int c = 0; c < columns.size(); c++) {
                rect.set(left, top, left + columnWidths[c], top + xSequenceHeight);
                int textColor = TableConfig.INVALID_COLOR;
                if (config.xSequenceCellBgFormat != null) {
                    config.xSequenceCellBgFormat.drawBackground(canvas, rect, c, paint);
                    textColor = config.xSequenceCellBgFormat.getTextColor(c);
                }
                drawGrid(canvas, config.sequenceGridStyle, rect);
                drawText(canvas, config.xSequenceStyle, textColor, xLabel(c), rect);
                left += columnWidths[c];
            }
            top += xSequenceHeight;
        }
        int contentTop = top + columnTitleHeight;
        if (config.showYSequence) {
            drawArea(canvas, config.ySequenceBackground, 0, top, ySequenceWidth, contentTop + rowHeight * rows.size());
            for (int p = 1; p <= rows.size() + 1; p++) {
                int t = p == 1 ? top : contentTop + rowHeight * (p - 2);
                int h = p == 1 ? columnTitleHeight : rowHeight;
                if (h == 0) {
                    continue;
                }
                rect.set(0, t, ySequenceWidth, t + h);
                int textColor = TableConfig.INVALID_COLOR;
                if (config.ySequenceCellBgFormat != null) {
                    config.ySequenceCellBgFormat.drawBackground(canvas, rect, p, paint);
                    textColor = config.ySequenceCellBgFormat.getTextColor(p);
                }
                drawGrid(canvas, config.sequenceGridStyle, rect);
                drawText(canvas, config.ySequenceStyle, textColor, yLabel(p), rect);
            }
        }
        if (config.showColumnTitle) {
            drawArea(canvas, config.columnTitleBackground, ySequenceWidth, top, tableWidth, contentTop);
            int left = ySequenceWidth;
            for (int c = 0; c < columns.size(); c++) {
                rect.set(left, top, left + columnWidths[c], contentTop);
                int textColor = TableConfig.INVALID_COLOR;
                if (config.columnCellBackgroundFormat != null) {
                    config.columnCellBackgroundFormat.drawBackground(canvas, rect, columns.get(c), paint);
                    textColor = config.columnCellBackgroundFormat.getTextColor(columns.get(c));
                }
                drawGrid(canvas, config.columnTitleGridStyle, rect);
                drawText(canvas, config.columnTitleStyle, textColor, columns.get(c).getColumnName(), rect);
                left += columnWidths[c];
            }
        }
        drawArea(canvas, config.contentBackground, ySequenceWidth, contentTop, tableWidth, contentTop + rowHeight * rows.size());
        for (int r = 0; r < rows.size(); r++) {
            int left = ySequenceWidth;
            int t = contentTop + rowHeight * r;
            for (int c = 0; c < columns.size(); c++) {
                rect.set(left, t, left + columnWidths[c], t + rowHeight);
                String value = columns.get(c).format(rows.get(r));
                cellInfo.set(columns.get(c), rows.get(r), value, c, r);
                int textColor = TableConfig.INVALID_COLOR;
                if (config.contentCellBackgroundFormat != null) {
                    ICellBackgroundFormat<CellInfo> format = config.contentCellBackgroundFormat;
                    format.drawBackground(canvas, rect, cellInfo, paint);
                    textColor = format.getTextColor(cellInfo);
                }
                drawGrid(canvas, config.contentGridStyle, rect);
                drawText(canvas, config.contentStyle, textColor, value, rect);
                left += columnWidths[c];
            }
        }
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1) {
                    float maxX = Math.max(0, tableWidth * zoom - getWidth());
                    float maxY = Math.max(0, tableHeight * zoom - getHeight());
                    scrollXf = Math.max(0, Math.min(maxX, scrollXf + lastX - event.getX()));
                    scrollYf = Math.max(0, Math.min(maxY, scrollYf + lastY - event.getY()));
                    invalidate();
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
            default:
                return true;
        }
    }
}
