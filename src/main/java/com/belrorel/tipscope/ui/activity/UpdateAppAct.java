/*
 * Dialog-sized screen that downloads an app update from a link passed in the launch bundle, shows
 * the percentage in a progress bar, and then starts installing the downloaded file.
 * CheckUpdateManager does the download and reports back through progressChanged, onSuccess and
 * onFail, and the download starts only on the first onResume. On Android O and later, installing
 * first needs the unknown-sources permission, which may send the user to system settings and back
 * through onActivityResult. isNeedClose is set once installation is launched, so the next onPause
 * closes this screen; isSuccess keeps a finished file from being deleted on back.
 */
package com.belrorel.tipscope.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.dagger.component.act.DaggerActUpdateAppComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.act.ActUpdateAppModule;
import com.belrorel.tipscope.manager.CheckUpdateManager;
import com.belrorel.tipscope.mvp.act.updateAppAct.UpdateAppActContract;
import com.belrorel.tipscope.mvp.base.BaseMvpAct;
import com.belrorel.tipscope.net.RetrofitManager;
import com.belrorel.tipscope.utils.FileUtil;
import com.daimajia.numberprogressbar.NumberProgressBar;

import java.io.File;

import javax.inject.Inject;

public class UpdateAppAct extends BaseMvpAct implements UpdateAppActContract.View, RetrofitManager.ProgressListener, CheckUpdateManager.DownloadCallback {
    @Inject
    UpdateAppActContract.Presenter actPresenter;
    @Inject
    CheckUpdateManager checkUpdateManager;

    NumberProgressBar pbDownloadActivityUpdateApp;
    TextView tvCancelDialogUpdateForce;

    private String downloadLink;
    private boolean isForce;
    /**
     * Set when the installer is launched so that the following onPause finishes this screen.
     */
    private boolean isNeedClose = false;
    /**
     * True until the first onResume starts the download.
     */
    private boolean isFirst = true;
    /**
     * True once the download has completed, which stops back from deleting the file.
     */
    private boolean isSuccess = false;

    @Override
    protected void initInject() {
        DaggerActUpdateAppComponent.builder().appComponent(IApp.getAppComponent())
                .apiModule(new ApiModule(this))
                .baseUiModule(new BaseUiModule(this))
                .actUpdateAppModule(new ActUpdateAppModule(this)).build()
                .inject(this);
    }

    @Override
    protected void initDataFromBundle(Bundle bundle) {
        // A missing link becomes an empty string and a missing isForce keeps its default of false;
        // an empty link shows an error and closes the screen.
        downloadLink = bundle.getString("downloadLink", "");
        isForce = bundle.getBoolean("isForce", isForce);
        if (TextUtils.isEmpty(downloadLink))doWhenEmptyBundle();
    }

    @Override
    protected void doWhenEmptyBundle() {
        showMessage(IApp.getResString(R.string.error_load_data));
        finish();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected boolean isObserveNetwork() {
        return false;
    }

    @Override
    protected boolean getFullScreen() {
        return true;
    }

    @Override
    protected void initView(){
        Display d = this.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = this.getWindow().getAttributes();
        // Width is four fifths of the display width, e.g. 1080 px gives 864 px; the height keeps
        // the window's current value.
        p.width = d.getWidth() * 4 / 5;
        this.getWindow().setAttributes(p);

        // A forced update hides the cancel text, so this screen offers no way to dismiss it.
        if (isForce) {
            tvCancelDialogUpdateForce.setVisibility(View.GONE);
        } else {
            tvCancelDialogUpdateForce.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // Back does nothing at all during a forced update.
        if (isForce) return;
        // Before completion, the partial file is removed so that a later attempt does not find a
        // half-written apk at FILE_PATH_APK.
        if (!isSuccess){
            checkUpdateManager.pauseDownload();
            FileUtil.deleteFile(CheckUpdateManager.FILE_PATH_APK);
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starting only once keeps the download from restarting when the user returns from the
        // permission settings or the installer, which also resume this activity.
        if (isFirst){
            isFirst = false;
            checkUpdateManager.startDownload(downloadLink,this,this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // After installation is launched, the installer covering this screen triggers onPause,
        // which then closes the update screen.
        if (isNeedClose){
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than OK, whatever its request code, shows the permission error and
        // closes the screen.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 101 is the request code that openInstallPermissionSetting uses.
                case 101 :
                    isNeedClose = true;
                    CheckUpdateManager.installApk(this,new File(CheckUpdateManager.FILE_PATH_APK));
                    break;
            }

        } else {
            showMessage(IApp.getResString(R.string.error_get_install_permission_fail));
            finish();
        }
    }

    private void openInstallPermissionSetting() {
        Uri packageURI;
        packageURI = Uri.parse("package:" + getPackageName());
        // Opens the unknown-sources setting for this package; the outcome returns to
        // onActivityResult with request code 101.
        startActivityForResult(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI),101);
    }

    public void setInstallPermission() {
        // Below O nothing happens here; onSuccess installs directly on those versions instead of
        // calling this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!getPackageManager().canRequestPackageInstalls()) {
                showMessage(IApp.getResString(R.string.text_need_install_permission));
                openInstallPermissionSetting();
            } else {
                isNeedClose = true;
                CheckUpdateManager.installApk(this,new File(CheckUpdateManager.FILE_PATH_APK));
            }
        }
    }

    @Override
    protected int bindLayoutId() {
        return R.layout.activity_update_app;
    }

    /**
     * Cancelling stops the download and deletes the file whether or not it was complete, then
     * closes the screen.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel_dialog_update_force:
                checkUpdateManager.pauseDownload();
                FileUtil.deleteFile(CheckUpdateManager.FILE_PATH_APK);
                finish();
                break;
        }
    }

    @Override
    public void onSuccess() {
        // Set before installing, so that backing out afterwards keeps the finished file.
        isSuccess = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setInstallPermission();
        }else {
            isNeedClose = true;
            CheckUpdateManager.installApk(this,new File(CheckUpdateManager.FILE_PATH_APK));
        }
    }

    @Override
    public void onFail() {
        showMessage(IApp.getResString(R.string.error_download_fail));
        finish();
    }

    @Override
    public void progressChanged(int percent) {
        // Progress updates are skipped while the bar field is null.
        if (pbDownloadActivityUpdateApp != null) {
            pbDownloadActivityUpdateApp.setProgress(percent);
        }
    }
}
