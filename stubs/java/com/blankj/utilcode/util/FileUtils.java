// Stand-in for AndroidUtilCode (com.blankj.utilcode): file queries and removal.
package com.blankj.utilcode.util;

import java.io.File;

public final class FileUtils {
    private FileUtils() {
    }

    public static boolean isFileExists(String filePath) {
        return filePath != null && new File(filePath).exists();
    }

    /** Deletes the directory and everything in it; true if it is gone afterwards. */
    public static boolean deleteDir(String dirPath) {
        if (dirPath == null || dirPath.trim().isEmpty()) {
            return false;
        }
        File dir = new File(dirPath);
        if (!dir.exists()) {
            return true;
        }
        if (!dir.isDirectory()) {
            return false;
        }
        return deleteRecursively(dir);
    }

    private static boolean deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                if (!deleteRecursively(child)) {
                    return false;
                }
            }
        }
        return file.delete();
    }

    /** The length in bytes, or -1 if the path is not a file. */
    public static long getFileLength(String filePath) {
        if (filePath == null) {
            return -1;
        }
        File file = new File(filePath);
        return file.isFile() ? file.length() : -1;
    }

    /** The part of the path after the last separator. */
    public static String getFileName(String filePath) {
        if (filePath == null || filePath.trim().isEmpty()) {
            return "";
        }
        int last = filePath.lastIndexOf(File.separator);
        return last == -1 ? filePath : filePath.substring(last + 1);
    }
}
