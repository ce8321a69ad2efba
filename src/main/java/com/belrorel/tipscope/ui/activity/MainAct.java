/*
 * Hosts the main screen: a four-page pager with a bottom tab bar kept in step with it, plus a
 * camera button that opens a camera selection dialog and routes each choice to the matching
 * capture screen. Dagger fills the injected fields in initInject, and initView then builds the tab
 * groups, wires the pager and starts the presenter's polling, which onDestroy stops. App-wide
 * ComEvents arrive in onMessageEvent and turn into statistics calls, page switches, unread-message
 * refreshes or a forced logout. Each camera route first asks for its runtime permissions and
 * shares the same denial handling, built on getPermissionHint.
 */
package com.belrorel.tipscope.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.camera.excam.ExCamSelector;
import com.belrorel.tipscope.dagger.component.act.DaggerActMainComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.act.ActMainModule;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.DbManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.manager.LoadingManager;
import com.belrorel.tipscope.manager.SharePreferenceManager;
import com.belrorel.tipscope.manager.StatisticsManager;
import com.belrorel.tipscope.models.event.ComEvent;
import com.belrorel.tipscope.models.singleton.MUser;
import com.belrorel.tipscope.mvp.act.mainAct.MainActContract;
import com.belrorel.tipscope.mvp.base.BaseMvpFmAct;
import com.belrorel.tipscope.ui.dialog.CameraSelectDialog;
import com.belrorel.tipscope.ui.dialog.NoCancelTipDialog;
import com.belrorel.tipscope.ui.dialog.TipDialog;
import com.belrorel.tipscope.ui.dialog.WifiSelectDialog;
import com.belrorel.tipscope.utils.AnimUtils;
import com.belrorel.tipscope.utils.PermissionNameConvert;
import com.belrorel.tipscope.utils.ToastUtils;
import com.belrorel.tipscope.utils.network.NetworkUtil;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.tmall.ultraviewpager.UltraViewPager;
import com.tmall.ultraviewpager.UltraViewPagerAdapter;
import com.umeng.socialize.UMShareAPI;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * 描述： 主页MainActivity
 */

