/*
 * Keeps process-wide flags in memory that record which one-time reports have already been sent in
 * this run, plus a switch for whether messages should be received. The constructor sets receiving
 * to true and every other flag to false. The setters for those other flags can only set them to
 * true, so once a report is marked done it stays done until the process restarts. Only the receive
 * flag can be switched both ways.
 */
package com.belrorel.tipscope.models.singleton;

public class PollingSingleton {

    private boolean isReceiveMessage;
    private boolean isNotifiedOpenApp;
    private boolean isNotifiedDownloadApp;
    private boolean isSavedDeviceInfo;
    private boolean isSavedDeviceOtgInfo;

    private PollingSingleton() {
        init();
    }

    /**
     * Sets the starting values: receive on, every report not yet done.
     */
    private void init() {
        isReceiveMessage = true;
        isSavedDeviceInfo = false;
        isNotifiedOpenApp = false;
        isNotifiedDownloadApp = false;
        isSavedDeviceOtgInfo = false;
    }

    /**
     * Lazy holder: the single instance is created on the first getInstance() call.
     */
    private static class SingletonHolder {
        private static final PollingSingleton instance = new PollingSingleton();
    }

    public static PollingSingleton getInstance() {
        return SingletonHolder.instance;
    }

    public boolean isReceiveMessage() {
        return isReceiveMessage;
    }

    /**
     * This is the only setter that can clear its flag again.
     */
    public void setReceiveMessage(boolean receiveMessage) {
        isReceiveMessage = receiveMessage;
    }

    public boolean isNotifiedOpenApp() {
        return isNotifiedOpenApp;
    }

    public void setNotifiedOpenAppToTrue() {
        isNotifiedOpenApp = true;
    }

    public boolean isNotifiedDownloadApp() {
        return isNotifiedDownloadApp;
    }

    public void setNotifiedDownloadToTrue() {
        isNotifiedDownloadApp = true;
    }

    public boolean isSavedDeviceInfo() {
        return isSavedDeviceInfo;
    }

    public void setSavedDeviceInfoToTrue() {
        isSavedDeviceInfo = true;
    }

    public boolean isSavedDeviceOtgInfo() {
        return isSavedDeviceOtgInfo;
    }

    public void setSavedDeviceOtgInfoToTrue() {
        isSavedDeviceOtgInfo = true;
    }
}
