package com.belrorel.tipscope.utils;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;

import com.belrorel.tipscope.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Names denied permissions for the user. Permissions of one group share a name, so the storage
 * pair gives a single entry.
 */
public class PermissionNameConvert {

    /**
     * The readable names of the given permissions, each once; permissions without a name are
     * left out.
     */
    public static List<String> permissionsToStrings(Context context, List<String> permissions) {
        List<String> names = new ArrayList<>();
        for (String permission : permissions) {
            int resId = getNameResId(permission);
            if (resId != 0) {
                String name = context.getString(resId);
                if (!names.contains(name)) {
                    names.add(name);
                }
            }
        }
        return names;
    }

    /**
     * "Camera, Storage"
     */
    public static String listToString(List<String> names) {
        return TextUtils.join(", ", names);
    }

    private static int getNameResId(String permission) {
        switch (permission) {
            case Manifest.permission.CAMERA:
                return R.string.common_permission_camera;
            case Manifest.permission.READ_EXTERNAL_STORAGE:
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                return R.string.common_permission_storage;
            case Manifest.permission.READ_PHONE_STATE:
                return R.string.common_permission_phone;
            default:
                return 0;
        }
    }
}
