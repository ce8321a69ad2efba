package com.belrorel.tipscope.base;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.WindowManager;

import com.belrorel.cvgccamera.sdk.common.view.CameraPreviewView;

/**
 * Base of the external camera screens, whose layout (an ExCamLayout around a camera view of type
 * T) comes in a landscape and a portrait form: the one for the orientation the screen opens in is
 * shown, full screen and kept on. isLandscape tells which.
 */
public abstract class BaseExCamAct<T extends CameraPreviewView> extends BaseActivity {

    protected boolean isLandscape;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isLandscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int bindLayoutId() {
        return isLandscape ? onBindLandscapeLayoutId() : onBindPortraitLayoutId();
    }

    @Override
    protected boolean getFullScreen() {
        return true;
    }

    @Override
    protected void init() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        onInit();
    }

    /**
     * Runs once the layout is shown and the screen injected.
     */
    protected abstract void onInit();

    protected abstract int onBindLandscapeLayoutId();

    protected abstract int onBindPortraitLayoutId();
}
