// Stand-in for SmartTable's Column: a titled column reading one field (or map key) of each row.
package com.bin.david.form.data.column;

import java.lang.reflect.Field;
import java.util.Map;

public class Column<T> {
    private final String columnName;
    private final String fieldName;

    public Column(String columnName, String fieldName) {
        this.columnName = columnName;
        this.fieldName = fieldName;
    }

    public String getColumnName() {
        return columnName;
    }

    public String getFieldName() {
        return fieldName;
    }

    /** The text this column shows for a row object. */
    public String format(Object row) {
        Object value = null;
        if (row instanceof Map) {
            value = ((Map<?, ?>) row).get(fieldName);
        } else if (row != null) {
            try {
                Field field = row.getClass().getDeclaredField(fieldName);
                field.setAccessible(true);
                value = field.get(row);
            } catch (Exception ignored) {
                value = null;
            }
        }
        return value == null ? "" : value.toString();
    }
}
