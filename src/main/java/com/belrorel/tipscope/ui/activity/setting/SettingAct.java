/*
 * Settings screen that shows the app version, the on-disk cache size and a switch for user
 * recommendations, and sends each row tap to another screen or an action. initInject fills the
 * injected fields, and initView then reads the version, fills the labels and attaches the switch
 * listener. Check-update, log out and account cancellation are started on the injected presenter.
 * The presenter reports back through actionSuccess or actionError with an action code of 1, 10 or
 * 11. currentVersion, read in initView, is later compared with the server's version in
 * checkUpdate.
 */
package com.belrorel.tipscope.ui.activity.setting;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.dagger.component.DaggerComComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.ComModule;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.ActivityManager;
import com.belrorel.tipscope.manager.BuglyManager;
import com.belrorel.tipscope.manager.CheckUpdateManager;
import com.belrorel.tipscope.manager.DbManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.manager.SharePreferenceManager;
import com.belrorel.tipscope.models.singleton.MUser;
import com.belrorel.tipscope.mvp.base.BaseMvpAct;
import com.belrorel.tipscope.mvp.com.ComContract;
import com.belrorel.tipscope.net.models.home.NGetVersionBean;
import com.belrorel.tipscope.ui.dialog.MoreCancelTipDialog;
import com.belrorel.tipscope.ui.dialog.TipDialog;
import com.belrorel.tipscope.ui.dialog.UpdateDialog;
import com.belrorel.tipscope.ui.dialog.UpdateForceDialog;
import com.belrorel.tipscope.utils.ACache;
import com.belrorel.tipscope.utils.CacheClear;
import com.belrorel.tipscope.utils.DeviceInfoUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.io.File;

import javax.inject.Inject;

/**
 * Serves both as the presenter's view and as the checked-change listener for the recommendation
 * switch; every clickable row goes through onViewClicked.
 */
