/*
 * Runtime-permission helper bound to one Activity. performCodeWithPermission stores a single
 * pending callback, then either calls hasPermission at once (below API 23, or when all permissions
 * are already granted) or asks the system, showing a rationale dialog first if one is due. The
 * activity must forward onRequestPermissionsResult to setOnRequestPermissionsResult to get the
 * answer. The callback is cleared after its first use, so each request is answered at most once. A
 * new call replaces any earlier callback that has not been answered. Separate static probes test
 * the microphone and camera by actually opening them.
 */
package com.belrorel.tipscope.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.ui.dialog.TipDialog;

/**
 *
 * 6.0以下版本不需要动态授权
 *
 * 权限处理流程
 * 需要权限 -----> 向系统请求 ------> 是否成功 --------> 是 ----------> 执行
 *   ^                                                     |
 *   |                              再次                    |
 *   |  --------------------------->提示<---<|----------- 否
 *
 */
public class MPermissionsManager {
    public interface PermissionCallback {
        // 如果有请求过的的权限
        void hasPermission();
        // 如果用户不同意或不手动设置权限
        void noPermission();
    }

    private Activity activity;

    /**
     * One fixed request code is used; results with any other code are ignored, so the host
     * activity's own request codes must differ.
     */
    private int permissionRequestCode = 88;
    private PermissionCallback permissionRunnable;


    public MPermissionsManager(Activity activity) {
        this.activity = activity;
    }

    // 不需要权限的就直接通过
    public void performCodeWithPermission(final String message, PermissionCallback permissionCallback, final String... permissions) {
        // With no permissions given, the method returns without calling either callback method.
        if (permissions == null || permissions.length == 0) {
            return;
        }
        this.permissionRunnable = permissionCallback;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                !checkPermissionGranted(permissions)) {
            // 需要请求
            requestPermission(message, permissionRequestCode, permissions);
        } else {
            // 需要授权的全部打开 Or 无需授权
            if (permissionRunnable != null) {
                permissionRunnable.hasPermission();
                // Cleared so a later result with the same request code cannot call the callback a
                // second time.
                permissionRunnable = null;
            }
        }
    }

    // 在activity 中的onRequestPermissionsResult 方法中执行此方法
    public void setOnRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == permissionRequestCode) {
            if (verifyPermissions(grantResults)) {
                if (permissionRunnable != null) {
                    permissionRunnable.hasPermission();
                    permissionRunnable = null;
                }
            } else {
                if (permissionRunnable != null) {
                    permissionRunnable.noPermission();
                    permissionRunnable = null;
                }
            }
        }
    }

    // 判断授权结果
    public boolean verifyPermissions(int[] grantResults) {
        // An empty result array, as returned when the request is interrupted, counts as denied.
        if (grantResults.length < 1) {
            return false;
        }

        // All or nothing: if one of three permissions is denied, the result is false and
        // noPermission runs.
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        return true;
    }


    // 检查是否有授权权限
    private boolean checkPermissionGranted(String[] permissions) {
        boolean flag = true;
        for (String permission : permissions) {
            // Stops at the first permission not yet granted; one missing permission is enough to
            // trigger a request.
            if (ActivityCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                flag = false;
                break;
            }
        }
        return flag;
    }

    // 申请授权
    private void requestPermission(final String message, final int requestCode, final String[] permissions) {
        // The rationale dialog is shown if any one permission calls for it. The dialog cannot be
        // cancelled, so the user must choose one of its two buttons.
        if (shouldShowRequestPermissionRationale(permissions)) {
            // 向用户说明
            TipDialog dialog = new TipDialog(activity,IApp.getResString(R.string.text_tips), message,new TipDialog.OnClickListener() {
                @Override
                public void onConfirm() {
                    // 用户选择允许授权
                    ActivityCompat.requestPermissions(activity, permissions,
                            requestCode);
                }
                @Override
                public void onCancel() {
                    // 用户选择不允许授权
                    if (permissionRunnable != null) {
                        permissionRunnable.noPermission();
                        permissionRunnable = null;
                    }
                }
            });
            dialog.setCancelable(false);
            dialog.show();
        } else {
            // Without a rationale the system dialog is shown directly. If the user chose never to
            // be asked again, the result comes back denied and noPermission runs.
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
    }

    // 判断是否有必要向用户说明权限申请的用途 , 有弹窗且用户选择了拒绝此处返回 true
    private boolean shouldShowRequestPermissionRationale(String[] permissions) {
        boolean shouldShow = false;
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                shouldShow = true;
                break;
            }
        }
        return shouldShow;
    }

    //快捷获取麦克风权限
    public static int audioSource = MediaRecorder.AudioSource.MIC;
    public static int sampleRateInHz = 44100;
    public static int channelConfig = AudioFormat.CHANNEL_IN_STEREO;
    public static int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
    public static int bufferSizeInBytes;
    /**
     * Decides by trying to record at 44100 Hz, stereo, 16-bit PCM. Returns false if startRecording
     * throws IllegalStateException or the recorder is not in the recording state. The recorder is
     * released on every path. The shared static bufferSizeInBytes is overwritten on each call.
     */
    public static boolean isHasAudioPermission(Context context) {
        bufferSizeInBytes = 0;
        bufferSizeInBytes = AudioRecord.getMinBufferSize(sampleRateInHz,
                channelConfig, audioFormat);
        AudioRecord audioRecord = new AudioRecord(audioSource, sampleRateInHz,
                channelConfig, audioFormat, bufferSizeInBytes);
        try {
            audioRecord.startRecording();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            audioRecord.release();
            return false;
        }
        //根据开始录音判断是否有录音权限
        if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
            audioRecord.release();
            return false;
        }
        audioRecord.stop();
        audioRecord.release();
        return true;
    }

    //快捷获取摄像头权限
    public static boolean isCameraCanUse() {
        // Tries to open camera 0; any exception makes the result false. The camera is released
        // only when it was opened, so the device is not left held.
        boolean canUse = true;
        Camera mCamera = null;
        try {
            mCamera = Camera.open(0);
            mCamera.setDisplayOrientation(90);
        } catch (Exception e) {
            canUse = false;
        }

        if (canUse) {
            mCamera.release();
            mCamera = null;
        }
        return canUse;
    }
}
