package com.belrorel.tipscope.mvp.act.mainAct;

import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrorel.tipscope.mvp.OnLoadDataListener;
import com.belrorel.tipscope.mvp.base.BaseModel;
import com.belrorel.tipscope.mvp.base.BasePresenter;
import com.belrorel.tipscope.mvp.base.BaseView;
import com.belrorel.tipscope.net.models.NBaseBean;
import com.belrorel.tipscope.net.models.message.NMessageUnreadDataBean;

/**
 * The main screen: its bottom bar, the polling service, the update check, the session check and
 * the unread-message state.
 */
public interface MainActContract {

    interface View extends BaseView {

        /**
         * The unread flags were stored; the message tab redraws from them.
         */
        void updateMessageIcon();

        /**
         * The user accepted an update: the update screen opens on the download link.
         */
        void startUpdate(String content, boolean isCanCancel);

        /**
         * The user refused a forced update.
         */
        void forceUpdateCancel();

    }

    interface Presenter extends BasePresenter {

        void startPollingService();

        void stopPollingService();

        /**
         * isAuto: the check the app makes by itself says nothing when there is no update or the
         * check fails.
         */
        void checkUpdate(boolean isAuto);

        void loadLoginStatus();

        void requestIsMessageUnread();

        void saveUmengDeviceToken(String deviceToken);

    }

    interface Model extends BaseModel {

        void loadLoginStatus(OnLoadDataListener<NBaseBean> listener);

        void requestIsMessageUnreadExist(OnLoadDataListener<Boolean> listener);

        void requestMessageUnreadData(OnLoadDataListener<NMessageUnreadDataBean.DataBean> listener);

        void saveUmengDeviceToken(String deviceToken, OnLoadDataListener<NBaseBean> listener);

    }

    /**
     * One bottom bar item: its icon and title. The message item also has icons with the unread
     * mark.
     */
    class ItemGroup {

        private ImageView icon;
        private TextView title;
        private int selectedRes;
        private int unselectedRes;
        private int selectedNoticeRes;
        private int unselectedNoticeRes;
        private boolean isExistMessageUnread;

        public ItemGroup(ImageView icon, TextView title, int selectedRes, int unselectedRes) {
            this(icon, title, selectedRes, unselectedRes, selectedRes, unselectedRes);
        }

        public ItemGroup(ImageView icon, TextView title, int selectedRes, int unselectedRes,
                         int selectedNoticeRes, int unselectedNoticeRes) {
            this.icon = icon;
            this.title = title;
            this.selectedRes = selectedRes;
            this.unselectedRes = unselectedRes;
            this.selectedNoticeRes = selectedNoticeRes;
            this.unselectedNoticeRes = unselectedNoticeRes;
        }

        /**
         * Takes effect at the next setSelected.
         */
        public void setExistMessageUnread(boolean existMessageUnread) {
            isExistMessageUnread = existMessageUnread;
        }

        public void setSelected(boolean selected) {
            if (selected) {
                icon.setImageResource(isExistMessageUnread ? selectedNoticeRes : selectedRes);
                title.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                icon.setImageResource(isExistMessageUnread ? unselectedNoticeRes : unselectedRes);
                title.setTypeface(Typeface.DEFAULT);
            }
            title.setSelected(selected);
        }
    }

}
