/*
 * A countdown on a send-code text view that greys it out, shows the seconds left and blocks
 * clicks, then restores it when time runs out.
 */
package com.altenex.topnetwork.mvp.ui.utils;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatTextView;

public class CountTimerUtil extends CountDownTimer {
    private AppCompatTextView mSend;

    public CountTimerUtil(long millisInFuture, long countDownInterval, AppCompatTextView send) {
        super(millisInFuture, countDownInterval);
        mSend = send;
    }

    @Override
    public void onFinish() {
        // Restores the blue, clickable prompt once the countdown ends.
        mSend.setTextColor(Color.parseColor("#0175b2"));
            mSend.setText("获取验证码");
        mSend.setClickable(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mSend.setTextColor(Color.parseColor("#bfbfbf"));
        // Integer division truncates, so 59,800 ms left shows "59s".
        mSend.setText((millisUntilFinished / 1000) + "s后重新获取");
        mSend.setClickable(false);
    }
}
