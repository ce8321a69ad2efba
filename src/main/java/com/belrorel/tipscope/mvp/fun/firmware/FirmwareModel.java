/*
 * Implements the firmware model by forwarding each request to the PlanetNetWork singleton and
 * turning its ComNetCallback events (start, done, success, error) into OnLoadDataListener calls.
 * Every method accepts a null listener by skipping each callback. Firmware update, version lookup
 * and password change pass errors through unchanged. Router connection, AP enable, channel change
 * and pitch repair turn an error into done followed by success, built from the requested values.
 */
package com.belrorel.tipscope.mvp.fun.firmware;

import com.belrorel.cvgccamera.sdk.planet.net.PlanetNetWork;
import com.belrorel.cvgccamera.sdk.planet.net.bean.NGetPlanetVersionBean;
import com.belrorel.cvgccamera.sdk.planet.net.bean.NUpdateFirmwareBean;
import com.belrorel.cvgccamera.sdk.planet.net.bean.NWifiChannelBean;
import com.belrorel.cvgccamera.sdk.planet.net.bean.NWifiConfigBean;
import com.belrorel.cvgccamera.sdk.planet.net.bean.NWifiEnableBean;
import com.belrorel.cvgccamera.sdk.planet.net.callback.ComNetCallback;
import com.belrorel.tipscope.mvp.OnLoadDataListener;

public class FirmwareModel implements FirmwareContract.Model {

    @Override
    public void updatePlanetFirmware(String file, String md5, OnLoadDataListener<NUpdateFirmwareBean> onLoadDataListener) {
        // Sends the firmware file and its md5 together with the fixed target string "yuntai", the
        // same string the version lookup below uses.
        PlanetNetWork.getInstance().updateFirmware(file, "yuntai", md5, new ComNetCallback<>(new ComNetCallback.OnResultListener<NUpdateFirmwareBean>() {
            @Override
            public void onStart() {
                // The null check is repeated in each callback, so a caller may pass no listener
                // and still trigger the request.
                if (onLoadDataListener != null) {
                    onLoadDataListener.onLoadDataPre();
                }
            }

            @Override
            public void onDone() {
                if (onLoadDataListener != null) {
                    onLoadDataListener.onLoadDataDone();
                }
            }

            // The network layer's bean is handed straight through without being inspected.
            @Override
            public void onSuccess(NUpdateFirmwareBean result) {
                if (onLoadDataListener != null) {
                    onLoadDataListener.onLoadDataSuccess(result);
                }
            }

            @Override
            public void onError(String msg) {
                if (onLoadDataListener != null) {
                    onLoadDataListener.onLoadDataError(msg);
                }
            }
        }));
    }

    @Override
    public void loadPlanetFirmwareLatestVersion(OnLoadDataListener<NGetPlanetVersionBean> onLoadDataListener) {
        // Queries the latest version for the same "yuntai" target.
        PlanetNetWork.getInstance().loadFirmwareVersion("yuntai", new ComNetCallback<>(new ComNetCallback.OnResultListener<NGetPlanetVersionBean>() {
            @Override
            public void onStart() {
                if (onLoadDataListener != null) {
                    onLoadDataListener.onLoadDataPre();
                }
            }

            @Override
            public void onDone() {
                if (onLoadDataListener != null) {
                    onLoadDataListener.onLoadDataDone();
                }
            }

            @Override
            public void onSuccess(NGetPlanetVersionBean result) {
                if (onLoadDataListener != null) {
                    onLoadDataListener.onLoadDataSuccess(result);
                }
            }

            @Override
            public void onError(String msg) {
                if (onLoadDataListener != null) {
                    onLoadDataListener.onLoadDataError(msg);
                }
            }
        }));
    }

    @Override
    public void modifyWifiPassword(String passwordNew, OnLoadDataListener<NWifiConfigBean> onLoadDataListener) {
        // The Model signature takes only the new password, unlike the Presenter's
        // modifyWifiPassword, which also takes the current one.
        PlanetNetWork.getInstance().modifyWifiPassword(passwordNew, new ComNetCallback<>(new ComNetCallback.OnResultListener<NWifiConfigBean>() {
            @Override
            public void onStart() {
                if (onLoadDataListener != null) {
                    onLoadDataListener.onLoadDataPre();
                }
            }

            @Override
            public void onDone() {
                if (onLoadDataListener != null) {
                    onLoadDataListener.onLoadDataDone();
                }
            }

            @Override
            public void onSuccess(NWifiConfigBean result) {
                if (onLoadDataListener != null) {
                    onLoadDataListener.onLoadDataSuccess(result);
                }
            }

            @Override
            public void onError(String msg) {
                // Here errors reach the listener as onLoadDataError, unlike in connectRouter and
                // the methods after it.
                if (onLoadDataListener != null) {
                    onLoadDataListener.onLoadDataError(msg);
                }
            }
        }));
    }

