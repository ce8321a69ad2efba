package com.belrorel.tipscope.utils;

import android.content.Context;

import java.io.File;
import java.text.DecimalFormat;

public class CacheClear {
    /** Where the video player keeps the videos it has streamed. */
    private static final String VIDEO_CACHE_DIR = "video-cache";

    /**
     * Total bytes of the files under the directory; 0 when it does not exist.
     */
    public static long getDirSize(File dir) {
        if (dir == null || !dir.exists()) {
            return 0;
        }
        if (dir.isFile()) {
            return dir.length();
        }
        long size = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                size += getDirSize(file);
            }
        }
        return size;
    }

    /**
     * A byte count as text with two decimals in the largest fitting unit, e.g. 1536 gives "1.50KB".
     */
    public static String getFormatSize(double size) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        if (unit == 0) {
            return (long) size + units[0];
        }
        return new DecimalFormat("0.00").format(size) + units[unit];
    }

    public static void cleanVideoCache(Context context) {
        deleteDir(new File(context.getCacheDir(), VIDEO_CACHE_DIR));
    }

    private static void deleteDir(File file) {
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File child : files) {
                    deleteDir(child);
                }
            }
        }
        file.delete();
    }
}
