/*
 * Deletes a fixed cache folder under the shared Download directory and ignores whether the
 * deletion succeeded.
 */
package com.renvanix.teamofc.mvp.util;

import com.blankj.utilcode.util.FileUtils;

public class CloudCacheCleaner {
    public static void clearCloudCache(){
        deleteCloudCacheDir();
    }

    private static boolean deleteCloudCacheDir() {
        String dir="/storage/emulated/0/Download/EPTool_CLOUD_CACHE";
        return FileUtils.deleteDir(dir);
    }
}
