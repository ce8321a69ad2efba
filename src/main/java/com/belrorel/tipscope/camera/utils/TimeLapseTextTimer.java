/*
 * Shows a multiplier label such as "4x" on a TextView and hides it after about maxShowTime
 * seconds, ticking every 500 ms on the given Handler. A start call while the label is shown resets
 * the count on the running tick chain instead of posting a second one.
 */
package com.belrorel.tipscope.camera.utils;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

public class TimeLapseTextTimer implements Runnable{
    private boolean isShowing;
    private Handler handler;
    private TextView text;
    private int showTime;
    private boolean isCountingDown = false;
    private int maxShowTime;

    public TimeLapseTextTimer(Handler handler,TextView textView){
        this.isShowing = false;
        this.showTime = 0;
        this.maxShowTime = 2;
        this.handler = handler;
        this.text = textView;
    }

    public void start(int multiple){
        if(text == null){
            return;
        }
        this.showTime = 0;
        this.isShowing = true;
        text.setText(multiple + "x");
        text.setVisibility(View.VISIBLE);
        if(!isCountingDown){
            isCountingDown = true;
            handler.postDelayed(this,500);
        }
    }

    public void setMaxShowTime(int maxShowTime){
        this.maxShowTime = maxShowTime;
    }

    public boolean isShowing(){
        return isShowing;
    }

    public boolean isCountingDown(){
        return isCountingDown;
    }

    @Override
    public void run() {
        if(text == null){
            return;
        }
        if(isShowing){
            showTime++;
            // With the default 2, the limit is 4 ticks, so a start at 0 s hides the label at 2 s.
            // A restart at 1.2 s zeroes showTime, the tick at 1.5 s counts 1, and the label hides
            // at 3 s.
            if(showTime >= maxShowTime * 2){
                isCountingDown = false;
                isShowing = false;
                text.setVisibility(View.GONE);
                handler.removeCallbacks(this);
            }else {
                handler.postDelayed(this,500);
            }
        }else {
            handler.removeCallbacks(this);
        }
    }
}
