// Stand-in for SmartTable's MapTableData: a table whose rows are maps, one column per key.
package com.bin.david.form.data.table;

import com.bin.david.form.data.column.Column;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MapTableData extends TableData<Object> {

    protected MapTableData(String tableName, List<Object> rows, List<Column> columns) {
        super(tableName, rows, columns);
    }

    public static MapTableData create(String tableName, List<Object> mapList) {
        Set<Object> keys = new LinkedHashSet<>();
        if (mapList != null) {
            for (Object row : mapList) {
                if (row instanceof Map) {
                    keys.addAll(((Map<?, ?>) row).keySet());
                }
            }
        }
        List<Column> columns = new ArrayList<>();
        for (Object key : keys) {
            String name = String.valueOf(key);
            columns.add(new Column<>(name, name));
        }
        return new MapTableData(tableName, mapList == null ? new ArrayList<>() : mapList, columns);
    }
}
