package com.belrorel.tipscope.utils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import okhttp3.ResponseBody;

/**
 * File helpers.
 */
public class FileUtil {

    /**
     * Deletes the file at path, if there is one.
     */
    public static boolean deleteFile(String path) {
        File file = new File(path);
        return file.isFile() && file.delete();
    }

    /**
     * Writes a download's body into file from the offset already written (info's readLength),
     * so that a resumed download appends what the server sent from there on.
     */
    public static void writeCacheDownload(ResponseBody responseBody, File file, DownloadUtils.DownloadInfo info) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        long offset = info.getReadLength();
        RandomAccessFile out = new RandomAccessFile(file, "rw");
        InputStream in = responseBody.byteStream();
        try {
            out.seek(offset);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.setLength(out.getFilePointer());
        } finally {
            in.close();
            out.close();
        }
    }
}
