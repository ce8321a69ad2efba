/*
 * Drives the app under Robolectric the way a user would. It starts the launcher activity, confirms
 * the policy dialog, visits the main tabs before and after logging in, opens the camera selection
 * and presses back. For each screen it prints the texts and, in NATIVE graphics mode, saves a PNG.
 * Robolectric only records started activities, so the class keeps its own back stack of
 * ActivityControllers. top() starts the activities requested, destroys the finished ones and
 * resumes the one now in front; find, roots and screen all go through it. run() advances the main
 * looper in 50 ms steps, starting the requested services and printing new toasts.
 */
package com.belrorel.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.IBinder;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import com.belrorel.stubs.backend.BackendServer;
import com.belrorel.stubs.planet.PlanetMountServer;
import com.belrorel.tipscope.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The host's part of the start: launches the manifest's launcher activity, agrees to the privacy
 * dialog and opens each tab of the main screen, then logs in (Lena, a user of the backend
 * stand-in) and opens them again, printing each screen's visible texts and writing a screenshot of
 * it. Run by {@link Start} (which picks Robolectric's graphics mode), not by the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartWalk {
    /**
     * Screenshots go here, relative to the working directory; walkScreens creates the folder.
     */
    private static final File OUT = new File("target/start");

    @Test
    public void walk() throws Exception {
        // set here, in the walk: the suite's shared reset points the addresses at a closed port
        // before each run of the sandbox
        BackendServer backend = new BackendServer(0);
        // Both servers are created with port 0, and their url() is read back into the properties
        // the app reads.
        PlanetMountServer mount = new PlanetMountServer(0);
        System.setProperty("tipscope.base_url", backend.url());
        System.setProperty("planet.url", mount.url());
        System.setProperty("cvgccamera.wifi.host", "127.0.0.1");
        // The finally block stops both servers even when the walk throws.
        try {
            walkScreens();
        } finally {
            backend.stop();
            mount.stop();
        }
    }

    private void walkScreens() throws Exception {
        OUT.mkdirs();
        // Lets alarms the app sets fire as run() advances the clock.
        ShadowAlarmManager.setAutoSchedule(true);
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // The launch intent names the manifest's launcher activity; open() builds it and pushes it
        // onto the stack.
        open(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg));
        run(2500);
        screen("startup");
        tap(R.id.tv_confirm_dialog_policy);

        run(3000);
        screen("main-first-run");
        // The first-run main screen shows a tip dialog, which is cancelled before the camera
        // bottom item is tapped.
        tap(R.id.tv_cancel_dialog_tip);
        tap(R.id.view_camera_bottom_activity_main);
        tabs("");

        // Logging in goes through the me tab, the last one tabs() left open.
        tap(R.id.tv_login_fragment_me);
        type(R.id.et_mobile_activity_login, "13800000001");
        type(R.id.et_password_activity_login, "lena1234");
        screen("login");
        tap(R.id.tv_login_activity_login);
        run(3000);
        tabs("-lena");

        tap(R.id.iv_camera_bottom_activity_main);
        screen("camera-select");
        // Three back presses: the first leaves the camera selection, and the last line reports
        // whether any activity is still on the stack.
        back();
        back();
        back();
        System.out.println(top() == null ? "\n(the app has closed)" : "\n(still open: " + top() + ")");
    }

    private void tabs(String suffix) throws Exception {
        // Taps each bottom tab in order, waits 3 s and saves it under a name such as tab-home, or
        // tab-home-lena with the suffix.
        int[] tabs = {R.id.item_home_bottom_activity_main, R.id.item_community_bottom_activity_main,
                R.id.item_message_bottom_activity_main, R.id.item_me_bottom_activity_main};
        String[] names = {"home", "community", "message", "me"};
        for (int i = 0; i < tabs.length; i++) {
            tap(tabs[i]);
            run(3000);
            screen("tab-" + names[i] + suffix);
        }
    }

    /**
     * The walk's back stack, newest at the head, where push and peek act. Each controller drives
     * its own activity's lifecycle.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * Activities that open() paused and stopped when another covered them. top() uses this set to
     * choose between restart and resume on return, or pause and stop before destroy.
     */
    private final Set<Activity> stopped = new HashSet<>();

    /** The activity in front, after starting the ones it opened and closing the ones that finished. */
    private Activity top() throws Exception {
        // First starts every activity requested since the last call, each covering the one before.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            open(next);
        }
        // Finished activities are dropped from anywhere in the stack. One still in stopped was
        // already paused and stopped, so it only needs destroy.
        for (Iterator<ActivityController<? extends Activity>> it = stack.iterator(); it.hasNext(); ) {
            ActivityController<? extends Activity> controller = it.next();
            if (controller.get().isFinishing()) {
                if (!stopped.remove(controller.get())) {
                    controller.pause().stop();
                }
                controller.destroy();
                it.remove();
            }
        }
        if (stack.isEmpty()) {
            return null;
        }
        // If the activity now in front was stopped when it was covered, it comes back through
        // restart and resume.
        if (stopped.remove(stack.peek().get())) {
            stack.peek().restart().resume();
        }
        return stack.peek().get();
    }

    private void open(Intent intent) throws Exception {
        // An intent without an explicit component cannot be built into an activity, so it is only
        // printed.
        String name = intent.getComponent() == null ? null : intent.getComponent().getClassName();
        System.out.println("\n>> " + (name == null ? intent : name));
        if (name == null) {
            return;
        }
        // The covered activity is paused, stopped and remembered, unless it is finishing, since
        // top() will destroy it.
        if (!stack.isEmpty() && !stack.peek().get().isFinishing()) {
            stack.peek().pause().stop();
            stopped.add(stack.peek().get());
        }
        Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
        // setup() takes the new activity through create, start, resume and visible.
        stack.push(Robolectric.buildActivity(type, intent).setup());
    }

    /**
     * One controller per service class, created on its first start and reused for later start
     * commands.
     */
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();

    /**
     * Lets time pass on the main looper and on the clock while the network and images load;
     * alarms that come due fire and the services they start run.
     */
    private void run(long millis) throws Exception {
        // For 3000 ms this makes 60 steps. Each step idles 50 ms of looper time and also sleeps 50
        // ms of real time, so the servers' and loaders' own threads can answer.
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
                String name = intent.getComponent().getClassName();
                if (!services.containsKey(name)) {
                    services.put(name, Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create());
                }
                services.get(name).startCommand(0, services.size());
            }
            // Only the latest toast's text can be read, so when several show within one step only
            // the last is printed.
            if (toasts < ShadowToast.shownToastCount()) {
                toasts = ShadowToast.shownToastCount();
                System.out.println("   (toast) " + ShadowToast.getTextOfLatestToast());
            }
            Thread.sleep(50);
        }
    }

    /**
     * Count of toasts already printed by run().
     */
    private int toasts;

    /** Clicks the view with this id in the top-most window that shows it. */
    private void tap(int id) throws Exception {
        // find throws AssertionError when no shown view has this id; after the click, 500 ms are
        // let pass.
        System.out.println("   [tap " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id) + "]");
        find(id).performClick();
        run(500);
    }

    /** The back key, to the window in front (a dialog, else the activity). */
    private void back() throws Exception {
        System.out.println("   [back]");
        View[] roots = roots();
        // roots() sorts by window type, so the last root is the top-most window and a dialog gets
        // the key before its activity.
        View front = roots[roots.length - 1];
        front.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        front.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        run(500);
    }

    private void type(int id, String text) throws Exception {
        // Sets the text directly, without letting time pass; the next tap or run handles what
        // follows.
        System.out.println("   [type " + text + "]");
        ((EditText) find(id)).setText(text);
    }

    private View find(int id) throws Exception {
        // top() runs first so the stack is current. The search then goes from the top-most window
        // down, and a view that exists but isn't shown is passed over.
        top();
        View[] roots = roots();
        for (int i = roots.length - 1; i >= 0; i--) {
            View view = roots[i].findViewById(id);
            if (view != null && view.isShown()) {
                return view;
            }
        }
        throw new AssertionError("not on screen: " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id));
    }

    private void screen(String name) throws Exception {
        Activity activity = top();
        System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + ")");
        for (View root : roots()) {
            texts(root);
        }
        // Screenshots need the NATIVE graphics mode that Start chose; otherwise only the texts are
        // printed.
        if (!"NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
            System.out.println("   (no screenshot: Robolectric's native graphics do not run on this machine)");
            return;
        }
        Bitmap shot = screenshot(activity);
        File file = new File(OUT, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   -> " + file.getPath());
    }

    /** The windows drawn bottom to top, each placed by its gravity, with the dim of a dialog. */
    private Bitmap screenshot(Activity activity) throws Exception {
        View screen = activity.getWindow().getDecorView();
        // The bitmap has the activity's decor size, so any window drawn beyond it is clipped.
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shot);
        Rect frame = new Rect(0, 0, screen.getWidth(), screen.getHeight());
        for (View root : roots()) {
            if (!root.isShown()) {
                continue;
            }
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) root.getLayoutParams();
            // A dimming window darkens everything drawn so far before it draws itself; a dimAmount
            // of 0.5 gives black at alpha (int) 127.5 = 127.
            if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb((int) (lp.dimAmount * 255), 0, 0, 0));
            }
            Rect place = new Rect();
            // A window without gravity is placed top-start. For example, a CENTER dialog of
            // 300x200 on the 720x1280 frame of 360dp by 640dp at xhdpi lands at (210, 540).
            Gravity.apply(lp.gravity == 0 ? Gravity.TOP | Gravity.START : lp.gravity, root.getWidth(), root.getHeight(), frame, place);
            canvas.save();
            canvas.translate(place.left, place.top);
            root.draw(canvas);
            canvas.restore();
        }
        return shot;
    }

    /** The windows of the activity in front, bottom to top: its own under the dialogs it shows. */
    private View[] roots() throws Exception {
        // Windows belong to the front activity when their layout params carry its window token,
        // which its dialogs share.
        IBinder token = top().getWindow().getAttributes().token;
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        List<View> roots = new ArrayList<>();
        for (String name : windows.getViewRootNames()) {
            View root = windows.getRootView(name);
            if (((WindowManager.LayoutParams) root.getLayoutParams()).token == token) {
                roots.add(root);
            }
        }
        // The activity's base application window has the lowest type, so it comes first. The sort
        // is stable, so equal types keep the order getViewRootNames gave.
        roots.sort(Comparator.comparingInt(root -> ((WindowManager.LayoutParams) root.getLayoutParams()).type));
        return roots.toArray(new View[0]);
    }

    private static void texts(View view) {
        // A view that isn't shown, or has no part on screen, is skipped together with its
        // children.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // as drawn: a password's dots
            CharSequence text = textView.getTransformationMethod() == null ? textView.getText()
                    : textView.getTransformationMethod().getTransformation(textView.getText(), textView);
            // An empty EditText prints its hint instead; the hint may be null, which the next
            // check covers.
            if (text.length() == 0 && view instanceof EditText) {
                text = ((EditText) view).getHint();
            }
            if (text != null && text.toString().trim().length() > 0) {
                // Trimmed, with newlines turned to spaces, so each view prints on one line.
                System.out.println("   " + text.toString().trim().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i));
            }
        }
    }
}
