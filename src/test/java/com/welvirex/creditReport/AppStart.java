/*
 * One Robolectric test walks the app from its launch intent. Each screen is built from the intent
 * that led to it and allowed to settle. It is then saved as a PNG, its visible texts are printed,
 * and the activity it started becomes the next intent. When a screen starts nothing, tap names are
 * taken one by one until a tap starts an activity or the list runs out, which ends the walk. The
 * walk also stops after eight screens, and the stub server stops in finally whatever fails.
 */
package com.welvirex.creditReport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvirex.creditReport.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The start command's host part (README, "Start"): runs the stub server, launches the launcher
 * activity and follows the activities it opens, writing each screen to target/start/NN-Name.png and
 * printing its class and visible texts. Where a screen opens nothing by itself, the harness taps the
 * first view named in -Dstart.taps (view id names, comma-separated; default: the guide's skip).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class, qualifiers = "w360dp-h760dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        StubServer server = new StubServer().start();
        // Assigned before the first activity is built, so every request made during the walk goes
        // to the stub server.
        AppConstants.BASE_URL = server.baseUrl();
        // Copied into an ArrayList because the list from Arrays.asList is fixed-size and remove(0)
        // below would throw; without the property, the list holds only img_jump.
        List<String> taps = new ArrayList<>(Arrays.asList(System.getProperty("start.taps", "img_jump").split(",")));
        File dir = new File("target/start");
        dir.mkdirs();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        try {
            // Ends when a screen leaves no next intent, or after screen 8, so activities that
            // start each other in a circle cannot run forever.
            for (int screen = 1; intent != null && screen <= 8; screen++) {
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                Activity activity = Robolectric.buildActivity(type, intent).setup().get();
                settle();
                // %02d keeps the files in order: screen 3 gives "03-" followed by the activity's
                // simple class name.
                show(activity, new File(dir, String.format("%02d-%s.png", screen, type.getSimpleName())));
                intent = shadowOf(activity).getNextStartedActivity();
                while (intent == null && !taps.isEmpty()) {
                    // Each name is removed whether or not it matches, so a name absent from this
                    // screen is used up, not kept for a later screen; getIdentifier returns 0 for
                    // an unknown name.
                    int id = activity.getResources().getIdentifier(taps.remove(0), "id", activity.getPackageName());
                    View view = id == 0 ? null : activity.findViewById(id);
                    // Hidden views are skipped, so a tap only lands where a user could make it.
                    if (view != null && view.isShown()) {
                        System.out.println("  tap " + activity.getResources().getResourceEntryName(id));
                        view.performClick();
                        settle();
                        intent = shadowOf(activity).getNextStartedActivity();
                    }
                }
            }
        } finally {
            server.stop();
        }
    }

    /** Runs the main looper until the network replies have come back. */
    private static void settle() throws InterruptedException {
        // About a second in all: 20 rounds of running queued main-thread work, each followed by a
        // 50 ms sleep, so replies from other threads have time to post back.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static void show(Activity activity, File png) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Math.max keeps createBitmap from getting a zero size when the decor view has not been
        // laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println(activity.getClass().getName() + " -> " + png.getPath());
        System.out.println("  " + texts);
    }

    private static void collectTexts(View view, List<String> texts) {
        // isShown also checks the ancestors, so a hidden container cuts off its whole subtree.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
