/*
 * Shows whether the device can act as a USB host for OTG, and opens a tutorial screen on request.
 * initView runs checkOtg, which reads a system feature flag and writes a colored support or
 * no-support message into the result text. Tapping the check item runs the same test again and
 * makes the result visible. Clicks on the three bound views all go to onViewClicked, which
 * dispatches by view id. The tutorial item relies on intentManager having been injected by
 * initInject beforehand.
 */
package com.belrorel.tipscope.ui.activity.setting;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.dagger.component.DaggerComComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.ComModule;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.mvp.base.BaseMvpAct;
import com.belrorel.tipscope.mvp.com.ComContract;

import javax.inject.Inject;

public class OtgSettingAct extends BaseMvpAct implements ComContract.View {

    @BindView(R.id.iv_back_activity_otg_setting)
    ImageView ivBackActivityOtgSetting;
    @BindView(R.id.item_check_otg_activity_otg_setting)
    RelativeLayout itemCheckOtgActivityOtgSetting;
    @BindView(R.id.item_otg_tutorial_activity_otg_setting)
    RelativeLayout itemOtgTutorialActivityOtgSetting;
    @BindView(R.id.tv_otg_result_activity_otg_setting)
    TextView tvOtgResultActivityOtgSetting;

    /**
     * Filled by the Dagger component built in initInject; these fields stay null until
     * inject(this) has run.
     */
    @Inject
    ComContract.Presenter comPresenter;
    @Inject
    ActivityIntentManager intentManager;

    @Override protected int bindLayoutId() {
        return R.layout.activity_otg_setting;
    }

    @Override
    protected boolean getFullScreen() {
        return false;
    }

    @Override protected void initInject() {
        DaggerComComponent.builder()
                .appComponent(IApp.getAppComponent())
                .apiModule(new ApiModule(this))
                .baseUiModule(new BaseUiModule(this))
                .comModule(new ComModule())
                .build().inject(this);
    }

    @Override protected void initView() {
        checkOtg();
    }

    /**
     * The answer comes from PackageManager.hasSystemFeature with FEATURE_USB_HOST, so it reports
     * what the device declares rather than whether anything is plugged in.
     */
    private void checkOtg() {
        if (this.getPackageManager().hasSystemFeature(PackageManager.FEATURE_USB_HOST)) {
            tvOtgResultActivityOtgSetting.setTextColor(IApp.getResColor(R.color.colorPrimary));
            tvOtgResultActivityOtgSetting.setText(R.string.text_otg_support);
        } else {
            // A device without support gets a fixed color literal instead of the theme's primary
            // color used above.
            tvOtgResultActivityOtgSetting.setTextColor(Color.parseColor("#FF3232"));
            tvOtgResultActivityOtgSetting.setText(R.string.text_otg_not_support);
        }
    }

    @Override protected void initData() {

    }

    @OnClick({R.id.iv_back_activity_otg_setting, R.id.item_check_otg_activity_otg_setting, R.id.item_otg_tutorial_activity_otg_setting})
    public void onViewClicked(View view) {
        // Cases match on view ids, so a new clickable view must be added both to the @OnClick list
        // and here; otherwise its taps fall through the switch and do nothing.
        switch (view.getId()) {
            case R.id.iv_back_activity_otg_setting:
                onBackPressed();
                break;
            case R.id.item_check_otg_activity_otg_setting:
                checkOtg();
                // Only this branch sets the result text to visible; initView fills in the text but
                // leaves its visibility as the layout defines it.
                tvOtgResultActivityOtgSetting.setVisibility(View.VISIBLE);
                break;
            case R.id.item_otg_tutorial_activity_otg_setting:
                intentManager.startOtgTutorialAct();
                break;
        }
    }

    @Override protected boolean isObserveNetwork() {
        return false;
    }

    @Override public void actionSuccess(Object ob, int commandType) {

    }

    @Override public void actionError(String error, int commandType) {

    }
}
