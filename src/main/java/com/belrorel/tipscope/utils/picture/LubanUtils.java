package com.belrorel.tipscope.utils.picture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Compresses a photo for upload. It runs on the caller's thread, so callers call it off the main
 * thread.
 */
public class LubanUtils {
    /** Longest side of a compressed photo, in pixels. */
    private static final int MAX_SIDE = 1920;

    /**
     * Writes the photo to out as a JPEG of at most maxKb kilobytes: shrunk to a longest side of
     * 1920 px, turned upright by its EXIF orientation, then saved at the highest quality (90 down
     * to 10) that fits. A photo already within maxKb, or one that cannot be decoded, writes
     * nothing, and the caller keeps the original.
     */
    public static void compressWithLuban(Context context, File in, File out, int maxKb) {
        long maxBytes = maxKb * 1024L;
        if (!in.exists() || in.length() <= maxBytes) {
            return;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(in.getAbsolutePath(), options);
        int longest = Math.max(options.outWidth, options.outHeight);
        if (longest <= 0) {
            return;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (longest / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(in.getAbsolutePath(), options);
        if (bitmap == null) {
            return;
        }
        float scale = (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight());
        Matrix matrix = new Matrix();
        if (scale < 1f) {
            matrix.postScale(scale, scale);
        }
        matrix.postRotate(readRotation(in));
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
        while (stream.size() > maxBytes && quality > 10) {
            quality -= 10;
            stream.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
        }
        try (FileOutputStream outStream = new FileOutputStream(out)) {
            stream.writeTo(outStream);
        } catch (IOException e) {
            e.printStackTrace();
            out.delete();
        }
    }

    private static int readRotation(File file) {
        try {
            switch (new ExifInterface(file.getAbsolutePath()).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
