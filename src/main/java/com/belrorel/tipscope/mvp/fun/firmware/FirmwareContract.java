/*
 * Sets out the MVP contract for the firmware and device-network screen. Integer flags name each
 * action, so one pair of view callbacks, actionSuccess and actionError, can serve all of them.
 * FirmwareLoadDataListener adapts a model callback to that view. A Builder fixes its flag, its
 * loading text, whether loading is shown and dismissed, and an optional callback that takes
 * success results instead of the view.
 */
package com.belrorel.tipscope.mvp.fun.firmware;

import com.belrorel.cvgccamera.sdk.planet.net.bean.NGetPlanetVersionBean;
import com.belrorel.cvgccamera.sdk.planet.net.bean.NUpdateFirmwareBean;
import com.belrorel.cvgccamera.sdk.planet.net.bean.NWifiChannelBean;
import com.belrorel.cvgccamera.sdk.planet.net.bean.NWifiConfigBean;
import com.belrorel.cvgccamera.sdk.planet.net.bean.NWifiEnableBean;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.mvp.OnLoadDataListener;
import com.belrorel.tipscope.mvp.base.BaseModel;
import com.belrorel.tipscope.mvp.base.BasePresenter;
import com.belrorel.tipscope.mvp.base.BaseView;

public interface FirmwareContract {
    //动作分类标记
    int FLAG_ACTION_DEFAULT = 0;
    /**
     * Each flag is handed back unchanged with the result, which lets the view tell which action
     * finished; the values must stay distinct.
     */
    int FLAG_ACTION_LOAD_PLANET_FIRMWARE_CURRENT_VERSION = 1;
    int FLAG_ACTION_UPDATE_PLANET_FIRMWARE_VERSION = 2;
    int FLAG_ACTION_MODIFY_WIFI_PASSWORD = 3;
    int FLAG_ACTION_CONNECT_ROUTER = 4;
    int FLAG_ACTION_AP_ENABLE_CHANGE = 5;
    int FLAG_ACTION_PLANET_PITCH_REPAIR = 6;
    int FLAG_ACTION_MODIFY_WIFI_CHANNEL = 7;

    interface View extends BaseView {

        /**
         * result arrives as Object, so the receiver must cast it, using flag, to the type of that
         * action's model call.
         */
        void actionSuccess(Object result, int flag);

        void actionError(String msg, int flag);

        void actionShowableError(String msg, int flag);
    }

    interface Model extends BaseModel {

        void updatePlanetFirmware(String file, String md5, OnLoadDataListener<NUpdateFirmwareBean> onLoadDataListener);

        void loadPlanetFirmwareLatestVersion(OnLoadDataListener<NGetPlanetVersionBean> onLoadDataListener);

        void modifyWifiPassword(String passwordNew, OnLoadDataListener<NWifiConfigBean> onLoadDataListener);

        void connectRouter(String ssid, String password, OnLoadDataListener<NWifiConfigBean> onLoadFinishListener);

        void enableAPConnect(boolean enable, OnLoadDataListener<NWifiEnableBean> onLoadFinishListener);

        void modifyWifiChannel(String channel, OnLoadDataListener<NWifiChannelBean> onLoadFinishListener);

        void planetPitchRepair(OnLoadDataListener<Boolean> onLoadDataListener);
    }

    interface Presenter extends BasePresenter {
        void loadPlanetFirmwareCurrentVersion();

        void updatePlanetFirmwareVersion(String file, String md5);

        void modifyWifiPassword(String passwordCurrent, String passwordNew);

        void connectRouter(String ssid, String password);

        void enableConnect(boolean enable);

        void modifyWifiChannel(String channel);

        void planetPitchRepair();
    }

    /**
     * Copies its settings from a Builder when constructed, so later changes to the Builder do not
     * affect a listener already built; the private constructor makes build() the only way to
     * create one.
     */
    class FirmwareLoadDataListener<T> implements OnLoadDataListener<T> {
        private View firmwareView;
        private int flag;

