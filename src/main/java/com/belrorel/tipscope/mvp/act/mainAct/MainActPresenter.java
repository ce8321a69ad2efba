package com.belrorel.tipscope.mvp.act.mainAct;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.manager.CheckUpdateManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.manager.SharePreferenceManager;
import com.belrorel.tipscope.models.event.ComEvent;
import com.belrorel.tipscope.models.singleton.MUser;
import com.belrorel.tipscope.mvp.OnLoadDataListener;
import com.belrorel.tipscope.mvp.com.ComContract;
import com.belrorel.tipscope.net.models.NBaseBean;
import com.belrorel.tipscope.net.models.home.NGetVersionBean;
import com.belrorel.tipscope.net.models.message.NMessageUnreadDataBean;
import com.belrorel.tipscope.service.PollingService;
import com.belrorel.tipscope.ui.dialog.UpdateDialog;
import com.belrorel.tipscope.ui.dialog.UpdateForceDialog;
import com.belrorel.tipscope.utils.DeviceInfoUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * The main screen's background work: it starts PollingService again every POLLING_INTERVAL_MS,
 * checks for an app update, checks the stored session and keeps the unread-message flags.
 */
public class MainActPresenter implements MainActContract.Presenter {

    private static final long POLLING_INTERVAL_MS = 60 * 1000;

    private MainActContract.View actView;
    private MainActContract.Model actModel;
    private ComContract.Model comModel;

    private Activity activity;
    private DialogManager dialogManager;
    private SharePreferenceManager sp;

    /**
     * The view must be an Activity: the dialogs, the preferences and the service run on it.
     */
    public MainActPresenter(MainActContract.View actView, MainActContract.Model actModel, ComContract.Model comModel) {
        this.actView = actView;
        this.actModel = actModel;
        this.comModel = comModel;
        activity = (Activity) actView;
        dialogManager = new DialogManager(activity);
        sp = new SharePreferenceManager(activity);
    }

