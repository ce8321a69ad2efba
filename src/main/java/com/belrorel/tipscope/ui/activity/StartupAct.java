/*
 * Launch screen that waits briefly, then either opens the main screen or first shows the service
 * agreement and privacy policy dialog. initView relies on sp, dialogManager and intentManager,
 * which initInject fills, so injection has to happen before initView runs. The agreement flag is
 * kept in SharePreferenceManager, so once the user agrees, later launches go straight to the main
 * screen. Each path onward to the app goes through startMainAct, which also closes this activity.
 */
package com.belrorel.tipscope.ui.activity;

import android.Manifest;
import android.os.Handler;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.dagger.component.DaggerComComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.ComModule;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.manager.SharePreferenceManager;
import com.belrorel.tipscope.mvp.base.BaseMvpAct;
import com.belrorel.tipscope.mvp.com.ComContract;
import com.belrorel.tipscope.ui.dialog.PolicyDialog;
import com.belrorel.tipscope.utils.ChangeStatusBarUtil;
import com.belrorel.tipscope.utils.SDKUtils;
import com.permissionx.guolindev.PermissionX;

import javax.inject.Inject;

public class StartupAct extends BaseMvpAct implements ComContract.View {
    @Inject
    ComContract.Presenter comPresenter;
    @Inject
    ActivityIntentManager intentManager;
    @Inject
    SharePreferenceManager sp;
    @Inject
    DialogManager dialogManager;

    @Override
    protected void initInject() {
        // Builds a component from the app-wide component plus modules bound to this activity, then
        // writes the @Inject fields of this instance.
        DaggerComComponent.builder().appComponent(IApp.getAppComponent())
                .apiModule(new ApiModule(this))
                .baseUiModule(new BaseUiModule(this))
                .comModule(new ComModule()).build()
                .inject(this);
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
        return false;
    }

    @Override
    protected void initStatusBar() {
        ChangeStatusBarUtil.immersive(this);
    }

    @Override
    protected void initView() {
        showPolicyDialog();
    }

    /**
     * 显示启动页隐私权限协议
     * */
    private void showPolicyDialog(){
        // Waits 2000 ms on a Handler created here before deciding; runOnUiThread keeps the dialog
        // work on the main thread.
        new Handler().postDelayed(() -> runOnUiThread(() -> {
            // The user may have left during the delay; returning then avoids showing a dialog or
            // starting the main screen from an activity that is finishing.
            if (isFinishing()) return;
            if (sp.isServiceAgreementAgreed()){
                startMainAct();

            }else {
                // Reached only while the stored agreement flag is unset.
                dialogManager.showPolicyDialog(new PolicyDialog.OnClickListener() {
                    @Override
                    public void onServiceAgreementClicked() {
                        // Opening a document in the web screen leaves the dialog's decision
                        // pending until the user agrees or declines.
                        intentManager.startComWebAct("http://www.app-vendor.example/user_agreement.html", IApp.getResString(R.string.text_service_agreement_com));
                    }

                    @Override
                    public void onPrivacyPolicyClicked() {
                        intentManager.startComWebAct("http://www.app-vendor.example/privacy_policy_android.html", IApp.getResString(R.string.text_privacy_policy_com));
                    }

                    @Override
                    public void onDenied() {
                        // Declining closes the launch screen without starting the main screen or
                        // initialising the SDKs.
                        finish();
                    }

                    @Override
                    public void onAgree() {
                        // The agreement is stored first, then the SDKs are initialised, so that
                        // setup follows consent; on later launches the stored flag leads to
                        // startMainAct without this init call.
                        sp.setIsServiceAgreementAgreed(true);
                        SDKUtils.init(StartupAct.this);
                        startMainAct();
                    }
                });
            }

        }),2000);
    }

    @Override
    protected int bindLayoutId() {
        return R.layout.activity_startup;
    }

    /**
     * Asks for phone-state permission through PermissionX. The reason dialog appears only on the
     * very first request and only before the system prompt. Otherwise the explain step moves
     * straight on to the main screen, and the final request callback also moves on, whatever was
     * granted.
     */
    private void requestPermissions(){
        PermissionX.init(this)
                .permissions(Manifest.permission.READ_PHONE_STATE)
                .explainReasonBeforeRequest()
                .onExplainRequestReason((scope, deniedList, beforeRequest) -> {
                    if (sp.isFirstRequestPermissions()) {
                        sp.setIsFirstRequestPermissions(false);
                        if (beforeRequest){
                            scope.showRequestReasonDialog(deniedList, IApp.getResString(R.string.text_tip_content_request_permission),IApp.getResString(R.string.text_confirm));
                        }else {
                            startMainAct();
                        }
                    }else {
                        startMainAct();
                    }
                }).request((allGranted, grantedList, deniedList) -> startMainAct());
    }

    /**
     * Finishes after starting the main screen, so pressing back there does not return to this
     * launch screen.
     */
    final void startMainAct(){
        intentManager.startMainAct();
        finish();
    }


    @Override
    public void actionSuccess(Object data, int requestCode) {

    }

    @Override
    public void actionError(String errorMsg, int requestCode) {

    }
}