        private String contentLoading;
        private boolean isShowLoading;
        private boolean isDismissLoading;
        private Builder.DataCallback<T> dataCallback;

        private FirmwareLoadDataListener(Builder<T> builder) {
            this.firmwareView = builder.getFirmwareView();
            this.flag = builder.getFlag();
            this.contentLoading = builder.getContentLoading();
            this.isShowLoading = builder.isShowLoading();
            this.isDismissLoading = builder.isDismissLoading();
            this.dataCallback = builder.getDataCallback();
        }

        @Override
        public void onLoadDataPre() {
            // With isShowLoading false, no indicator is shown and contentLoading is unused.
            if (isShowLoading) {
                firmwareView.showLoading(contentLoading);
            }
        }

        @Override
        public void onLoadDataDone() {
            // With isDismissLoading false, the indicator shown in onLoadDataPre stays up after the
            // request ends, and other code must dismiss it.
            if (isDismissLoading) {
                firmwareView.dismissLoading();
            }
        }

        @Override
        public void onLoadDataSuccess(T object) {
            // When a dataCallback is set, it takes the success result in place of the view, so
            // actionSuccess is not called; errors go to the view's actionError either way.
            if (dataCallback == null) {
                firmwareView.actionSuccess(object, flag);
            } else {
                dataCallback.onResult(object, flag);
            }
        }

        @Override
        public void onLoadDataError(String msg) {
            firmwareView.actionError(msg, flag);
        }

        public static class Builder<T> {
            private View firmwareView;
            /**
             * This default is always overwritten by the constructor's flag argument.
             */
            private int flag = FLAG_ACTION_DEFAULT;
            /**
             * Resolved from resources when the Builder is created, so the resource text is read at
             * that moment even if contentLoading later replaces it.
             */
            private String contentLoading = IApp.getResString(R.string.text_loading);
            private boolean isShowLoading = true;
            private boolean isDismissLoading = true;
            private DataCallback<T> dataCallback = null;

            public Builder(View firmwareView, int flag) {
                this.firmwareView = firmwareView;
                this.flag = flag;
            }

            public Builder<T> contentLoading(String contentLoading) {
                this.contentLoading = contentLoading;
                return this;
            }

            public Builder<T> isShowLoading(boolean isShowLoading) {
                this.isShowLoading = isShowLoading;
                return this;
            }

            public Builder<T> isDismissLoading(boolean isDismissLoading) {
                this.isDismissLoading = isDismissLoading;
                return this;
            }

            public Builder<T> dataCallback(DataCallback<T> dataCallback) {
                this.dataCallback = dataCallback;
                return this;
            }

            public FirmwareLoadDataListener<T> build() {
                return new FirmwareLoadDataListener<>(this);
            }

            /**
             * The getters are read by the listener's constructor; the setX methods change the same
             * fields as the chained methods but return nothing.
             */
            public View getFirmwareView() {
                return firmwareView;
            }

            public void setFirmwareView(View firmwareView) {
                this.firmwareView = firmwareView;
            }

            public int getFlag() {
                return flag;
            }

            public void setFlag(int flag) {
                this.flag = flag;
            }

            public String getContentLoading() {
                return contentLoading;
            }

            public void setContentLoading(String contentLoading) {
                this.contentLoading = contentLoading;
            }

            public boolean isShowLoading() {
                return isShowLoading;
            }

            public void setShowLoading(boolean showLoading) {
                isShowLoading = showLoading;
            }

            public boolean isDismissLoading() {
                return isDismissLoading;
            }

            public void setDismissLoading(boolean dismissLoading) {
                isDismissLoading = dismissLoading;
            }

            public DataCallback<T> getDataCallback() {
                return dataCallback;
            }

            public void setDataCallback(DataCallback<T> dataCallback) {
                this.dataCallback = dataCallback;
            }

            /**
             * Receives the same flag the view would have received, so one callback can serve
             * several actions.
             */
            public interface DataCallback<T> {
                void onResult(T object, int flag);
            }
        }
    }
}
