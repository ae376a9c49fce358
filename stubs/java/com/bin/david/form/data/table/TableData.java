// Stand-in for SmartTable's TableData: a table name, its columns and its rows.
package com.bin.david.form.data.table;

import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.sequence.ISequenceFormat;

import java.util.List;

public class TableData<T> {
    private String tableName;
    private List<Column> columns;
    private List<T> t;
    private ISequenceFormat xSequenceFormat;
    private ISequenceFormat ySequenceFormat;

    public TableData(String tableName, List<T> t, List<Column> columns) {
        this.tableName = tableName;
        this.t = t;
        this.columns = columns;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public List<Column> getColumns() {
        return columns;
    }

    public List<T> getT() {
        return t;
    }

    public int getLineSize() {
        return t == null ? 0 : t.size();
    }

    public ISequenceFormat getXSequenceFormat() {
        return xSequenceFormat;
    }

    public void setXSequenceFormat(ISequenceFormat format) {
        this.xSequenceFormat = format;
    }

    public ISequenceFormat getYSequenceFormat() {
        return ySequenceFormat;
    }

    public void setYSequenceFormat(ISequenceFormat format) {
        this.ySequenceFormat = format;
    }
}