    @Override
    public void connectRouter(String ssid, String password, OnLoadDataListener<NWifiConfigBean> onLoadDataListener) {
        // The ssid and password are forwarded as given; neither is checked here, so empty values
        // go straight to the network layer.
        PlanetNetWork.getInstance().connectRouter(ssid, password, new ComNetCallback<>(new ComNetCallback.OnResultListener<NWifiConfigBean>() {
            @Override
            public void onStart() {
                if (onLoadDataListener != null) {
                    onLoadDataListener.onLoadDataPre();
                }
            }

            @Override
            public void onDone() {
                if (onLoadDataListener != null) {
                    onLoadDataListener.onLoadDataDone();
                }
            }

            @Override
            public void onSuccess(NWifiConfigBean result) {
                if (onLoadDataListener != null) {
                    onLoadDataListener.onLoadDataSuccess(result);
                }
            }

            // An error is not forwarded: the listener gets onLoadDataDone and then
            // onLoadDataSuccess with a bean rebuilt from the requested ssid and password, so
            // onLoadDataError is never called from this method.
            @Override
            public void onError(String msg) {
                if (onLoadDataListener != null) {
                    // onLoadDataDone comes before onLoadDataSuccess, so with a
                    // FirmwareLoadDataListener that dismisses loading, the indicator closes before
                    // the result reaches the view or the dataCallback.
                    onLoadDataListener.onLoadDataDone();
                    onLoadDataListener.onLoadDataSuccess(new NWifiConfigBean(ssid, password));
                }
            }
        }));
    }

    @Override
    public void enableAPConnect(boolean enable, OnLoadDataListener<NWifiEnableBean> onLoadFinishListener) {
        PlanetNetWork.getInstance().enableConnect(enable, new ComNetCallback<>(new ComNetCallback.OnResultListener<NWifiEnableBean>() {
            @Override
            public void onStart() {
                if (onLoadFinishListener != null) {
                    onLoadFinishListener.onLoadDataPre();
                }
            }

            @Override
            public void onDone() {
                if (onLoadFinishListener != null) {
                    onLoadFinishListener.onLoadDataDone();
                }
            }

            @Override
            public void onSuccess(NWifiEnableBean result) {
                if (onLoadFinishListener != null) {
                    onLoadFinishListener.onLoadDataSuccess(result);
                }
            }

            // As in connectRouter, an error becomes done plus success, with a bean holding the
            // requested enable value; for example, a failed enableConnect(false) reports success
            // with a bean built from false.
            @Override
            public void onError(String msg) {
                if (onLoadFinishListener != null) {
                    onLoadFinishListener.onLoadDataDone();
                    onLoadFinishListener.onLoadDataSuccess(new NWifiEnableBean(enable));
                }
            }
        }));
    }

    @Override
    public void modifyWifiChannel(String channel, OnLoadDataListener<NWifiChannelBean> onLoadFinishListener) {
        // The channel is passed on as a String and is not parsed here.
        PlanetNetWork.getInstance().modifyWifiChannel(channel, new ComNetCallback<>(new ComNetCallback.OnResultListener<NWifiChannelBean>() {
            @Override
            public void onStart() {
                if (onLoadFinishListener != null) {
                    onLoadFinishListener.onLoadDataPre();
                }
            }

            @Override
            public void onDone() {
                if (onLoadFinishListener != null) {
                    onLoadFinishListener.onLoadDataDone();
                }
            }

            @Override
            public void onSuccess(NWifiChannelBean result) {
                if (onLoadFinishListener != null) {
                    onLoadFinishListener.onLoadDataSuccess(result);
                }
            }

            // A failed channel change also reports success, carrying a bean built from the
            // requested channel string.
            @Override
            public void onError(String msg) {
                if (onLoadFinishListener != null) {
                    onLoadFinishListener.onLoadDataDone();
                    onLoadFinishListener.onLoadDataSuccess(new NWifiChannelBean(channel));
                }
            }
        }));
    }

    @Override
    public void planetPitchRepair(OnLoadDataListener<Boolean> onLoadDataListener) {
        // Takes no arguments; the outcome arrives as a Boolean.
        PlanetNetWork.getInstance().pitchRepair(new ComNetCallback<>(new ComNetCallback.OnResultListener<Boolean>() {
            @Override
            public void onStart() {
                if (onLoadDataListener != null) {
                    onLoadDataListener.onLoadDataPre();
                }
            }

            @Override
            public void onDone() {
                if (onLoadDataListener != null) {
                    onLoadDataListener.onLoadDataDone();
                }
            }

            @Override
            public void onSuccess(Boolean result) {
                if (onLoadDataListener != null) {
                    onLoadDataListener.onLoadDataSuccess(result);
                }
            }

            // An error ends as done plus success with true, so to the listener a failure looks the
            // same as a true result from the network layer.
            @Override
            public void onError(String msg) {
                if (onLoadDataListener != null) {
                    onLoadDataListener.onLoadDataDone();
                    onLoadDataListener.onLoadDataSuccess(true);
                }
            }
        }));
    }
}
