/*
 * Holds the used and total storage sizes of the cloud disk as two longs with plain accessors.
 */
package com.renvanix.teamofc.mvp.bean.cloud;

public class CloudStorageBean {

    /**
     * iUsedSize : 69663660
     * iTotalSize : 107374182400
     */

    private long iUsedSize;
    /**
     * long, not int: the sample total 107374182400 exceeds the int maximum 2147483647.
     */
    private long iTotalSize;

    public long getiUsedSize() {
        return iUsedSize;
    }

    public void setiUsedSize(long iUsedSize) {
        this.iUsedSize = iUsedSize;
    }

    public long getiTotalSize() {
        return iTotalSize;
    }

    public void setiTotalSize(long iTotalSize) {
        this.iTotalSize = iTotalSize;
    }
}
