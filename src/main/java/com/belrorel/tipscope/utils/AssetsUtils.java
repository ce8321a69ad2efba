package com.belrorel.tipscope.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The planet mount's firmware ships as one ".bin" file at the top of the app's assets, named like
 * "fw_1.2.3.bin" (the version follows the first '_').
 */
public class AssetsUtils {
    private static final String FIRMWARE_SUFFIX = ".bin";

    /**
     * The name of the firmware file in the assets, or "" when there is none.
     */
    public static String getPlanetFirmware(Context context) {
        try {
            String[] names = context.getAssets().list("");
            if (names != null) {
                for (String name : names) {
                    if (name.endsWith(FIRMWARE_SUFFIX)) {
                        return name;
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Copies the asset to a file of the same name in the cache directory. False when it could not
     * be read or written.
     */
    public static boolean copyAssetAndWrite(Context context, String fileName) {
        File outFile = new File(context.getCacheDir(), fileName);
        try (InputStream in = context.getAssets().open(fileName);
             OutputStream out = new FileOutputStream(outFile)) {
            byte[] buffer = new byte[8192];
            int length;
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
