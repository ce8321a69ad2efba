/*
 * Activity that shows one web page in a WebView under a title bar, with both the address and the
 * title taken from the launch bundle. initDataFromBundle stores url and title, and an empty url
 * brings up an error dialog that closes the screen. initView attaches a WebViewClient that
 * switches the loading view to its error state and a WebChromeClient that shows the content once
 * progress reaches 100. initData then loads the stored url, so it depends on the bundle having
 * been read first.
 */
package com.belrorel.tipscope.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.dagger.component.act.DaggerActComWebComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.act.ActComWebModule;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.mvp.act.comWebAct.ComWebActContract;
import com.belrorel.tipscope.mvp.base.BaseMvpAct;
import com.belrorel.tipscope.ui.dialog.ErrorDialog;
import com.belrorel.tipscope.ui.view.loadingView.XLoadingView;

import javax.inject.Inject;

public class ComWebAct extends BaseMvpAct implements ComWebActContract.View {

    /**
     * Filled by the Dagger component built in initInject; it must be set before doWhenEmptyBundle
     * can show its dialog.
     */
    @Inject
    DialogManager dialogManager;

    ImageView ivBackActivityComWeb;
    TextView tvTitleActivityComWeb;

    WebView wvActivityComWeb;
    XLoadingView xlvActivityComWeb;

    private String url;
    private String title;

    @Override
    protected int bindLayoutId() {
        return R.layout.activity_com_web;
    }

    @Override
    protected int bindLoadingView() {
        return R.id.xlv_activity_com_web;
    }

    @Override
    protected void initInject() {
        // The generated component combines the app-wide component with the UI, API and screen
        // modules, and inject assigns every @Inject field of this activity.
        DaggerActComWebComponent.builder()
                .appComponent(IApp.getAppComponent())
                .baseUiModule(new BaseUiModule(this))
                .apiModule(new ApiModule(this))
                .actComWebModule(new ActComWebModule())
                .build()
                .inject(this);
    }

    @Override
    protected boolean getFullScreen() {
        return false;
    }

    @Override
    protected boolean isObserveNetwork() {
        return true;
    }

    @Override
    protected void initDataFromBundle(Bundle bundle) {
        // A missing key falls back to "", so an absent url and an empty one both take the error
        // path below; a missing title just leaves the title bar blank.
        url = bundle.getString("url", "");
        title = bundle.getString("title", "");

        if (TextUtils.isEmpty(url)) {
            // Only the url is checked, because the page cannot load without it while an empty
            // title is still usable.
            doWhenEmptyBundle();
        }
    }

    @Override
    protected void doWhenEmptyBundle() {
        dialogManager.showErrorDialog(IApp.getResString(R.string.error_load_data), new ErrorDialog.OnClickListener() {
            @Override
            public void onConfirm() {
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        WebViewClient wvClient = new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Any exception from the loading view is caught and printed, so a late callback
                // cannot crash the activity.
                try {
                    xlvActivityComWeb.showError();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        wvActivityComWeb.setWebViewClient(wvClient);

        WebChromeClient wcClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // 100 is WebView's value for a finished load, so intermediate values such as 40 or
                // 80 leave the loading view as it is.
                if (newProgress == 100) {
                    try {
                        xlvActivityComWeb.showContent();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                super.onProgressChanged(view, newProgress);
            }
        };
        wvActivityComWeb.setWebChromeClient(wcClient);

        // API 21 is the first level with setMixedContentMode; ALWAYS_ALLOW lets an https page load
        // http sub-resources.
        if (Build.VERSION.SDK_INT >= 21) {
            wvActivityComWeb.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        tvTitleActivityComWeb.setText(title);
    }

    @Override
    protected void initData() {
        wvActivityComWeb.loadUrl(url);
    }

    /**
     * Reached through the debounced click listener that ComWebAct_ViewBinding attaches to the back
     * image.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_activity_com_web:
                onBackPressed();
                break;
        }
    }
}