public class MainAct extends BaseMvpFmAct implements
        MainActContract.View,
        CameraSelectDialog.OnCameraSelectListener {
    /**
     * Presenter for this view; it runs the polling service, update checks, login status,
     * unread-message requests and device-token saving, and calls back through the View methods
     * below.
     */
    @Inject
    MainActContract.Presenter actPresenter;
    @Inject
    ActivityIntentManager intentManager;
    /**
     * Adapter that supplies the pager's pages; the named qualifier selects this binding from the
     * others of the same type.
     */
    @Inject
    @Named("MainVpAdapter")
    UltraViewPagerAdapter mainVpAdapter;
    /**
     * Tab groups for the bottom bar, filled in initItemGroups. Position in this list equals the
     * pager page index, so changeBottomItem can match them one to one and updateMessageIcon can
     * reach the message tab at index 2.
     */
    @Inject
    List<MainActContract.ItemGroup> itemGroupList;
    @Inject
    StatisticsManager statisticsManager;
    /**
     * Stores the first-run and first-permission flags, the unread-message flag and the device
     * token this screen reads.
     */
    @Inject
    SharePreferenceManager sp;
    @Inject
    DialogManager dialogManager;

    /**
     * Used directly from initView onward, so these view fields must refer to the layout's views by
     * the time initView runs.
     */
    UltraViewPager vpActivityMain;
    ImageView ivHomeBottomActivityMain, ivCommunityBottomActivityMain, ivMeBottomActivityMain, ivMessageBottomActivityMain, ivCameraBottomActivityMain;
    TextView tvHomeBottomActivityMain, tvCommunityBottomActivityMain, tvMessageBottomActivityMain, tvMeBottomActivityMain;
    LinearLayout itemHomeBottomActivityMain, itemCommunityBottomActivityMain, itemMessageBottomActivityMain, itemMeBottomActivityMain, itemBottomActivityMain;


    @Override
    protected int bindLayoutId() {
        return R.layout.activity_main;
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
    protected void initInject() {
        DaggerActMainComponent.builder()
                .appComponent(IApp.getAppComponent())
                .baseUiModule(new BaseUiModule(this))
                .apiModule(new ApiModule(this))
                .actMainModule(new ActMainModule(this))
                .build()
                .inject(this);
    }

    /**
     * The order matters. The tab groups must exist before the pager listener or changeBottomItem
     * walks the list. changeBottomItem(0) is called directly so the bar shows the first tab as
     * selected without depending on the pager firing a page-selected callback.
     */
    @Override
    protected void initView() {
        initItemGroups();
        initViewPager();
        vpActivityMain.setCurrentItem(0);
        changeBottomItem(0);
        actPresenter.startPollingService();
        // On the very first launch the flag is only cleared and no update check runs; every later
        // launch calls checkUpdate(true).
        if (sp.isFirstRunApp()) {
            sp.setIsFirstRunApp(false);
        } else {
            actPresenter.checkUpdate(true);
        }
        // Both run on every initView, but requestPermissions only acts while its stored flag is
        // still set.
        requestPermissions();
        showGuideView();
    }

    /**
     * 描述：请求友盟SDK需要的权限
     */
    private void requestPermissions() {
        /**
         * 第一次请求权限的时候，提示并请求电话权限
         */
        if (sp.isFirstRequestPermissions()) {
            // The flag is cleared before the dialog appears, so the explanation and the
            // phone-state request happen at most once, whether the user confirms, cancels or the
            // request is denied.
            sp.setIsFirstRequestPermissions(false);
            dialogManager.showTipDialog(
                    getContext().getString(R.string.text_tip_content_umeng_request_permission),
                    new TipDialog.OnClickListener() {
                        @Override
                        public void onConfirm() {
                            // The grant callback is empty and no denial handler is supplied, so
                            // the outcome of this request has no effect on this screen.
                            XXPermissions.with(MainAct.this)
                                    .permission(Manifest.permission.READ_PHONE_STATE)
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissions, boolean all) {
                                        }
                                    });
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        }
    }

    /**
     * Asks the presenter to load the current login state once the views and injection are in
     * place.
     */
    @Override
    protected void initData() {
        actPresenter.loadLoginStatus();
    }

    @Override
    public void onMessageEvent(ComEvent event) {
        // Flags not listed here are ignored. The page indices match the order built in
        // initItemGroups: 112 opens page 3, and 107 and 129 open page 1. 132 (a request answered
        // that the session expired) ends the local login, as logging out does, and opens the login
        // screen over whatever screen is in front; a later 132 finds nobody logged in.
        switch (event.getFlag()) {
            case ComEvent.FLAG_STATISTICS_OPEN_APP:
                statisticsManager.notifyOpenApp();
                break;
            case ComEvent.FLAG_STATISTICS_DOWNLOAD_APP:
                statisticsManager.notifyDownloadApp();
                break;
            case ComEvent.FLAG_STATISTICS_DEVICE_INFO:
                statisticsManager.saveDeviceInfo();
                break;
            case ComEvent.FLAG_STATISTICS_DEVICE_OTG_INFO: {                                                             //保存设备OTG信息
                // True when the device can act as a USB host, which is what OTG connections need;
                // the result goes to the statistics store.
                boolean isOtgDevice = getPackageManager().hasSystemFeature(PackageManager.FEATURE_USB_HOST);
                statisticsManager.saveDeviceOtgInfo(isOtgDevice);
            }
            break;
            // Fall-through: a user change and an explicit unread request both make the presenter
            // fetch the unread state again, which comes back through updateMessageIcon.
            case ComEvent.FLAG_CHANGE_USER:
            case ComEvent.FLAG_MESSAGE_REQUEST_UNREAD_MESSAGE:
                actPresenter.requestIsMessageUnread();
                break;
            case ComEvent.FLAG_SAVE_UMENG_DEVICE_TOKEN:
                // The token is read from preferences at the moment the event arrives, so whatever
                // was stored last is the value sent.
                actPresenter.saveUmengDeviceToken(sp.getUmengDeviceToken());
                break;
            case ComEvent.FLAG_UPLOAD_CONTRIBUTION:
                vpActivityMain.setCurrentItem(3);
                break;
            case ComEvent.FLAG_TURN_PAGE_COMMUNITY_SELECTION:
            case ComEvent.FLAG_HOME_COMMUNITY_PAGE:
                vpActivityMain.setCurrentItem(1);
                break;
            case ComEvent.FLAG_LOGIN_TOKEN_EXPIRED:
                if (MUser.getInstance().isLoggedIn()) {
                    // The database record is removed first because getData() still returns the
                    // logged-in user at this point. After refresh and clearSignInData that data is
                    // gone, and the change-user event is posted only once local state is logged
                    // out.
                    new DbManager().delUser(MUser.getInstance().getData());
                    MUser.getInstance().refresh();
                    MUser.getInstance().clearSignInData();
                    EventBus.getDefault().post(new ComEvent(ComEvent.FLAG_CHANGE_USER, "Change User"));
                    intentManager.startLoginAct();
                }
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Closes any shared loading dialog still showing when this screen comes back to the front,
        // for example one opened before another screen was launched.
        LoadingManager.getInstance().dismissDialog();
    }


    @Override
    public void onDestroy() {
        // Stops the polling that initView started before the base class tears the activity down.
        actPresenter.stopPollingService();
        super.onDestroy();
    }

    /**
     * True for three seconds after a first back press; during that window a second press exits. It
     * is written from the UI thread and from the timer thread in onBackPressed.
     */
    private boolean isCanExit = false;//是否允许退出标记

    /**
     * Double-press to exit. A press at 0 ms shows the hint, sets the flag and starts a thread that
     * clears it at 3000 ms. A second press at 1500 ms finds the flag set and calls super. A second
     * press at 3500 ms finds it cleared and starts the hint cycle again.
     */
    @Override
    public void onBackPressed() {
        if (isCanExit) {
            super.onBackPressed();
        } else {
            showMessage(IApp.getResString(R.string.text_click_back_again));
            isCanExit = true;
            new Thread(() -> {
                try {
                    Thread.sleep(3000);
                    isCanExit = false;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }).start();
        }
    }

    /**
     * Insertion order fixes the indices: 0 home, 1 community, 2 message, 3 me, matching the pager
     * pages and the setCurrentItem values in onViewClicked and onMessageEvent. Only the message
     * group gets the extra pair of drawables used when an unread notice is present.
     */
    private void initItemGroups() {
        itemGroupList.add(new MainActContract.ItemGroup(ivHomeBottomActivityMain, tvHomeBottomActivityMain, R.drawable.ic_main_home_selected, R.drawable.ic_main_home_unselected));
        itemGroupList.add(new MainActContract.ItemGroup(ivCommunityBottomActivityMain, tvCommunityBottomActivityMain, R.drawable.ic_main_community_selected, R.drawable.ic_main_community_unselected));
        itemGroupList.add(new MainActContract.ItemGroup(ivMessageBottomActivityMain, tvMessageBottomActivityMain, R.drawable.ic_main_message_selected, R.drawable.ic_main_message_unselected, R.drawable.ic_main_message_selected_notice, R.drawable.ic_main_message_unselected_notice));
        itemGroupList.add(new MainActContract.ItemGroup(ivMeBottomActivityMain, tvMeBottomActivityMain, R.drawable.ic_main_me_selected, R.drawable.ic_main_me_unselected));
        // Seeds the message tab's notice state from the stored flag so the badge is right before
        // the presenter's first unread request returns.
        itemGroupList.get(2).setExistMessageUnread(sp.isMessageUnread());
    }

    /**
     * The page-selected callback is the only pager callback used; it keeps the tab bar in step
     * when the page changes by swipe, by tab click or by an event handler.
     */
    private void initViewPager() {
        vpActivityMain.setOffscreenPageLimit(0);
        vpActivityMain.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        vpActivityMain.setAdapter(mainVpAdapter);
        vpActivityMain.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                changeBottomItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 描述：改变MainActivity底部选择
     *
     * @param index 当前点击按钮
     */
    private void changeBottomItem(int index) {
        // Selects the group whose index equals the argument and deselects all the others. An index
        // outside 0 to 3 leaves every tab unselected.
        for (int i = 0; i < itemGroupList.size(); i++) {
            itemGroupList.get(i).setSelected((index == i));
        }
    }

    /**
     * 描述：长时间显示提示信息
     *
     * @param message
     */
    private void showMessageLong(String message) {
        // Long-duration toast, used for permission hints and the mobile-data warning, where the
        // short showMessage is used elsewhere.
        ToastUtils.longShow(this, message);
    }

    private void showCameraSelectDialog() {
        dialogManager.showCameraSelectDialog(this);
    }

    /**
     * Asks for camera and both storage permissions. The built-in camera screen opens when all are
     * granted, or on a partial grant that includes CAMERA. For example, camera granted with
     * storage refused still opens it, but storage granted with camera refused opens nothing.
     */
    private void openCamera() {
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            intentManager.startCameraMainAct();

                        } else {
                            if (permissions.contains(Manifest.permission.CAMERA)) {
                                intentManager.startCameraMainAct();
                            }
                        }

                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // With never set, the user has permanently refused. The hint names the
                        // refused permissions and the app's system permission page is opened so
                        // they can be granted by hand. Otherwise only a short denial message is
                        // shown.
                        if (never) {
                            showMessageLong(getPermissionHint(MainAct.this, permissions));
                            XXPermissions.startPermissionActivity(MainAct.this.getContext(), permissions);
                        } else {
                            showMessage(IApp.getResString(R.string.error_permission_denied));
                        }
                    }
                });
    }

    /**
     * For a connected USB device (any type but Disconnect), storage permission is requested and,
     * only on a full grant, TeleCam opens the tele screen while MicroCam and any other type open
     * the micro screen. A partial grant does nothing.
     */
    private void openUsbCam(CameraSelectDialog.ExCamDeviceType deviceType, ExCamSelector exCamSelector) {
        if (exCamSelector.getUsbConnectType() != ExCamSelector.UsbConnectType.Disconnect) {
            XXPermissions.with(this)
                    .permission(Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                switch (deviceType) {
                                    case TeleCam:
                                        intentManager.startUsbTeleAct();
                                        break;
                                    case MicroCam:
                                    default:
                                        intentManager.startUsbMicroAct();
                                        break;
                                }
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            if (never) {
                                showMessageLong(getPermissionHint(MainAct.this, permissions));
                                XXPermissions.startPermissionActivity(MainAct.this.getContext(), permissions);
                            } else {
                                showMessage(IApp.getResString(R.string.error_permission_denied));
                            }
                        }
                    });
        } else {
            // With no USB device connected, a tip explains this. Confirming still runs the same
            // permission request and screen launch as the connected path, and cancelling does
            // nothing.
            dialogManager.showTipDialog(IApp.getResString(R.string.error_no_usb_device_connected),
                    new TipDialog.OnClickListener() {
                        @Override
                        public void onConfirm() {
                            XXPermissions.with(MainAct.this)
                                    .permission(Manifest.permission.READ_EXTERNAL_STORAGE,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissions, boolean all) {
                                            if (all) {
                                                switch (deviceType) {
                                                    case TeleCam:
                                                        intentManager.startUsbTeleAct();
                                                        break;
                                                    case MicroCam:
                                                    default:
                                                        intentManager.startUsbMicroAct();
                                                        break;

                                                }

                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> permissions, boolean never) {
                                            if (never) {
                                                showMessageLong(getPermissionHint(MainAct.this, permissions));
                                                XXPermissions.startPermissionActivity(MainAct.this.getContext(), permissions);
                                            } else {
                                                showMessage(IApp.getResString(R.string.error_permission_denied));
                                            }
                                        }
                                    });
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        }


    }

    /**
     * Handles a Wi-Fi camera picked with a known connection state. When connected, storage
     * permission is requested; when disconnected, the user is offered the system Wi-Fi settings
     * instead.
     */
    private void openWifiCam(CameraSelectDialog.ExCamDeviceType deviceType, ExCamSelector exCamSelector) {
        if (exCamSelector.getWifiConnectType() != ExCamSelector.WifiConnectType.Disconnect) {
            XXPermissions.with(this)
                    .permission(Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                //移动数据开启时给出提示
                                if (NetworkUtil.getMobileDataOpenState(MainAct.this)) {
                                    showMessage(IApp.getResString(R.string.text_warning_mobile_data_open));
                                }
                                // The connection type is read again here, at grant time, not when
                                // openWifiCam was called. Disconnect and any type not listed fall
                                // through with no launch. All the generic and planet Wi-Fi types
                                // route by device type; the Molink type has its own branch.
                                switch (exCamSelector.getWifiConnectType()) {
                                    case IndependentConnect:
                                    case MicroCamConnect:
                                    case TeleCamConnect:
                                    case PlanetConnect:
                                    case PlanetMicroConnect:
                                    case PlanetTeleConnect:
                                        switch (deviceType) {
                                            case TeleCam:
                                                intentManager.startWifiTeleAct();
                                                break;
                                            case MicroCam:
                                            default:
                                                intentManager.startWifiMicroAct();
                                                break;
                                        }
                                        break;
                                    case MolinkConnect:
                                        switch (deviceType) {
                                            case TeleCam://月亮相机不提供远程相机
                                                // For this connection type a tele choice only shows
                                                // a tip that cannot be cancelled; its confirm does
                                                // nothing and no screen is opened.
                                                dialogManager.showNoCancelTipDialog(IApp.getResString(R.string.text_warning_ml_tele_not_supported),
                                                        new NoCancelTipDialog.OnClickListener() {
                                                            @Override
                                                            public void onConfirm() {

                                                            }
                                                        });
                                                break;
                                            case MicroCam:
                                            default:
                                                intentManager.startMlMicroAct();
                                                break;
                                        }
                                        break;
                                }
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            if (never) {
                                showMessageLong(getPermissionHint(MainAct.this, permissions));
                                XXPermissions.startPermissionActivity(MainAct.this.getContext(), permissions);
                            } else {
                                showMessage(IApp.getResString(R.string.error_permission_denied));
                            }
                        }
                    });

        } else {
            // Confirming takes the user to the system Wi-Fi settings so they can join the device's
            // network; nothing is launched from here.
            dialogManager.showTipDialog(IApp.getResString(R.string.text_warning_wifi_box_not_connected),
                    new TipDialog.OnClickListener() {
                        @Override
                        public void onConfirm() {
                            startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        }
    }

    /**
     * 描述：相机按钮的新手引导
     */
    private void showGuideView() {
        // Builds an overlay guide for the camera button: a tinted page with a circular highlight
        // on ivCameraBottomActivityMain and a custom layout inflated on top. "cameraSelect" is the
        // label the guide library uses to tell this guide apart from others.
        HighlightOptions options = new HighlightOptions.Builder()
                .setOnHighlightDrewListener((canvas, rectF) -> {
                    //画虚线
                    Paint paint = new Paint();
                    paint.setColor(0xffffffff);
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(3);
                    paint.setPathEffect(new DashPathEffect(new float[]{20, 0}, 0));
                    // Strokes a white circle, 3 px wide, centred on the highlight rectangle, with
                    // a radius of half its width. A 60 px wide highlight gives a 30 px radius
                    // around its centre.
                    canvas.drawCircle(rectF.centerX(), rectF.centerY(), rectF.width() / 2, paint);

                }).build();

        NewbieGuide.with(this)
                .setLabel("cameraSelect")
                .addGuidePage(GuidePage.newInstance()
                        .setBackgroundColor(0xb3000000)
                        .addHighLightWithOptions(ivCameraBottomActivityMain, HighLight.Shape.CIRCLE, options)
                        .setLayoutRes(R.layout.view_guide_main_activity)
                        .setOnLayoutInflatedListener((view, controller) -> {
                            // Tapping this view in the guide layout removes the overlay; the guide
                            // has no other dismissal set here.
                            view.findViewById(R.id.view_camera_bottom_activity_main).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    controller.remove();
                                }
                            });
                        })
                ).show();
    }

    /**
     * Like openWifiCam, but every grant opens the planet tele screen whatever device type was
     * chosen. When the connection type is Disconnect, confirming the tip opens the planet tele
     * screen directly, with no permission request and no mobile-data check.
     */
    private void openPlanetCam(CameraSelectDialog.ExCamDeviceType ExCamDeviceType, ExCamSelector exCamSelector) {
        if (exCamSelector.getWifiConnectType() != ExCamSelector.WifiConnectType.Disconnect) {
            XXPermissions.with(this)
                    .permission(Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                //移动数据开启时给出提示
                                if (NetworkUtil.getMobileDataOpenState(MainAct.this)) {
                                    showMessageLong(IApp.getResString(R.string.text_warning_mobile_data_open));
                                }
                                intentManager.startPlanetTeleAct();
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            if (never) {
                                showMessageLong(getPermissionHint(MainAct.this, permissions));
                                XXPermissions.startPermissionActivity(MainAct.this.getContext(), permissions);
                            } else {
                                showMessage(IApp.getResString(R.string.error_permission_denied));
                            }
                        }
                    });
        } else {
            dialogManager.showTipDialog(IApp.getResString(R.string.text_warning_wifi_box_not_connected),
                    new TipDialog.OnClickListener() {
                        @Override
                        public void onConfirm() {
                            intentManager.startPlanetTeleAct();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        }
    }

    /**
     * Overload used when the dialog gives no selector. After a full storage grant, MicroCam opens
     * a Wi-Fi type picker and TeleCam opens the Wi-Fi tele screen straight away, with the
     * mobile-data warning shown first.
     */
    private void openWifiCam(CameraSelectDialog.ExCamDeviceType ExCamDeviceType) {
        XXPermissions.with(this)
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            switch (ExCamDeviceType) {
                                case MicroCam:
                                    dialogManager.showWifiSelectDialog(new WifiSelectDialog.OnClickListener() {
                                        @Override
                                        public void onWifiTypeSelect(int type) {
                                            // Checked only after a type is picked. Type 0 opens
                                            // the Ml micro screen, type 1 the Wi-Fi micro screen,
                                            // and any other value opens nothing.
                                            if (NetworkUtil.getMobileDataOpenState(MainAct.this)) {
                                                showMessageLong(IApp.getResString(R.string.text_warning_mobile_data_open));
                                            }
                                            switch (type) {
                                                case 0:
                                                    intentManager.startMlMicroAct();
                                                    break;
                                                case 1:
                                                    intentManager.startWifiMicroAct();
                                                    break;
                                            }
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                                    break;
                                case TeleCam:
                                    if (NetworkUtil.getMobileDataOpenState(MainAct.this)) {
                                        showMessageLong(IApp.getResString(R.string.text_warning_mobile_data_open));
                                    }
                                    intentManager.startWifiTeleAct();
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            showMessageLong(getPermissionHint(MainAct.this, permissions));
                            XXPermissions.startPermissionActivity(MainAct.this.getContext(), permissions);
                        } else {
                            showMessage(IApp.getResString(R.string.error_permission_denied));
                        }
                    }
                });
    }

    /**
     * Selector-free variant: on a full storage grant it warns about mobile data and opens the
     * planet tele screen. There is no connection check and no handling by device type.
     */
    private void openPlanetCam() {
        XXPermissions.with(this)
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            //移动数据开启时给出提示
                            if (NetworkUtil.getMobileDataOpenState(MainAct.this)) {
                                showMessageLong(IApp.getResString(R.string.text_warning_mobile_data_open));
                            }
                            intentManager.startPlanetTeleAct();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            showMessageLong(getPermissionHint(MainAct.this, permissions));
                            XXPermissions.startPermissionActivity(MainAct.this.getContext(), permissions);
                        } else {
                            showMessage(IApp.getResString(R.string.error_permission_denied));
                        }
                    }
                });
    }

    /**
     * item点击事件
     *
     * @param view
     */
    public void onViewClicked(View view) {
        // Each bar tab plays its icon animation only when its page is not already showing, then
        // switches the pager. The bar highlight follows through the page-selected listener and is
        // not set here. The camera button opens the selection dialog instead of a page.
        switch (view.getId()) {
            case R.id.item_home_bottom_activity_main:                   //首页
                if (vpActivityMain.getCurrentItem() != 0)
                    AnimUtils.addMainPageItemAnim(ivHomeBottomActivityMain);
                vpActivityMain.setCurrentItem(0);
                break;
            case R.id.item_community_bottom_activity_main:              //探索
                if (vpActivityMain.getCurrentItem() != 1)
                    AnimUtils.addMainPageItemAnim(ivCommunityBottomActivityMain);
                vpActivityMain.setCurrentItem(1);
                break;
            case R.id.item_message_bottom_activity_main:                //消息
                if (vpActivityMain.getCurrentItem() != 2)
                    AnimUtils.addMainPageItemAnim(ivMessageBottomActivityMain);
                vpActivityMain.setCurrentItem(2);
                break;
            case R.id.item_me_bottom_activity_main:                     //个人中心
                if (vpActivityMain.getCurrentItem() != 3)
                    AnimUtils.addMainPageItemAnim(ivMeBottomActivityMain);
                vpActivityMain.setCurrentItem(3);
                break;
            case R.id.iv_camera_bottom_activity_main:                   //摄像头选择
                showCameraSelectDialog();
                break;
        }
    }


    /**
     * The chosen built-in camera type is not used; every selection goes through the same
     * permission request and camera screen.
     */
    @Override
    public void onCameraSelect(CameraSelectDialog.CameraDeviceType cameraDeviceType) {
        openCamera();
    }

    /**
     * Routes a selection by connection type: USB, Wi-Fi or planet. Any other connection type does
     * nothing.
     */
    @Override
    public void onExCamSelect(CameraSelectDialog.ExCamDeviceType exCamDevicType, CameraSelectDialog.ExCamConnectType exCamConnectType, ExCamSelector exCamSelector) {
        switch (exCamConnectType) {
            case Usb:
                openUsbCam(exCamDevicType, exCamSelector);
                break;
            case Wifi:
                openWifiCam(exCamDevicType, exCamSelector);
                break;
            case Planet:
                openPlanetCam(exCamDevicType, exCamSelector);
                break;
        }
    }

    /**
     * USB-only selection; it shares openUsbCam's connected and disconnected handling.
     */
    @Override
    public void onExUsbCamSelect(CameraSelectDialog.ExCamDeviceType exCamDevicType, ExCamSelector exCamSelector) {
        openUsbCam(exCamDevicType, exCamSelector);
    }

    /**
     * Selection without connection state uses the selector-free overloads. Any connection type
     * other than Wi-Fi or planet does nothing.
     */
    @Override
    public void onExWifiCamSelect(CameraSelectDialog.ExCamDeviceType exCamDeviceType, CameraSelectDialog.ExCamConnectType exCamConnectType) {
        switch (exCamConnectType) {
            case Wifi:
                openWifiCam(exCamDeviceType);
                break;
            case Planet:
                openPlanetCam();
                break;
        }
    }


    @Override
    public void updateMessageIcon() {
        // Reloads the stored unread flag into the message tab, then reapplies the selection for
        // the current page so the tab redraws with or without its notice icon. Any exception from
        // that redraw is printed and dropped.
        itemGroupList.get(2).setExistMessageUnread(sp.isMessageUnread());
        try {
            //刷新主页图标
            changeBottomItem(vpActivityMain.getCurrentItem());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void startUpdate(String content, boolean isCanCancel) {
        intentManager.startUpdateAppAct(content, isCanCancel);
    }

    @Override
    public void forceUpdateCancel() {
        // Called when the user cancels an update that cannot be skipped, so the main screen
        // closes.
        finish();
    }


    /**
     * 描述：处理第三方登陆之后的回调
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        意图对象
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result on to the sharing SDK so its login and share flows receive their
        // callbacks; super runs first for the base class and its fragments.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 获取权限的信息给用户进行提示。如果因为权限申请不过，需要授权的权限名称
     *
     * @param context     上下文
     * @param permissions 没有申请到权限集合
     * @return 警告时，需要提示的权限名称
     */
    private String getPermissionHint(Context context, List<String> permissions) {
        // Returns the generic manual-grant hint when the list is null or empty, or when no
        // readable names come from the conversion. Otherwise it returns the named hint built from
        // the converted names joined by listToString. The result is never null.
        String hint = null;
        if (permissions == null || permissions.isEmpty()) {
            hint = context.getString(R.string.common_permission_manual_fail_hint);
        } else {
            List<String> permissionsNames = PermissionNameConvert.permissionsToStrings(context, permissions);
            if (!permissionsNames.isEmpty()) {
                hint = context.getString(R.string.common_permission_manual_assign_fail_hint, PermissionNameConvert.listToString(permissionsNames));
            } else {
                hint = context.getString(R.string.common_permission_manual_fail_hint);
            }
        }
        return hint;
    }
}
