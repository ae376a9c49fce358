// Stand-in for SmartTable's TableConfig: styles, paddings, formats and show/fix flags of a table.
package com.bin.david.form.core;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.IBackgroundFormat;
import com.bin.david.form.data.format.bg.ICellBackgroundFormat;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.style.LineStyle;

public class TableConfig {
    public static final int INVALID_COLOR = 0;

    FontStyle contentStyle = new FontStyle();
    FontStyle columnTitleStyle = new FontStyle();
    FontStyle tableTitleStyle = new FontStyle();
    FontStyle xSequenceStyle = new FontStyle();
    FontStyle ySequenceStyle = new FontStyle();
    LineStyle contentGridStyle = new LineStyle();
    LineStyle columnTitleGridStyle = new LineStyle();
    LineStyle sequenceGridStyle = new LineStyle();
    IBackgroundFormat contentBackground;
    IBackgroundFormat columnTitleBackground;
    IBackgroundFormat xSequenceBackground;
    IBackgroundFormat ySequenceBackground;
    ICellBackgroundFormat<CellInfo> contentCellBackgroundFormat;
    ICellBackgroundFormat<Column> columnCellBackgroundFormat;
    ICellBackgroundFormat<Integer> xSequenceCellBgFormat;
    ICellBackgroundFormat<Integer> ySequenceCellBgFormat;
    boolean showXSequence = true;
    boolean showYSequence = true;
    boolean showTableTitle = true;
    boolean showColumnTitle = true;
    /**
     * The four fixed flags are stored and set here but never read by this stub's SmartTable, so
     * they have no effect on drawing, unlike the library, where they keep the chosen header or
     * column visible while the table scrolls.
     */
    boolean fixedXSequence;
    boolean fixedYSequence;
    boolean fixedTitle;
    boolean fixedFirstColumn;
    int verticalPadding = 10;
    int horizontalPadding = 40;
    int columnTitleVerticalPadding = 10;
    int columnTitleHorizontalPadding = 40;
    int sequenceVerticalPadding = 10;
    int sequenceHorizontalPadding = 40;
    int minTableWidth = -1;

    public TableConfig setContentStyle(FontStyle style) {
        contentStyle = style;
        return this;
    }

    public TableConfig setColumnTitleStyle(FontStyle style) {
        columnTitleStyle = style;
        return this;
    }

    public TableConfig setTableTitleStyle(FontStyle style) {
        tableTitleStyle = style;
        return this;
    }

    public TableConfig setXSequenceStyle(FontStyle style) {
        xSequenceStyle = style;
        return this;
    }

    public TableConfig setYSequenceStyle(FontStyle style) {
        ySequenceStyle = style;
        return this;
    }

    public TableConfig setContentGridStyle(LineStyle style) {
        contentGridStyle = style;
        return this;
    }

    public TableConfig setColumnTitleGridStyle(LineStyle style) {
        columnTitleGridStyle = style;
        return this;
    }

    public TableConfig setSequenceGridStyle(LineStyle style) {
        sequenceGridStyle = style;
        return this;
    }

    public TableConfig setContentBackground(IBackgroundFormat format) {
        contentBackground = format;
        return this;
    }

    public TableConfig setColumnTitleBackground(IBackgroundFormat format) {
        columnTitleBackground = format;
        return this;
    }

    public TableConfig setXSequenceBackground(IBackgroundFormat format) {
        xSequenceBackground = format;
        return this;
    }

    public TableConfig setYSequenceBackground(IBackgroundFormat format) {
        ySequenceBackground = format;
        return this;
    }

    public TableConfig setContentCellBackgroundFormat(ICellBackgroundFormat<CellInfo> format) {
        contentCellBackgroundFormat = format;
        return this;
    }

    public TableConfig setColumnCellBackgroundFormat(ICellBackgroundFormat<Column> format) {
        columnCellBackgroundFormat = format;
        return this;
    }

    public TableConfig setXSequenceCellBgFormat(ICellBackgroundFormat<Integer> format) {
        xSequenceCellBgFormat = format;
        return this;
    }

    public TableConfig setYSequenceCellBgFormat(ICellBackgroundFormat<Integer> format) {
        ySequenceCellBgFormat = format;
        return this;
    }

    public TableConfig setShowXSequence(boolean show) {
        showXSequence = show;
        return this;
    }

    public TableConfig setShowYSequence(boolean show) {
        showYSequence = show;
        return this;
    }

    public TableConfig setShowTableTitle(boolean show) {
        showTableTitle = show;
        return this;
    }

    public TableConfig setShowColumnTitle(boolean show) {
        showColumnTitle = show;
        return this;
    }

    public TableConfig setFixedXSequence(boolean fixed) {
        fixedXSequence = fixed;
        return this;
    }

    public TableConfig setFixedYSequence(boolean fixed) {
        fixedYSequence = fixed;
        return this;
    }

    public TableConfig setFixedTitle(boolean fixed) {
        fixedTitle = fixed;
        return this;
    }

    public TableConfig setFixedFirstColumn(boolean fixed) {
        fixedFirstColumn = fixed;
        return this;
    }

    public TableConfig setVerticalPadding(int padding) {
        verticalPadding = padding;
        return this;
    }

    public TableConfig setHorizontalPadding(int padding) {
        horizontalPadding = padding;
        return this;
    }

    public TableConfig setColumnTitleVerticalPadding(int padding) {
        columnTitleVerticalPadding = padding;
        return this;
    }

    public TableConfig setColumnTitleHorizontalPadding(int padding) {
        columnTitleHorizontalPadding = padding;
        return this;
    }

    public TableConfig setSequenceVerticalPadding(int padding) {
        sequenceVerticalPadding = padding;
        return this;
    }

    public TableConfig setSequenceHorizontalPadding(int padding) {
        sequenceHorizontalPadding = padding;
        return this;
    }

    public TableConfig setMinTableWidth(int width) {
        minTableWidth = width;
        return this;
    }

    public FontStyle getContentStyle() {
        return contentStyle;
    }

    public FontStyle getColumnTitleStyle() {
        return columnTitleStyle;
    }

    public boolean isShowXSequence() {
        return showXSequence;
    }

    public boolean isShowYSequence() {
        return showYSequence;
    }

    public boolean isShowTableTitle() {
        return showTableTitle;
    }

    public boolean isShowColumnTitle() {
        return showColumnTitle;
    }
}
