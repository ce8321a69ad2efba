/*
 * Checks that each external camera launch call of ActivityIntentManager starts a screen that shows
 * a preview frame and reports the matching device type, for USB, Wi-Fi and ML cameras in micro and
 * tele forms. It also checks that a USB attach intent resolves to UsbStartupAct, which starts
 * UsbTeleCamAct and finishes. Devices are made present through static attach and start calls, with
 * the Wi-Fi host passed in a system property. unplug resets all of these after every test.
 */
package com.belrorel.tipscope.ui.activity.excam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import com.belrorel.cvgccamera.device.MlCamera;
import com.belrorel.cvgccamera.device.WifiCameraServer;
import com.belrorel.cvgccamera.sdk.wifi.core.WifiCameraController;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.camera.view.excam.base.ExCamLayout;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.ui.activity.setting.RulerCourseAct;
import com.serenegiant.usb.UVCCamera;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.function.Consumer;

/**
 * The external camera screens open from their ActivityIntentManager calls and show their
 * camera's preview; a USB camera plugged in opens its screen through UsbStartupAct.
 */
@RunWith(RobolectricTestRunner.class)
public class ExCamScreensTest {

    @After
    public void unplug() {
        UVCCamera.detach();
        MlCamera.detach();
        WifiCameraServer.stop();
        System.setProperty(WifiCameraController.KEY_CAMERA_HOST, "127.0.0.1");
    }

    /** The screen the call starts, opened; its preview shows frames, of its device type. */
    private static void opens(Consumer<ActivityIntentManager> call, ExCamLayout.DeviceType type) throws Exception {
        // A set-up app activity is passed as both arguments to ActivityIntentManager, so it can
        // start the screen.
        ActivityController<RulerCourseAct> from = Robolectric.buildActivity(RulerCourseAct.class).setup();
        call.accept(new ActivityIntentManager(from.get(), from.get()));
        Intent intent = shadowOf(from.get()).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // Built with the started intent, so the screen receives the call's extras.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent).setup();
        // Every external camera screen must hold an ExCamLayout with this id.
        ExCamLayout<?> layout = controller.get().findViewById(R.id.item_ui_activity_ex_cam);
        // Waits for the first frame, which arrives from the camera's own thread.
        ExCamScreen.await(() -> layout.getCameraPreview().getFrame() != null);
        assertEquals(type, layout.getDeviceType());
        // Both screens are torn down before returning, so the next call in the same test starts
        // from a fresh host.
        controller.pause().stop().destroy();
        from.pause().stop().destroy();
    }

    @Test
    public void eachScreenOpensFromItsCallAndShowsThePreview() throws Exception {
        // Only one USB product is attached at a time: the micro product is detached before the
        // tele product is attached.
        UVCCamera.attach(UVCCamera.PRODUCT_MICRO);
        opens(ActivityIntentManager::startUsbMicroAct, ExCamLayout.DeviceType.Micro);
        UVCCamera.detach();
        UVCCamera.attach(UVCCamera.PRODUCT_TELE);
        opens(ActivityIntentManager::startUsbTeleAct, ExCamLayout.DeviceType.Tele);

        // start returns the host that the controller reads from KEY_CAMERA_HOST. Here false is
        // paired with the micro screen and true with the tele screen.
        System.setProperty(WifiCameraController.KEY_CAMERA_HOST, WifiCameraServer.start(false));
        opens(ActivityIntentManager::startWifiMicroAct, ExCamLayout.DeviceType.Micro);
        WifiCameraServer.stop();
        System.setProperty(WifiCameraController.KEY_CAMERA_HOST, WifiCameraServer.start(true));
        opens(ActivityIntentManager::startWifiTeleAct, ExCamLayout.DeviceType.Tele);

        // The one attached ML camera serves both the micro screen and the tele screen.
        MlCamera.attach();
        opens(ActivityIntentManager::startMlMicroAct, ExCamLayout.DeviceType.Micro);
        opens(ActivityIntentManager::startMlTeleAct, ExCamLayout.DeviceType.Tele);
    }

    @Test
    public void aUsbCameraPluggedInOpensItsScreen() {
        UVCCamera.attach(UVCCamera.PRODUCT_TELE);
        Context app = RuntimeEnvironment.getApplication();
        // The device is created without a constructor, and its name and product fields are set by
        // reflection to the tele product.
        UsbDevice device = Shadow.newInstanceOf(UsbDevice.class);
        ReflectionHelpers.setField(device, "mName", "/dev/bus/usb/001/002");
        ReflectionHelpers.setField(device, "mProductName", UVCCamera.PRODUCT_TELE);
        // The true argument grants permission for the device.
        shadowOf((UsbManager) app.getSystemService(Context.USB_SERVICE)).addOrUpdateUsbDevice(device, true);

        Intent attached = new Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED).setPackage(app.getPackageName());
        // UsbStartupAct must be the first activity in this package that handles the attach action.
        List<ResolveInfo> handlers = app.getPackageManager().queryIntentActivities(attached, 0);
        assertEquals(UsbStartupAct.class.getName(), handlers.get(0).activityInfo.name);

        // Built with the attach intent, as the system would deliver it.
        ActivityController<UsbStartupAct> startup = Robolectric.buildActivity(UsbStartupAct.class, attached).setup();
        Intent next = shadowOf(startup.get()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(UsbTeleCamAct.class.getName(), next.getComponent().getClassName());
        // UsbStartupAct finishes itself after forwarding, so no startup screen stays behind.
        assertTrue(startup.get().isFinishing());
    }
}
