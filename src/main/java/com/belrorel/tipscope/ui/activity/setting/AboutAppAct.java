/*
 * Shows the about-app screen, with a back button and two rows that open the service agreement and
 * the privacy policy in a web activity. initInject builds a DaggerComComponent from the app
 * component and its modules to fill the @Inject fields. AboutAppAct_ViewBinding fills the view
 * fields and routes every click to onViewClicked. The presenter callbacks, initView and initData
 * have empty bodies, so the screen loads nothing and reacts only to clicks.
 */
package com.belrorel.tipscope.ui.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.dagger.component.DaggerComComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.ComModule;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.BuglyManager;
import com.belrorel.tipscope.manager.DbManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.manager.SharePreferenceManager;
import com.belrorel.tipscope.mvp.base.BaseMvpAct;
import com.belrorel.tipscope.mvp.com.ComContract;

import javax.inject.Inject;

public class AboutAppAct extends BaseMvpAct implements ComContract.View {

    /**
     * These are filled by AboutAppAct_ViewBinding from the layout, not by Dagger. They stay null
     * until binding runs and are set back to null by unbind.
     */
    ImageView ivBackActivityAboutApp;
    RelativeLayout itemServiceAgreementActivityAboutApp;
    RelativeLayout itemPrivacyPolicyActivityAboutApp;

    @Inject
    ActivityIntentManager intentManager;
    @Inject
    DialogManager dialogManager;
    @Inject
    BuglyManager buglyManager;
    @Inject
    SharePreferenceManager sp;
    @Inject
    DbManager dbManager;
    @Inject
    ComContract.Presenter comPresenter;

    private String currentVersion;

    @Override
    protected void initInject() {
        // The component is built from the app-wide component plus ApiModule and BaseUiModule, both
        // constructed around this activity. The @Inject fields below are null until inject runs.
        DaggerComComponent.builder()
                .appComponent(IApp.getAppComponent())
                .apiModule(new ApiModule(this))
                .baseUiModule(new BaseUiModule(this))
                .comModule(new ComModule())
                .build().inject(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int bindLayoutId() {
        return R.layout.activity_about_app;
    }

    @Override
    public void actionSuccess(Object data, int code) {

    }

    @Override
    public void actionError(String message, int code) {

    }

    @Override
    protected boolean getFullScreen() {
        return false;
    }

    @Override
    protected boolean isObserveNetwork() {
        return false;
    }

    /**
     * Called by the debouncing click listeners set up in AboutAppAct_ViewBinding. A view id not
     * listed here falls through and does nothing.
     */
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_back_activity_about_app:
                this.onBackPressed();
                break;
            case R.id.item_service_agreement_activity_about_app:
                // Both document rows open the same web activity. They differ only in the page
                // address and in the title string resolved through IApp.getResString.
                intentManager.startComWebAct("http://www.vendor.example/user_agreement.html", IApp.getResString(R.string.text_service_agreement_com));
                break;
            case R.id.item_privacy_policy_activity_about_app:
                intentManager.startComWebAct("http://www.vendor.example/privacy_policy_android.html", IApp.getResString(R.string.text_privacy_policy_com));
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
