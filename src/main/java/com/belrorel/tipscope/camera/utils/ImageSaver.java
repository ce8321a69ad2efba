/*
 * Writes one captured camera frame to disk, optionally centre-crops it by a zoom factor, then
 * registers the file with the media scanner and reports the path. The constructor fixes the path
 * once, so the raw write, the re-encode and the scan all use the same file. run copies the frame
 * bytes and releases the Image. It then writes the file, and only when zoom differs from 1 does it
 * decode, rotate, crop and rewrite it before starting MediaScanner.
 */
package com.belrorel.tipscope.camera.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.media.Image;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.belrorel.tipscope.utils.picture.BitmapUtil;

import java.io.IOException;
import java.nio.ByteBuffer;

public class ImageSaver implements Runnable{
    private Image image;
    private Context context;
    private String savePath;
    private float zoom;
    private OnSaveImageListener listener;

    public ImageSaver(@NonNull Context context, @NonNull Image image,@NonNull OnSaveImageListener listener){
        // With zoom 1, run skips the decode and crop stage entirely. The empty path falls through
        // to a generated one.
        this(context,image,"",listener,1);
    }

    public ImageSaver(@NonNull Context context, @NonNull Image image, String savePath, @NonNull OnSaveImageListener listener,float zoom){
        this.zoom = zoom;
        this.context = context;
        this.image = image;
        this.listener = listener;
        this.savePath = savePath;
        if(TextUtils.isEmpty(savePath)){
            this.savePath = OutputUtil.getRandomPicPath();
        }
    }

    @Override
    public void run(){
        try {
            Image.Plane[] planes = image.getPlanes();
            ByteBuffer buffer = planes[0].getBuffer();
            byte[] bytes = new byte[buffer.remaining()];
            buffer.get(bytes);
            // The Image is closed as soon as its bytes are copied, so its buffer is released
            // before the slower file and bitmap work.
            image.close();
            OutputUtil.saveFile(savePath,bytes);
            if(zoom != 1){
                Bitmap bitmap = BitmapFactory.decodeFile(savePath);
                ExifInterface exifInterface = null;
                try {
                    exifInterface = new ExifInterface(savePath);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                int rotate = 0;
                if(exifInterface != null) {//将图片拍摄方向调正
                    // A missing tag gives the default 0, which leaves rotate at 0. Only the three
                    // plain rotations are mapped, so flipped or transposed orientations are not
                    // turned.
                    int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
                    switch (orientation) {
                        case ExifInterface.ORIENTATION_ROTATE_270:
                            rotate = 270;
                            break;
                        case ExifInterface.ORIENTATION_ROTATE_180:
                            rotate = 180;
                            break;
                        case ExifInterface.ORIENTATION_ROTATE_90:
                            rotate = 90;
                            break;
                    }
                }
                if (rotate != 0) {
                    // 图形调正
                    Matrix m = new Matrix();
                    m.postRotate(rotate);
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                            bitmap.getHeight(), m, true);
                }
                // Example: a 4000x3000 bitmap with zoom 2 gives a 2000x1500 crop starting at
                // (1000, 750), the central half on each axis. A zoom below 1 asks for a crop
                // larger than the bitmap, createBitmap throws, and the error reaches onError.
                int croppedWidth = (int) (bitmap.getWidth() / zoom);
                int croppedHeight = (int) (bitmap.getHeight() / zoom);
                bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - croppedWidth) / 2, (bitmap.getHeight() - croppedHeight) / 2, croppedWidth, croppedHeight);
                bitmap = com.belrorel.tipscope.utils.picture.BitmapUtil.bitmapZoomByScale(bitmap, zoom, zoom);


                BitmapUtil.saveBitmap(bitmap, savePath);
            }
            MediaScanner mediaScanner = new MediaScanner(context);
            // onSuccess comes only from the scan-complete path. Because the callback is built with
            // isIgnoreError true, a failed scan also ends in onSuccess.
            mediaScanner.scanFile(savePath, new MediaScanner.ScannerCallback(true, new MediaScanner.OnScannerListener() {
                @Override
                public void onScanSuccess() {
                    listener.onSuccess(savePath);
                }
                @Override
                public void onScanError() {

                }
            }));
        }catch (Exception e){
            // Reached by failures up to starting the scan, such as a write error or a null bitmap
            // from decodeFile.
            listener.onError(e);
        }
    }

    public interface OnSaveImageListener{
        void onSuccess(String path);
        void onError(Exception e);
    }
}
