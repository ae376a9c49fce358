// Stand-in for SmartTable's row/column number formatter.
package com.bin.david.form.data.format.sequence;

public interface ISequenceFormat {
    String format(Integer position);
}
