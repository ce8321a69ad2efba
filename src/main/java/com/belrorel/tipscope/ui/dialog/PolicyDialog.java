/*
 * Asks the user to accept the service agreement and privacy policy before going on. onCreate
 * builds a message in Chinese or English and turns the two document titles into tappable links
 * that report to the listener. It also blocks every way of closing the dialog except its two
 * buttons. Either button dismisses the dialog and then reports agree or deny.
 */
package com.belrorel.tipscope.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.utils.LanguageUtils;

/***
 * 服务协议和隐私条款的弹框
 */
public class PolicyDialog extends Dialog {
    TextView tvContentDialogPolicy;
    TextView tvCancelDialogPolicy;
    TextView tvConfirmDialogPolicy;

    /**
     * Must be an Activity; onCreate casts it to read the display width and also uses it for the
     * language check.
     */
    private Context context;
    private OnClickListener listener;

    public PolicyDialog(Context context, OnClickListener listener) {
        super(context, R.style.DialogTheme);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(R.layout.dialog_policy);
        ButterKnife.bind(this);

        setCanceledOnTouchOutside(false);

        Display d = ((Activity)context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth() * 4 / 5;
        getWindow().setAttributes(p);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        ClickSpan serviceSpan = new ClickSpan(){
            @Override
            public void onClick(View view) {
                listener.onServiceAgreementClicked();
            }
        };
        ClickSpan privacySpan = new ClickSpan(){
            @Override
            public void onClick(View view) {
                listener.onPrivacyPolicyClicked();
            }
        };

        if (LanguageUtils.isChinese(context)){
            builder.append("请你阅读《服务协议》和《隐私条款》了解详情信息。如您同意，请点击“同意”开始接受我们的服务。");
            // These offsets count characters in the text above and must change whenever that text
            // changes. 4 to 10 covers 《服务协议》 including its brackets, and 11 to 17 covers 《隐私条款》.
            builder.setSpan(serviceSpan, 4, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(privacySpan, 11, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }else {
            builder.append("Please read [Service Agreement] and [Privacy Policy] and click \"Agree\" to start using TipScope App.");
            // Counting from zero, the opening bracket of [Service Agreement] is at 12 and its
            // closing bracket at 30, so an end of 31 includes it. In the same way, [Privacy
            // Policy] runs from 36 to 51.
            builder.setSpan(serviceSpan, 12, 31, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(privacySpan, 36, 52, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        tvContentDialogPolicy.setMovementMethod(LinkMovementMethod.getInstance());
        tvContentDialogPolicy.setText(builder);
    }

    /**
     * Dismisses before calling back, so the listener runs with the dialog already closed.
     */
    public void onViewClicked(View view) {
        dismiss();
        switch (view.getId()) {
            case R.id.tv_cancel_dialog_policy:
                listener.onDenied();
                break;
            case R.id.tv_confirm_dialog_policy:
                listener.onAgree();
                break;
        }
    }

    /**
     * The empty body stops the back key from closing the dialog. Because outside touches are also
     * disabled, only the two buttons can close it.
     */
    @Override
    public void onBackPressed() {
        //防止在回退事件中消失
    }

    public interface OnClickListener{
        void onAgree();
        void onDenied();
        void onServiceAgreementClicked();
        void onPrivacyPolicyClicked();
    }

    /**
     * Gives both links the same look: primary color and no underline. Its own onClick does
     * nothing; each anonymous instance in onCreate overrides it.
     */
    private static class ClickSpan extends ClickableSpan{
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(IApp.getResColor(R.color.colorPrimary));
            //去除下划线
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View view) {

        }
    }
}
