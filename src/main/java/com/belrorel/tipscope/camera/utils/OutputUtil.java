/*
 * Builds output paths under a TIPSCOPE folder in the camera directory, writes byte arrays to
 * files, and formats recording times, video bit rates and output orientation. Generated names join
 * a 14-digit timestamp with a six-digit random number. Each path builder that takes a root falls
 * back to the default root when given a null or empty one.
 */
package com.belrorel.tipscope.camera.utils;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Size;

import androidx.core.math.MathUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class OutputUtil {
    /**
     * 外部存储器/DCIM/Camera/TIPSCOPE 目录
     */
    public static String getDefaultRootPath(){
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                + Environment.DIRECTORY_DCIM
                + File.separator + "Camera" + File.separator + "TIPSCOPE";
    }

    private static String getRandomFileName(){
        // Math.random() lies in [0,1), so (r*9+1)*100000 lies in [100000, 1000000) and the cast
        // gives 100000 to 999999. Names made in the same second differ only here. This name has no
        // extension.
        return getNowDateForPic() + ((int)((Math.random() * 9 + 1) * 100000)) ;
    }

    public static String getRandomFilePath(){
        return getRandomFilePath(getDefaultRootPath());
    }

    public static String getRandomFilePath(String rootPath){
        if(TextUtils.isEmpty(rootPath)){
            return getDefaultRootPath() + File.separator + getRandomFileName();
        }
        return rootPath + File.separator + getRandomFileName();
    }

    private static String getRandomPicName(){
        return "TIPSCOPE_" +  getNowDateForPic() + ((int)((Math.random() * 9 + 1) * 100000)) + ".jpeg";
    }

    private static String getRandomVideoName(){
        return "TIPSCOPE_" +  getNowDateForPic() + ((int)((Math.random() * 9 + 1) * 100000)) + ".mp4";
    }

    private static String getRandomVideoNameAvi(){
        return "TIPSCOPE_" +  getNowDateForPic() + ((int)((Math.random() * 9 + 1) * 100000)) + ".avi";
    }

    public static String getRandomPicPath(){
        return getRandomPicPath(getDefaultRootPath());
    }

    public static String getRandomVideoPath(){
        return getDefaultRootPath() + File.separator + getRandomVideoName();
    }

    public static String getRandomOpenCvVideoPath(){
        return getDefaultRootPath() + File.separator + getRandomVideoNameAvi();
    }

    public static String getRandomPicPath(String rootPath){
        if(TextUtils.isEmpty(rootPath)){
            return getDefaultRootPath() + File.separator + getRandomPicName();
        }
        return rootPath + File.separator + getRandomPicName();
    }

    public static String getRandomVideoPath(String rootPath){
        if(TextUtils.isEmpty(rootPath)){
            return getDefaultRootPath() + File.separator + getRandomVideoName();
        }
        return rootPath + File.separator + getRandomVideoName();
    }

    public static void saveFile(String path, byte[] data) throws Exception{
        File file = new File(path);
        // file.getParent() is null for a bare file name, and new File(null) then throws
        // NullPointerException, so the path must contain a directory.
        File parentDir = new File(file.getParent());
        // An existing file is deleted so the write replaces it. The directory is created only when
        // the file is absent and its parent is missing.
        if(file.exists()){
            file.delete();
        }else if(!parentDir.exists()){
            parentDir.mkdirs();
        }
        file.createNewFile();
        FileOutputStream fileOutputStream = new FileOutputStream(file);
        try {
            fileOutputStream.write(data);
        } finally {
            // Closing in finally releases the stream even when write throws; the exception still
            // reaches the caller.
            fileOutputStream.close();
        }
    }

    private static String getNowDateForPic(){
        Date now = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        return sdf.format(now);
    }

    public static String getRecordTimeText(int time){
        StringBuilder timeText = new StringBuilder();
        // The leading field is time / 60 and the trailing one is time % 60, each padded to two
        // digits: 125 gives "02:05". A leading value of 100 or more prints in full, so 6000 gives
        // "100:00".
        int seconds = time / 60;
        int base = time % 60;
        if(seconds < 10){
            timeText.append("0");
            timeText.append(seconds);
            timeText.append(":");
        }else {
            timeText.append(seconds);
            timeText.append(":");
        }
        if(base < 10){
            timeText.append("0");
            timeText.append(base);
        }else {
            timeText.append(base);
        }
        return timeText.toString();
    }

    public static String getTLRecordTimeText(int time){
        StringBuilder timeText = new StringBuilder();
        int second = time % 60;
        // Example: 3725 gives hour 1, minute (3725 % 3600) / 60 = 2 and second 5, so "01:02:05".
        int hour = time / 3600;
        int minute =  (time % 3600) / 60;
        if(hour < 10){
            timeText.append("0");
            timeText.append(hour);
            timeText.append(":");
        }else {
            timeText.append(hour);
            timeText.append(":");
        }
        if(minute < 10){
            timeText.append("0");
            timeText.append(minute);
            timeText.append(":");
        }else {
            timeText.append(minute);
            timeText.append(":");
        }
        if(second < 10){
            timeText.append("0");
            timeText.append(second);
        }else {
            timeText.append(second);
        }
        return timeText.toString();
    }
    private static final int RECORD_BIT_RATE_MIN = 2 * 1024 * 1024;
    private static final int RECORD_BIT_RATE_MAX = 50 * 1024 * 1024;
    /**
     * 获取视频码率
     * width * height * 拍摄帧率 / 8
     *
     * @param size 分辨率
     */
    public static int calculateBitRate(Size size,int frameRate) {
        // Example: 1920x1080 at 30 fps gives 2,073,600 × 30 / 8 = 7,776,000, inside the bounds.
        // 640x480 at 30 fps gives 1,152,000, raised to the minimum 2,097,152. The cap is
        // 52,428,800.
        return MathUtils.clamp(size.getWidth() * size.getHeight() * frameRate / 8, RECORD_BIT_RATE_MIN, RECORD_BIT_RATE_MAX);
    }

    /**
     * 获取相机输出的方向
     *
     * @param rotation 手机当前的方向
     */
    public static int getOutputOrientation(int rotation) {
        // Traced: 0 → 90, 180 → 270, 90 → 0, 270 → 180.
        return (rotation == 0 || rotation == 180) ? rotation + 90 : rotation - 90;
    }
}
