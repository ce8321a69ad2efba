/*
 * A splash-style screen opened when a push notification is clicked. It shows the startup layout,
 * waits 2000 ms, and then either brings back an already open MainAct or starts a new one,
 * finishing itself in both cases. The notification base class delivers the message to onMessage,
 * which only logs its body. Of the BaseView methods, only getContext has real content: it returns
 * this activity. The same activity is passed as both constructor arguments of the
 * ActivityIntentManager.
 */
package com.belrorel.tipscope.ui.activity.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.ActivityManager;
import com.belrorel.tipscope.models.event.ComEvent;
import com.belrorel.tipscope.mvp.base.BaseView;
import com.belrorel.tipscope.ui.activity.MainAct;
import com.umeng.message.UmengNotifyClickActivity;

import org.greenrobot.eventbus.EventBus;

public class PushAct extends UmengNotifyClickActivity implements BaseView {
    private static String TAG = PushAct.class.getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_startup);
        PushAct act = this;
        // The Handler is created on the main thread in onCreate, and after the 2000 ms delay the
        // block chooses where to go next. The startup layout stays visible during that wait.
        new Handler().postDelayed(() -> runOnUiThread(() -> {
            ActivityIntentManager intentManager = new ActivityIntentManager(act, act);
            // If MainAct is already tracked by ActivityManager, it is reused rather than started
            // again. An unread-message request is posted on the EventBus first, and then
            // killAllActivityUntil is called with MainAct.
            if(ActivityManager.getInstance().contains(MainAct.class)){
                EventBus.getDefault().post(new ComEvent(ComEvent.FLAG_MESSAGE_REQUEST_UNREAD_MESSAGE, "request unread message"));
                ActivityManager.getInstance().killAllActivityUntil(MainAct.class);
                finish();
            }else{
                // When no MainAct is tracked, a new main screen is started. This activity then
                // finishes so it is not left on the back stack.
                intentManager.startMainAct();
                finish();
            }

        }), 2000);
    }


    @Override
    public void onMessage(Intent intent) {
        // super runs first so the push SDK's own handling still happens. The string extra named
        // body is then written to the log under TAG.
        super.onMessage(intent);
        String custom = intent.getStringExtra("body");
        Log.i(TAG, custom);
    }

    @Override
    public void showLoading(String string) {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onError(Exception e, boolean showToast, boolean finishSelf) {

    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public <T extends View> T getViewById(int id) {
        return null;
    }

    @Override
    public Context getContext() {
        // Returning the activity itself gives BaseView callers a live Context.
        return this;
    }
}
