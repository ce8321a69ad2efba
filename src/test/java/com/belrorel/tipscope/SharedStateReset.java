package com.belrorel.tipscope;

import com.belrorel.cvgccamera.device.MlCamera;
import com.belrorel.cvgccamera.device.WifiCameraServer;
import com.belrorel.cvgccamera.sdk.usb.entity.UsbCameraSetting;
import com.belrorel.cvgccamera.sdk.wifi.core.WifiCameraController;
import com.belrorel.tipscope.camera.standard.entity.CameraSetting;
import com.belrorel.tipscope.manager.ActivityManager;
import com.belrorel.tipscope.manager.LoadingManager;
import com.belrorel.tipscope.models.singleton.HomeSearchSingleton;
import com.belrorel.tipscope.models.singleton.PollingSingleton;
import com.serenegiant.usb.UVCCamera;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Runs before every Robolectric test (a Robolectric plugin, named in
 * META-INF/services/org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin). All tests share one
 * sandbox and so one copy of each static; this puts back what a test can leave to the next:
 * ButterKnife's click debounce (re-armed by a post to the clicked view, lost when its screen
 * closed first), the screen stack, the default EventBus and its subscribers, the polling flags,
 * the search keyword, the loading dialog, the playing video, the camera settings, the addresses tests
 * point at their servers (back to a closed port of this machine), and the device stand-ins (USB
 * and ML cameras unplugged and their listeners gone, Wi-Fi camera off, frames from the pattern).
 */
public final class SharedStateReset implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        try {
            field(DebouncingOnClickListener.class, "enabled").setBoolean(null, true);
            ((List<?>) field(ActivityManager.class, "activityStack").get(ActivityManager.getInstance())).clear();
            field(EventBus.class, "defaultInstance").set(null, null);
            Method init = PollingSingleton.class.getDeclaredMethod("init");
            init.setAccessible(true);
            init.invoke(PollingSingleton.getInstance());
            HomeSearchSingleton.getInstance().setKeyword("");
            // a dialog, setting or player of an earlier test's screen, whose window and looper are gone
            field(LoadingManager.class, "dialog").set(LoadingManager.getInstance(), null);
            field(CameraSetting.class, "instance").set(null, null);
            field(GSYVideoManager.class, "current").set(GSYVideoManager.instance(), null);

            // nothing listens there: a request left from an earlier test reaches no server
            System.setProperty("tipscope.base_url", "http://127.0.0.1:1/");
            System.setProperty("planet.url", "http://127.0.0.1:1/");
            System.setProperty(WifiCameraController.KEY_CAMERA_HOST, "127.0.0.1");

            UVCCamera.detach();
            ((List<?>) field(UVCCamera.class, "listeners").get(null)).clear();
            UVCCamera.setFrameSource(null);
            UsbCameraSetting.getInstance().update(null);
            MlCamera.detach();
            ((List<?>) field(MlCamera.class, "listeners").get(null)).clear();
            MlCamera.setFrameSource(null);
            WifiCameraServer.stop();
            WifiCameraServer.setFrameSource(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
