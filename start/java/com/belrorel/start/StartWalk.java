package com.belrorel.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import com.belrorel.tipscope.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The host's part of the start: launches the manifest's launcher activity, agrees to the privacy
 * dialog, and opens each tab of the main screen, printing each screen's visible texts and writing
 * a screenshot of it. Run by {@link Start}, not by the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartWalk {
    private static final File OUT = new File("target/start");

    @Test
    public void walk() throws Exception {
        OUT.mkdirs();
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        Activity startup = start(launch);
        run(2500);
        screen("startup", startup);
        tap(R.id.tv_confirm_dialog_policy);

        Activity main = start(shadowOf(startup).getNextStartedActivity());
        run(3000);
        screen("main-first-run", main);
        tap(R.id.tv_cancel_dialog_tip);
        tap(R.id.view_camera_bottom_activity_main);

        int[] tabs = {R.id.item_home_bottom_activity_main, R.id.item_community_bottom_activity_main,
                R.id.item_message_bottom_activity_main, R.id.item_me_bottom_activity_main};
        String[] names = {"home", "community", "message", "me"};
        for (int i = 0; i < tabs.length; i++) {
            tap(tabs[i]);
            run(3000);
            screen("tab-" + names[i], main);
        }
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        System.out.println("\n>> " + intent.getComponent().getClassName());
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lets time pass on the main looper and on the clock while the network and images load. */
    private static void run(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    /** Clicks the view with this id in the top-most window that has it. */
    private static void tap(int id) throws InterruptedException {
        View[] roots = roots();
        for (int i = roots.length - 1; i >= 0; i--) {
            View view = roots[i].findViewById(id);
            if (view != null && view.isShown()) {
                System.out.println("   [tap " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id) + "]");
                view.performClick();
                run(500);
                return;
            }
        }
        System.out.println("   [nothing to tap: " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id) + "]");
    }

    private static void screen(String name, Activity activity) throws Exception {
        System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + ")");
        for (View root : roots()) {
            texts(root);
        }
        Bitmap shot = screenshot(activity);
        File file = new File(OUT, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   -> " + file.getPath());
    }

    /** The windows drawn bottom to top, each placed by its gravity, with the dim of a dialog. */
    private static Bitmap screenshot(Activity activity) {
        View screen = activity.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shot);
        Rect frame = new Rect(0, 0, screen.getWidth(), screen.getHeight());
        for (View root : roots()) {
            if (!root.isShown()) {
                continue;
            }
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) root.getLayoutParams();
            if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb((int) (lp.dimAmount * 255), 0, 0, 0));
            }
            Rect place = new Rect();
            Gravity.apply(lp.gravity == 0 ? Gravity.TOP | Gravity.START : lp.gravity, root.getWidth(), root.getHeight(), frame, place);
            canvas.save();
            canvas.translate(place.left, place.top);
            root.draw(canvas);
            canvas.restore();
        }
        return shot;
    }

    private static View[] roots() {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        String[] names = windows.getViewRootNames();
        View[] roots = new View[names.length];
        for (int i = 0; i < names.length; i++) {
            roots[i] = windows.getRootView(names[i]);
        }
        return roots;
    }

    private static void texts(View view) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() == 0 && view instanceof EditText) {
                text = ((EditText) view).getHint();
            }
            if (text != null && text.toString().trim().length() > 0) {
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
