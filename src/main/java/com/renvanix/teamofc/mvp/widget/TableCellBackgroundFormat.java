package com.renvanix.teamofc.mvp.widget;

import com.bin.david.form.core.TableConfig;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;

/**
 * Background of the registration table's inner cells: every second row is tinted so rows read apart,
 * the others keep no fill.
 */
public class TableCellBackgroundFormat extends BaseCellBackgroundFormat<CellInfo> {
    private static final int ROW_TINT = 0xFFF5F9FE;

    @Override
    public int getBackGroundColor(CellInfo cellInfo) {
        return cellInfo.row % 2 == 1 ? ROW_TINT : TableConfig.INVALID_COLOR;
    }
}
