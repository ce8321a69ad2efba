package com.belrorel.tipscope.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * A small file cache of strings under the app's cache directory, one file per key. A value may
 * be given a lifetime in seconds, counted from when it was written (the file's modification
 * time); once that has passed, the value is deleted and read as absent.
 */
public class ACache {
    private static final String CACHE_DIR = "ACache";
    /** First line of a value with a lifetime: this mark and the lifetime in seconds. */
    private static final String TIME_MARK = "@saveTime:";

    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
    }

    public static ACache get(Context context) {
        return new ACache(new File(context.getCacheDir(), CACHE_DIR));
    }

    /**
     * Keeps the value with no time limit.
     */
    public void put(String key, String value) {
        write(key, value);
    }

    /**
     * Keeps the value for saveTime seconds.
     */
    public void put(String key, String value, int saveTime) {
        write(key, TIME_MARK + saveTime + "\n" + value);
    }

    /**
     * The value, or null when there is none or its lifetime has passed.
     */
    public String getAsString(String key) {
        File file = new File(dir, key);
        if (!file.exists()) {
            return null;
        }
        String content = read(file);
        if (content == null) {
            return null;
        }
        if (content.startsWith(TIME_MARK)) {
            int end = content.indexOf('\n');
            long saveTime = Long.parseLong(content.substring(TIME_MARK.length(), end));
            if (System.currentTimeMillis() > file.lastModified() + saveTime * 1000) {
                file.delete();
                return null;
            }
            return content.substring(end + 1);
        }
        return content;
    }

    /**
     * Deletes every value.
     */
    public void clear() {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    private void write(String key, String content) {
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, key))) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private String read(File file) {
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int offset = 0;
            while (offset < data.length) {
                int read = in.read(data, offset, data.length - offset);
                if (read == -1) {
                    break;
                }
                offset += read;
            }
            return new String(data, 0, offset, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
