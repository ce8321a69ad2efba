/*
 * Extends the base presenter with what a camera screen forwards to it: Android lifecycle and
 * saved-state callbacks, activity results, photo capture, recording, screen recording, TL
 * recording, StackAvg, TeleAF, TeleFocus and resolution updates. Each start method has a matching
 * stop or cancel method.
 */
package com.belrorel.tipscope.mvp.base;

import android.content.Intent;
import android.os.Bundle;

public interface BaseExCamPresenter extends BasePresenter {

    void cancelStackAvg();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onDestroy();

    void onPause();

    void onRestoreInstanceState(Bundle savedInstanceState);

    void onResume();

    void onSaveInstanceState(Bundle outState);

    void onStart();

    void onStop();

    void onViewCreated();

    void startRecord();

    void startScreenRecord();

    void startStackAvg();

    void startTLRecord();

    void startTeleAF();

    void startTeleFocus(boolean isLaboratory);

    void stopRecord();

    void stopScreenRecord();

    void stopTLRecord();

    void stopTeleAF();

    void stopTeleFocus(boolean isLaboratory);

    void takePhoto();

    void updateResolution(int value, int mode);

}
