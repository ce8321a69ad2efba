package com.belrorel.tipscope.ui.activity.excam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.belrorel.cvgccamera.device.WifiCameraServer;
import com.belrorel.cvgccamera.sdk.wifi.core.WifiCameraController;
import com.belrorel.stubs.planet.PlanetMountServer;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.ui.dialog.UpdateFirmwareDialog;
import com.belrorel.tipscope.ui.activity.setting.RulerCourseAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The planet mount's screens against the mount stand-in (planet.url) and the Wi-Fi camera
 * stand-in: the camera screen opened as the app opens it, its settings page and the settings
 * screens that page opens.
 */
@RunWith(RobolectricTestRunner.class)
public class PlanetScreensTest {

    private PlanetMountServer mount;
    private PlanetTeleCamAct planet;

    @Before
    public void open() throws Exception {
        // ButterKnife's click debounce is one static flag, re-armed by a post to the clicked view;
        // a click on a screen that closed before that post ran (another test's) leaves it off
        Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.setBoolean(null, true);
        mount = new PlanetMountServer(0);
        System.setProperty("planet.url", mount.url());
        System.setProperty(WifiCameraController.KEY_CAMERA_HOST, WifiCameraServer.start(true));
        RulerCourseAct host = Robolectric.buildActivity(RulerCourseAct.class).setup().get();
        new ActivityIntentManager(host, host).startPlanetTeleAct();
        planet = opened(host, PlanetTeleCamAct.class);
    }

    @After
    public void close() {
        planet.finish();
        idle();
        WifiCameraServer.stop();
        mount.stop();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T opened(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T act = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return act;
    }

    /** The planet's settings page, then the screen its item opens. */
    private <T extends Activity> T setting(int item, Class<T> type) {
        click(planet, R.id.item_expansion_layout_ex_cam_action_landscape);
        ExCamExpansionAct expansion = opened(planet, ExCamExpansionAct.class);
        click(expansion, item);
        return opened(expansion, type);
    }

    private static void click(Activity act, int id) {
        View view = act.findViewById(id);
        assertTrue(view.isShown());
        view.performClick();
        idle();
    }

    private static void touch(View view, int action) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void holdingTheRotateKeyTurnsTheMountAndLettingGoHoldsIt() throws InterruptedException {
        View clockwise = planet.findViewById(R.id.tv_clockwise_layout_planet_rotate_control);
        touch(clockwise, MotionEvent.ACTION_DOWN);
        await(() -> mount.rotate.direction() == 1 && mount.rotate.location() > 0.5);
        touch(clockwise, MotionEvent.ACTION_UP);
        await(() -> mount.rotate.direction() == 0);

        double held = mount.rotate.location();
        Thread.sleep(300);
        assertEquals(held, mount.rotate.location(), 0);
        assertEquals(0, mount.pitch.location(), 0);
    }

    @Test
    public void theFirmwareUpdateReachesTheNewVersion() throws InterruptedException {
        FirmwareUpdateAct firmware = setting(R.id.item_firmware_activity_ex_cam_expansion, FirmwareUpdateAct.class);
        assertEquals("V1.2.0", ((TextView) firmware.findViewById(R.id.tv_planet_version_name_activity_firmware_update)).getText().toString());
        click(firmware, R.id.item_planet_check_update_activity_firmware_update);
        await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> dialog instanceof UpdateFirmwareDialog));

        ShadowDialog.getShownDialogs().stream().filter(dialog -> dialog instanceof UpdateFirmwareDialog).findFirst().get()
                .findViewById(R.id.tv_confirm_dialog_update_firmware).performClick();
        await(() -> mount.version.equals("1.2.0"));
    }

    @Test
    public void aNewWifiPasswordIsKeptAndShownAgain() throws InterruptedException {
        ModifyPasswordAct modify = setting(R.id.item_modify_password_activity_ex_cam_expansion, ModifyPasswordAct.class);
        ((EditText) modify.findViewById(R.id.et_current_password_activity_modify_password)).setText(mount.password);
        ((EditText) modify.findViewById(R.id.et_new_password_activity_modify_password)).setText("starlight42");
        click(modify, R.id.tv_submit_activity_modify_password);
        await(modify::isFinishing);
        assertEquals("starlight42", mount.password);

        ModifyPasswordAct again = setting(R.id.item_modify_password_activity_ex_cam_expansion, ModifyPasswordAct.class);
        assertEquals("starlight42", ((EditText) again.findViewById(R.id.et_current_password_activity_modify_password)).getText().toString());
    }

    @Test
    public void aNewWifiChannelIsKeptAndShownAgain() throws InterruptedException {
        ModifyWifiChannelAct modify = setting(R.id.item_modify_wifi_channel_activity_ex_cam_expansion, ModifyWifiChannelAct.class);
        ((Spinner) modify.findViewById(R.id.sp_channel_activity_modify_wifi_channel)).setSelection(10);
        click(modify, R.id.tv_submit_activity_modify_wifi_channel);
        await(modify::isFinishing);
        assertEquals("11", mount.channel);

        ModifyWifiChannelAct again = setting(R.id.item_modify_wifi_channel_activity_ex_cam_expansion, ModifyWifiChannelAct.class);
        assertEquals("11", ((Spinner) again.findViewById(R.id.sp_channel_activity_modify_wifi_channel)).getSelectedItem());
    }

    @Test
    public void thePitchRepairMakesThePresentPitchItsZero() throws InterruptedException {
        PlanetPitchRepairAct repair = setting(R.id.item_pitch_repair_activity_ex_cam_expansion, PlanetPitchRepairAct.class);
        View down = repair.findViewById(R.id.tv_down_layout_planet_pitch_control);
        touch(down, MotionEvent.ACTION_DOWN);
        await(() -> mount.pitch.location() > 0.05);
        touch(down, MotionEvent.ACTION_UP);
        await(() -> mount.pitch.direction() == 0);

        click(repair, R.id.tv_submit_activity_planet_pitch_repair);
        await(repair::isFinishing);
        assertEquals(0, mount.pitch.location(), 0);
    }

    @Test
    public void theRouterToJoinReachesTheMount() throws InterruptedException {
        ConnectRouterAct router = setting(R.id.item_connect_router_activity_ex_cam_expansion, ConnectRouterAct.class);
        ((EditText) router.findViewById(R.id.et_ssid_activity_connect_router)).setText("HomeNet");
        ((EditText) router.findViewById(R.id.et_password_activity_connect_router)).setText("homepass1");
        click(router, R.id.tv_submit_activity_connect_router);
        await(router::isFinishing);
        assertEquals("HomeNet", mount.routerSsid);
        assertEquals("homepass1", mount.routerPassword);
    }
}