    private PendingIntent getPollingIntent() {
        Intent intent = new Intent(activity, PollingService.class);
        intent.setAction(PollingService.ACTION);
        return PendingIntent.getService(activity, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * The first start is at once.
     */
    @Override
    public void startPollingService() {
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime(),
                POLLING_INTERVAL_MS, getPollingIntent());
    }

    @Override
    public void stopPollingService() {
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(getPollingIntent());
        activity.stopService(new Intent(activity, PollingService.class));
    }

    /**
     * A newer version offers the update dialog; one marked as forced offers the forced one, whose
     * cancel closes the main screen.
     */
    @Override
    public void checkUpdate(final boolean isAuto) {
        comModel.loadLatestVersion(new OnLoadDataListener<NGetVersionBean>() {
            @Override
            public void onLoadDataPre() {
                if (!isAuto) {
                    actView.showLoading(IApp.getResString(R.string.text_loading));
                }
            }

            @Override
            public void onLoadDataDone() {
                if (!isAuto) {
                    actView.dismissLoading();
                }
            }

            @Override
            public void onLoadDataSuccess(NGetVersionBean bean) {
                String currentVersion = DeviceInfoUtils.getAppVersion(activity);
                String latestVersion = bean.getData().getVersion();
                final String downloadLink = bean.getData().getLink();
                if (TextUtils.isEmpty(currentVersion) || TextUtils.isEmpty(latestVersion)
                        || !CheckUpdateManager.isNeedDownloadApk(currentVersion, latestVersion)) {
                    if (!isAuto) {
                        actView.showMessage(IApp.getResString(R.string.text_no_need_to_update));
                    }
                } else if (bean.getData().getIsUpdate() == 1) {
                    dialogManager.showUpdateForceDialog(new UpdateForceDialog.OnClickListener() {
                        @Override
                        public void onConfirm() {
                            actView.startUpdate(downloadLink, true);
                        }

                        @Override
                        public void onCancel() {
                            actView.forceUpdateCancel();
                        }
                    });
                } else {
                    dialogManager.showUpdateDialog(new UpdateDialog.OnClickListener() {
                        @Override
                        public void onConfirm() {
                            actView.startUpdate(downloadLink, false);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
            }

            @Override
            public void onLoadDataError(String msg) {
                if (!isAuto) {
                    actView.showMessage(msg);
                }
            }
        });
    }

    /**
     * A valid session changes nothing. An expired one is posted by the request itself
     * (ComEvent.FLAG_LOGIN_TOKEN_EXPIRED), which sends the user to the login screen.
     */
    @Override
    public void loadLoginStatus() {
        if (!MUser.getInstance().isLoggedIn()) {
            return;
        }
        actModel.loadLoginStatus(new OnLoadDataListener<NBaseBean>() {
            @Override
            public void onLoadDataPre() {

            }

            @Override
            public void onLoadDataDone() {

            }

            @Override
            public void onLoadDataSuccess(NBaseBean bean) {

            }

            @Override
            public void onLoadDataError(String msg) {

            }
        });
    }

    /**
     * Without a session every unread flag is cleared. With one, the counts of each kind set the
     * flags when anything is unread; the bar, the message page's icons (117) and its list (118)
     * then update. A failed request is posted as 133.
     */
    @Override
    public void requestIsMessageUnread() {
        if (!MUser.getInstance().isLoggedIn()) {
            saveMessageUnread(0, 0, 0, 0);
            return;
        }
        actModel.requestIsMessageUnreadExist(new OnLoadDataListener<Boolean>() {
            @Override
            public void onLoadDataPre() {

            }

            @Override
            public void onLoadDataDone() {

            }

            @Override
            public void onLoadDataSuccess(Boolean isExist) {
                if (isExist) {
                    requestMessageUnreadData();
                } else {
                    saveMessageUnread(0, 0, 0, 0);
                    EventBus.getDefault().post(new ComEvent(ComEvent.FLAG_MESSAGE_UPDATE_MESSAGE_FRAGMENT_LIST, "update message list"));
                }
            }

            @Override
            public void onLoadDataError(String msg) {
                EventBus.getDefault().post(new ComEvent(ComEvent.FLAG_MESSAGE_REQUEST_UNREAD_MESSAGE_ERROR, msg));
            }
        });
    }

    private void requestMessageUnreadData() {
        actModel.requestMessageUnreadData(new OnLoadDataListener<NMessageUnreadDataBean.DataBean>() {
            @Override
            public void onLoadDataPre() {

            }

            @Override
            public void onLoadDataDone() {

            }

            @Override
            public void onLoadDataSuccess(NMessageUnreadDataBean.DataBean data) {
                saveMessageUnread(data.getLetter(), data.getLike(), data.getComment(), data.getOfficial());
                EventBus.getDefault().post(new ComEvent(ComEvent.FLAG_MESSAGE_UPDATE_MESSAGE_FRAGMENT_LIST, "update message list"));
            }

            @Override
            public void onLoadDataError(String msg) {
                EventBus.getDefault().post(new ComEvent(ComEvent.FLAG_MESSAGE_REQUEST_UNREAD_MESSAGE_ERROR, msg));
            }
        });
    }

    private void saveMessageUnread(int letter, int like, int comment, int official) {
        sp.setIsMessagePrivateUnread(letter > 0);
        sp.setIsMessageLikeUnread(like > 0);
        sp.setIsMessageCommentUnread(comment > 0);
        sp.setIsMessageOfficialUnread(official > 0);
        actView.updateMessageIcon();
        EventBus.getDefault().post(new ComEvent(ComEvent.FLAG_MESSAGE_UPDATE_MESSAGE_FRAGMENT_ICON, "update message icon"));
    }

    /**
     * Once the server has the token it is not sent again.
     */
    @Override
    public void saveUmengDeviceToken(String deviceToken) {
        actModel.saveUmengDeviceToken(deviceToken, new OnLoadDataListener<NBaseBean>() {
            @Override
            public void onLoadDataPre() {

            }

            @Override
            public void onLoadDataDone() {

            }

            @Override
            public void onLoadDataSuccess(NBaseBean bean) {
                sp.setIsUmengDeviceTokenSend(true);
            }

            @Override
            public void onLoadDataError(String msg) {

            }
        });
    }
}
