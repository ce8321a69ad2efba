/*
 * Drives a MediaScannerConnection to scan one file or a list of files, reporting once through a
 * ScannerCallback when all are done. A scan call only stores the request and connects.
 * onMediaScannerConnected then issues the scans, and onScanCompleted counts results, disconnects
 * and reports. Target, mode and callback live in shared fields, so a second request made before
 * the first finishes overwrites its state.
 */
package com.belrorel.tipscope.camera.utils;

import android.app.Activity;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {
    private enum Type{
        Single,Multiple;
    }

    private MediaScannerConnection connection;
    private File singleFile;
    private List<File> fileList;
    /**
     * Counts completed scans in Multiple mode. It is reset when a request starts and when the last
     * result arrives.
     */
    private int scanTimes;
    private Type scanType;
    private ScannerCallback callback;

    public MediaScanner(Context context){
        this.connection = new MediaScannerConnection(context,this);
    }

    public void scanFile(String path,ScannerCallback callback){
        // Wrapping the path in a File makes singleFile non-null, so this overload does not reach
        // the error branch in onMediaScannerConnected.
        scanFile(new File(path),callback);
    }

    public void scanFile(File file,ScannerCallback callback){
        this.singleFile = file;
        this.callback = callback;
        this.scanType = Type.Single;
        // Connecting does not scan anything; the scan starts from onMediaScannerConnected.
        this.connection.connect();
    }

    public void scanFiles(List<String> pathList,ScannerCallback callback){
        // One ArrayList is reused across requests. Duplicate paths are kept, and each is scanned
        // and counted.
        if(this.fileList != null){
            this.fileList.clear();
        }else {
            this.fileList = new ArrayList<>();
        }
        for (int i = 0; i < pathList.size(); i++) {
            this.fileList.add(new File(pathList.get(i)));
        }
        this.scanTimes = 0;
        this.callback = callback;
        this.scanType = Type.Multiple;

        this.connection.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        // A null scanType means no request was made, so nothing is scanned.
        if(scanType != null){
            switch (scanType){
                case Single:
                    if(singleFile != null){
                        connection.scanFile(singleFile.getAbsolutePath(),null);
                    }else {
                        connection.disconnect();
                        if(callback != null){
                            callback.onScanError();
                        }
                    }
                    break;
                case Multiple:
                    // An empty list reports an error, since no onScanCompleted would ever arrive
                    // to finish it.
                    if(fileList != null && fileList.size() > 0){
                        for (int i = 0; i < fileList.size(); i++) {
                            connection.scanFile(fileList.get(i).getAbsolutePath(),null);
                        }
                    }else {
                        connection.disconnect();
                        if(callback != null){
                            callback.onScanError();
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onScanCompleted(final String s, final Uri uri) {
        switch (scanType){
            case Single:
                connection.disconnect();
                if(callback != null){
                    callback.onScanSuccess();
                }
                break;
            case Multiple:
                scanTimes++;
                // With three paths, the first two callbacks only raise scanTimes to 1 and 2. The
                // third makes it 3, equal to the list size, which disconnects and reports success
                // once. The uri is not examined.
                if(fileList.size() == scanTimes){
                    connection.disconnect();
                    scanTimes = 0;
                    if(callback != null){
                        callback.onScanSuccess();
                    }
                }
                break;
        }
    }

    /**
     * With isIgnoreError true, errors reach the listener as onScanSuccess, so it never sees
     * onScanError. Given an activity, the listener is called on its UI thread.
     */
    public static class ScannerCallback {
        private OnScannerListener listener;
        private boolean isIgnoreError = false;
        private Activity activity;

        public ScannerCallback(boolean isIgnoreError,OnScannerListener listener) {
            this.isIgnoreError = isIgnoreError;
            this.listener = listener;
        }

        public ScannerCallback(Activity activity, boolean isIgnoreError, OnScannerListener listener) {
            this(isIgnoreError, listener);
            this.activity = activity;
        }

        /**
         * runOnUiThread runs at once on the UI thread and queues otherwise. Without an activity
         * the listener runs on the thread delivering the scanner callback.
         */
        private void post(Runnable runnable){
            if(activity != null){
                activity.runOnUiThread(runnable);
            }else {
                runnable.run();
            }
        }

        public void onScanSuccess(){
            if(listener != null){
                post(listener::onScanSuccess);
            }
        }

        public void onScanError(){
            if(listener != null){
                if(isIgnoreError){
                    post(listener::onScanSuccess);
                }else {
                    post(listener::onScanError);
                }
            }
        }
    }

    public interface OnScannerListener{
        void onScanSuccess();
        void onScanError();
    }


}