public class SettingAct extends BaseMvpAct implements ComContract.View, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.iv_back_activity_setting)
    ImageView ivBackActivitySetting;

    @BindView(R.id.item_language_setting_activity_setting)
    RelativeLayout itemLanguageSettingActivitySetting;
    @BindView(R.id.item_help_activity_setting)
    RelativeLayout itemHelpActivitySetting;
    @BindView(R.id.item_blacklist_setting_activity_setting)
    RelativeLayout itemBlacklistSettingActivitySetting;

    @BindView(R.id.tv_version_name_activity_setting)
    TextView tvVersionNameActivitySetting;
    @BindView(R.id.item_check_update_activity_setting)
    RelativeLayout itemCheckUpdateActivitySetting;

    @BindView(R.id.item_feedback_activity_setting)
    RelativeLayout itemFeedbackActivitySetting;
    @BindView(R.id.item_otg_activity_setting)
    RelativeLayout itemOtgActivitySetting;

    @BindView(R.id.tv_cache_size_activity_setting)
    TextView tvCacheSizeActivitySetting;
    @BindView(R.id.item_clean_cache_activity_setting)
    RelativeLayout itemCleanCacheActivitySetting;
    @BindView(R.id.tv_logout_activity_setting)
    TextView tvLogoutActivitySetting;
    @BindView(R.id.item_account_cancellation_activity_setting)
    FrameLayout itemAccoutnCancellationActivitySetting;


    @BindView(R.id.sw_recommend_user_setting_activity_setting)
    Switch swRecommendUserSettingActivitySetting;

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

    /**
     * App version read once in initView; checkUpdate treats an empty value as meaning no update is
     * needed.
     */
    private String currentVersion;

    @Override
    protected int bindLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected boolean getFullScreen() {
        return false;
    }

    @Override
    protected void initInject() {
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
        currentVersion = DeviceInfoUtils.getAppVersion(this);
        // Shown with a "V" prefix, so a version of 2.3.1 is displayed as V2.3.1.
        tvVersionNameActivitySetting.setText("V" + currentVersion);
        tvCacheSizeActivitySetting.setText(getCacheSize());
        // The saved state is applied before the listener is attached, so restoring it neither
        // writes the preference back nor recreates other activities.
        swRecommendUserSettingActivitySetting.setChecked(sp.isRecommondUser());
        swRecommendUserSettingActivitySetting.setOnCheckedChangeListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected boolean isObserveNetwork() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume rather than once, so the log-out and cancellation entries follow
        // a login made on another screen, such as the login screen opened from the blacklist or
        // feedback row.
        if (MUser.getInstance().isLoggedIn()) {
            tvLogoutActivitySetting.setVisibility(View.VISIBLE);
            itemAccoutnCancellationActivitySetting.setVisibility(View.VISIBLE);
        } else {
            tvLogoutActivitySetting.setVisibility(View.GONE);
            itemAccoutnCancellationActivitySetting.setVisibility(View.GONE);
        }
    }

    /**
     * A missing local or remote version, or isNeedDownloadApk returning false, gives a "no need to
     * update" message. Otherwise isUpdate == 1 picks the forced dialog and any other value picks
     * the optional one. For example, isUpdate 0 with a download needed shows the dialog that can
     * be dismissed.
     */
    private void checkUpdate(NGetVersionBean bean) {
        String latestVersion = bean.getData().getVersion();
        String downloadLink = bean.getData().getLink();
        if (TextUtils.isEmpty(currentVersion) || TextUtils.isEmpty(latestVersion)
                || !CheckUpdateManager.isNeedDownloadApk(currentVersion, latestVersion)) {
            showMessage(IApp.getResString(R.string.text_no_need_to_update));
        } else {
            if (bean.getData().getIsUpdate() == 1) {
                showUpdateForceDialog(downloadLink);
            } else {
                showUpdateDialog(downloadLink);
            }
        }
    }

    /**
     * Optional update: confirming opens the update screen with the link and false as its flag, and
     * cancelling leaves everything as it is.
     */
    private void showUpdateDialog(String downloadLink) {
        dialogManager.showUpdateDialog(new UpdateDialog.OnClickListener() {
            @Override
            public void onConfirm() {
                intentManager.startUpdateAppAct(downloadLink, false);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Forced update: confirming passes true to the update screen, and cancelling calls
     * killAllActivity instead of returning to this screen.
     */
    private void showUpdateForceDialog(String downloadLink) {
        dialogManager.showUpdateForceDialog(new UpdateForceDialog.OnClickListener() {
            @Override
            public void onConfirm() {
                intentManager.startUpdateAppAct(downloadLink, true);

            }

            @Override
            public void onCancel() {
                ActivityManager.getInstance().killAllActivity();
            }
        });
    }

    /**
     * Adds the byte sizes of the app's internal files directory and its cache directory, then has
     * CacheClear format the total as text.
     */
    private String getCacheSize() {
        File root = getFilesDir();
        File cache = getCacheDir();
        String formatSize = CacheClear.getFormatSize(CacheClear.getDirSize(root) + 0 + CacheClear.getDirSize(cache));
        return formatSize;
    }

    /**
     * The clearing runs on a new thread because Glide's clearDiskCache must not run on the main
     * thread. The loading indicator and the final view updates are posted back with runOnUiThread,
     * because views may only be touched on the main thread.
     */
    private void cleanCache() {
        new Thread(() -> {
            runOnUiThread(() -> showLoading(IApp.getResString(R.string.text_cleaning)));
            Glide.get(this).clearDiskCache();
            ACache.get(this).clear();
            CacheClear.cleanVideoCache(this);
            // Runs only after the Glide, ACache and video cache clears have returned, so the
            // recomputed size reflects the emptied directories.
            runOnUiThread(() -> {
                GSYVideoManager.instance().clearAllDefaultCache(this);
                dismissLoading();
                tvCacheSizeActivitySetting.setText(getCacheSize());
            });
        }).start();
    }

    /**
     * Logout starts only after the user confirms; its outcome arrives in actionSuccess or
     * actionError with code 10.
     */
    private void logout() {
        dialogManager.showTipDialog(IApp.getResString(R.string.text_tip_content_log_out), new TipDialog.OnClickListener() {
            @Override
            public void onConfirm() {
                comPresenter.logout();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Same confirm-first flow as logout; the presenter's result returns with code 11.
     */
    private void accountCancellation() {
        dialogManager.showMoreCancelTipDialog(IApp.getResString(R.string.text_tip_content_account_cancellation), new MoreCancelTipDialog.OnClickListener() {
            @Override
            public void onConfirm() {
                comPresenter.accountCancellation();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * @param data result of the action
     * @param arg  action: 1 check update, 10 log out, 11 account cancellation
     */
    @Override
    public void actionSuccess(Object data, int arg) {
        // Code 1 carries an NGetVersionBean, which is cast and passed to checkUpdate. Codes 10 and
        // 11 show a success message and close this screen, and any other code is ignored.
        switch (arg) {
            case 1:
                checkUpdate((NGetVersionBean) data);
                break;
            case 10:
                showMessage(IApp.getResString(R.string.text_log_out_success));
                finish();
                break;
            case 11:
                showMessage(IApp.getResString(R.string.text_account_cancellation_success));
                finish();
                break;
        }
    }

    /**
     * @param msg error message
     * @param arg action: 1 check update, 10 log out, 11 account cancellation
     */
    @Override
    public void actionError(String msg, int arg) {
        // Each handled code shows the message from the presenter as it is; codes other than 1, 10
        // and 11 are ignored.
        switch (arg) {
            case 1:
                showMessage(msg);
                break;
            case 10:
            case 11:
                showMessage(msg);
                break;
        }
    }

    @OnClick({R.id.iv_back_activity_setting,
            R.id.item_language_setting_activity_setting, R.id.item_help_activity_setting, R.id.item_blacklist_setting_activity_setting,
            R.id.item_check_update_activity_setting,
            R.id.item_feedback_activity_setting, R.id.item_otg_activity_setting,
            R.id.item_clean_cache_activity_setting, R.id.tv_logout_activity_setting, R.id.item_account_cancellation_activity_setting,
            R.id.item_about_activity_setting})
    public void onViewClicked(View view) {
        // Each case matches an id listed in @OnClick; a view whose id is not in that list never
        // reaches this switch.
        switch (view.getId()) {
            case R.id.iv_back_activity_setting:
                onBackPressed();
                break;
            case R.id.item_language_setting_activity_setting:
                intentManager.startLanguageSettingAct();
                break;
            case R.id.item_help_activity_setting:
                intentManager.startHelpAct();
                break;
            case R.id.item_blacklist_setting_activity_setting:
                // Blacklist and feedback need a login; without one, the login screen opens and a
                // not-logged-in message is shown instead.
                if (MUser.getInstance().isLoggedIn()) {
                    intentManager.startBlacklistSettingAct();
                } else {
                    intentManager.startLoginAct();
                    showMessage(IApp.getResString(R.string.error_have_not_logged_in));
                }
                break;
            case R.id.item_check_update_activity_setting:
                // Only starts the request; the version data comes back later through actionSuccess
                // with code 1.
                comPresenter.loadLatestVersion();
                break;
            case R.id.item_feedback_activity_setting:
                if (MUser.getInstance().isLoggedIn()) {
                    intentManager.startFeedbackAct();
                } else {
                    intentManager.startLoginAct();
                    showMessage(IApp.getResString(R.string.error_have_not_logged_in));
                }
                break;
            case R.id.item_otg_activity_setting:
                intentManager.startOtgSettingAct();
                break;
            case R.id.item_clean_cache_activity_setting:
                cleanCache();
                break;
            case R.id.tv_logout_activity_setting:
                logout();
                break;
            case R.id.item_account_cancellation_activity_setting:
                accountCancellation();
                break;
            case R.id.item_about_activity_setting:
                intentManager.startAboutAppAct();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The id check keeps this handler limited to the recommendation switch, the only view it
        // is attached to in initView.
        int id = buttonView.getId();
        if (id == R.id.sw_recommend_user_setting_activity_setting) {
            // Saves the new state first, then asks ActivityManager to recreate every other
            // activity; the completion callback does nothing.
            sp.setIsRecommondUser(isChecked);
            ActivityManager.getInstance().recreateAllOtherActivity(this, new ActivityManager.Callback() {
                @Override
                public void onComplete() {
                }
            });
        }
    }


}
