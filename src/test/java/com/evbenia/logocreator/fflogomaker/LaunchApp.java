/*
 * Walks the app from the launcher intent to the editor in a single test. Each screen's started
 * intent is handed to Robolectric to build the next activity. After each step the paused main
 * looper is idled and the window is drawn into a PNG. The editor waits on a RoboCase condition
 * before capture, because its images arrive asynchronously.
 */
package com.evbenia.logocreator.fflogomaker;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * Starts the app as the launcher does (README: mvn -B test -Dtest=LaunchApp): the splash, its 5 s,
 * the home screen it opens, and the editor that Create opens, saving a PNG of each under
 * target/screens/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp extends RoboCase {

    @Test
    public void launch() throws IOException {
        // The intent carries the same action and category a launcher sends, so splash_screen
        // starts as it would on a device.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.evbenia.logocreator.fflogomaker", splash_screen.class.getName());
        Activity splash = Robolectric.buildActivity(splash_screen.class, launcher).setup().get();
        // Runs the work the splash posted during setup before its window is drawn.
        idle();
        screenshot(splash);

        // Advances 5 s of looper time so the splash's delayed start runs; no real time passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the splash started nothing", home);
        // Passes on the intent the splash actually sent, so MainActivity starts with whatever it
        // set.
        Activity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        idle();
        screenshot(main);

        click(main, R.id.button);
        Activity editor = Robolectric.buildActivity(MyDesigns_Activity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView images = editor.findViewById(R.id.bgBackgroundRecyclerView);
        // The background grid fills through async image loads, so capture waits for the first
        // row's drawable; an empty grid would make waitUntil time out.
        waitUntil(() -> images.getChildCount() > 0 && ((ImageView) images.getChildAt(0)).getDrawable() != null);
        screenshot(editor);
    }

    /**
     * Draws the decor view at its current laid-out size and writes it under target/screens,
     * relative to the working directory, named after the activity's simple class name, so a rerun
     * overwrites the earlier capture. Bitmap.createBitmap throws if the view is still 0 wide or
     * high.
     */
    static void screenshot(Activity activity) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens", activity.getClass().getSimpleName() + ".png");
        // The output folder may not exist on a first run.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(activity.getClass().getName() + " -> " + file.getAbsolutePath());
    }
}
