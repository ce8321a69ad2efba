package com.belrorel.tipscope.ui.view;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Countdown of the send-code button: while it runs the button shows the seconds left and takes
 * no clicks; at the end it shows its former text again and takes clicks.
 */
public class TimeCountSMS extends CountDownTimer {
    private TextView tvGetCode;
    private CharSequence text;

    public TimeCountSMS(long millisInFuture, long countDownInterval, TextView tvGetCode) {
        super(millisInFuture, countDownInterval);
        this.tvGetCode = tvGetCode;
        this.text = tvGetCode.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        tvGetCode.setClickable(false);
        tvGetCode.setEnabled(false);
        // Rounded up, so a 60 s countdown starts at 60s and the last tick shows 1s.
        tvGetCode.setText((millisUntilFinished + 999) / 1000 + "s");
    }

    @Override
    public void onFinish() {
        tvGetCode.setText(text);
        tvGetCode.setClickable(true);
        tvGetCode.setEnabled(true);
    }
}
