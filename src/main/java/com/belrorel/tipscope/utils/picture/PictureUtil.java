package com.belrorel.tipscope.utils.picture;

import android.graphics.Bitmap;

import com.belrorel.tipscope.camera.utils.OutputUtil;

import java.io.File;
import java.io.IOException;

public class PictureUtil {

    /**
     * A new picture path in the app's photo folder, as the camera names its photos; the folder is
     * made if the camera has not made it yet, so a writer (e.g. uCrop) can create the file.
     */
    public static String getRandomPicPath() {
        String path = OutputUtil.getRandomPicPath();
        new File(path).getParentFile().mkdirs();
        return path;
    }

    /**
     * Writes the bitmap as a JPEG; a failure is logged and leaves no file.
     */
    public static void saveBitmap(String path, Bitmap bitmap) {
        try {
            BitmapUtil.saveBitmap(bitmap, path);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
