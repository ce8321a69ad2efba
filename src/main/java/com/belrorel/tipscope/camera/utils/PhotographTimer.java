/*
 * Counts a self-timer down one second per tick on a caller-supplied Handler, reporting each
 * remaining second and then completion.
 */
package com.belrorel.tipscope.camera.utils;

import android.os.Handler;

public class PhotographTimer implements Runnable{
    private boolean isCountingDown = false;
    private int remainingTime;
    private Handler backgroundHandler;
    private OnCountingDownListener listener;

    public void startTimer(Handler handler,int remainingTime,OnCountingDownListener listener){
        this.backgroundHandler = handler;
        this.remainingTime = remainingTime;
        this.listener = listener;
        // A non-positive time stores the listener but posts nothing. Neither callback fires, and
        // isCountingDown keeps its earlier value.
        if(remainingTime <= 0){
            return;
        }
        isCountingDown = true;
        handler.post(this);
    }

    public boolean isCountingDown(){
        return isCountingDown;
    }

    @Override
    public void run() {
        // Starting from 3, ticks report 3, 2 and 1 at 0, 1 and 2 seconds, and completion follows
        // at 3 seconds. removeCallbacks then drops any still-queued copy of this runnable.
        if(remainingTime == 0){
            isCountingDown = false;
            if(listener != null){
                listener.onTimingPhotographComplete();
            }
            backgroundHandler.removeCallbacks(this);
        }else {
            if(listener != null){
                listener.onPhotographCountingDown(remainingTime);
            }
            remainingTime--;
            backgroundHandler.postDelayed(this,1000);
        }
    }

    public interface OnCountingDownListener{
        void onTimingPhotographComplete();
        void onPhotographCountingDown(int second);
    }
}
