/*
 * Shows the help screen, a back button plus a list of tutorial entries, and turns each tap into a
 * navigation call. initInject builds the component and fills the two injected managers. initView
 * then reports the opening to statistics. Taps reach onViewClicked through the listeners that
 * HelpAct_ViewBinding attaches. Six entries open startVideoShowAct with a fixed remote clip, and
 * the ruler entry opens its own course screen. The ComContract.View callbacks are empty, so no
 * presenter result changes this screen.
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
import com.belrorel.tipscope.manager.StatisticsManager;
import com.belrorel.tipscope.mvp.base.BaseMvpAct;
import com.belrorel.tipscope.mvp.com.ComContract;

import javax.inject.Inject;

/**
 * 描述: 帮助主界面
 */
public class HelpAct extends BaseMvpAct implements ComContract.View {
    /**
     * Package-visible so HelpAct_ViewBinding can assign them directly; they are set on binding and
     * reset to null by unbind. Only five of the eight clickable views have a field, and the beetle
     * and dwarf entries are wired for clicks alone.
     */
    ImageView ivBackActivityHelp;
    RelativeLayout itemTipscopeCourseActivityHelp;
    RelativeLayout itemTipscopeCamUsbCourseActivityHelp;
    RelativeLayout itemTipscopeCamWifiCourseActivityHelp;
    RelativeLayout itemRulerCourseActivityHelp;

    /**
     * Filled by HelpAct_MembersInjector through inject(this) and read in initView, so injection
     * has to happen first.
     */
    @Inject
    StatisticsManager statisticsManager;

    @Inject
    ActivityIntentManager intentManager;

    @Override
    protected int bindLayoutId() {
        return R.layout.activity_help;
    }

    @Override
    protected boolean getFullScreen() {
        return false;
    }

    @Override
    protected boolean isObserveNetwork() {
        return false;
    }

    @Override
    protected void initInject() {
        // Builds a component on top of the app-wide component and injects this activity; without
        // it both manager fields stay null.
        DaggerComComponent.builder()
                .appComponent(IApp.getAppComponent())
                .apiModule(new ApiModule(this))
                .baseUiModule(new BaseUiModule(this))
                .comModule(new ComModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        // Records one opening of the help module per initView call.
        statisticsManager.notifyOpenAppModule("help");
    }

    @Override
    protected void initData() {

    }

    @Override
    public void actionSuccess(Object result, int actionCode) {

    }

    @Override
    public void actionError(String errorMessage, int actionCode) {

    }

    /**
     * Dispatches on the id of the tapped view, and an id with no case falls to default and does
     * nothing. Every video entry passes the same tutorial title and the same trailing 0 and false.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_activity_help:
                onBackPressed();
                break;
            case R.id.item_tipscope_course_activity_help:
                intentManager.startVideoShowAct(
                        "https://media.example/public/scope_course.mp4",
                        IApp.getResString(R.string.text_operating_tutorial), 0, false);
                break;
            case R.id.item_tipscope_cam_usb_course_activity_help:
                intentManager.startVideoShowAct(
                        "https://media.example/public/cam_usb_course.mov",
                        IApp.getResString(R.string.text_operating_tutorial), 0, false);
                break;
            case R.id.item_tipscope_cam_wifi_course_activity_help:
                intentManager.startVideoShowAct(
                        "https://media.example/public/cam_wifi_course_android.mov",
                        IApp.getResString(R.string.text_operating_tutorial), 0, false);
                break;
            case R.id.item_beetle_course_activity_help:
                intentManager.startVideoShowAct(
                        "https://media.example/public/beetle_course.mov",
                        IApp.getResString(R.string.text_operating_tutorial), 0, false);
                break;
            // The one list entry that opens a dedicated screen instead of startVideoShowAct.
            case R.id.item_ruler_course_activity_help:
                intentManager.startRulerCourseAct();
                break;
            case R.id.item_tipscope_dwarf_usb_course_activity_help:
                intentManager.startVideoShowAct(
                        "https://media.example/public/dwarf_usb_android.mov",
                        IApp.getResString(R.string.text_operating_tutorial), 0, false);
                break;
            case R.id.item_tipscope_dwarf_wifi_course_activity_help:
                intentManager.startVideoShowAct(
                        "https://media.example/public/dwarf_wifi_android.mov",
                        IApp.getResString(R.string.text_operating_tutorial), 0, false);
                break;
            default:
                break;
        }
    }
}
