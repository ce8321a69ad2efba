/*
 * Wraps the uCrop library. The constructor builds one shared set of crop options, and startUcrop
 * launches the crop screen from the given activity. The caller later passes the returned result
 * Intent to getPathFromResult or getError. The cropped image is written to a fresh path from
 * PictureUtil, and the result URI is turned back into a filesystem path.
 */
package com.belrorel.tipscope.manager;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.utils.picture.PictureUtil;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.IOException;

public class UcropManager {

    private Activity activity;
    private UCrop.Options options;

    public UcropManager(Activity activity) {
        this.activity = activity;
        init();
    }

    public void init() {
        options = new UCrop.Options();

        //设置各标签页允许的手势
        options.setAllowedGestures(1, 2, 3);
        //设置顶部背景与文字颜色
        options.setToolbarColor(IApp.getResColor(R.color.colorUcrop));
        options.setStatusBarColor(IApp.getResColor(R.color.colorUcrop));
        options.setToolbarWidgetColor(IApp.getResColor(R.color.colorWhite));
        options.setActiveWidgetColor(IApp.getResColor(R.color.colorWhite));
        //底部按钮颜色
        options.setActiveWidgetColor(IApp.getResColor(R.color.colorWhite));
        //设置标题
        options.setToolbarTitle(IApp.getResString(R.string.text_edit_photo));
        options.setCompressionFormat(Bitmap.CompressFormat.PNG);

        //设置图片最大尺寸
        options.setMaxBitmapSize(1080);
    }

    public void startUcrop(String uri) {
        // The argument is a file path, not a URI string. Both source and destination are wrapped
        // as file URIs, and start delivers the outcome to the activity's result callback.
        UCrop.of(Uri.fromFile(new File(uri)), Uri.fromFile(new File(PictureUtil.getRandomPicPath()))).withOptions(options).start(activity);
    }

    public String getPathFromResult(Intent result) {
        return getRealFilePath(UCrop.getOutput(result));
    }
    public Throwable getError(Intent result) {
        return UCrop.getError(result);
    }

    /**
     * Returns an empty string for a null URI or an unrecognized scheme. File URIs and URIs without
     * a scheme give their path directly. Content URIs are looked up through the media DATA column,
     * and the result stays empty when the row or column is missing.
     */
    private String getRealFilePath(final Uri uri) {
        String data = "";
        if (null == uri) return data;
        final String scheme = uri.getScheme();
        if (null == scheme)
            data = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme))
            data = uri.getPath();
        else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = activity.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return data;
    }

    private Uri getUriByOsVersion(File file) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return Uri.fromFile(file);
        } else {
            // The authority string must match a FileProvider declared for the app, or
            // getUriForFile throws.
            return FileProvider.getUriForFile(activity, "com.belrorel.tipscope.fileprovider", file);
        }
    }

    /**
     * Returns null when the image cannot be read.
     */
    public Bitmap getBitmapFromUri(Uri uri) {
        Bitmap bitmap = null;
        try {
            bitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), uri);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
