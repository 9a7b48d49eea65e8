/*
 * Base class for the app's Robolectric tests. Each subclass runs under RobolectricTestRunner, and
 * Glide is torn down after every test. The helpers advance the paused main looper in 20 ms steps,
 * because its clock moves only when idled. waitUntil mixes those steps with real sleeps so that
 * work finishing on other threads can catch up.
 */
package com.evbenia.logocreator.fflogomaker;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

/** Helpers for tests that run screens on the paused main looper, with Glide loading off it. */
@RunWith(RobolectricTestRunner.class)
public abstract class RoboCase {

    @After
    public void tearDownGlide() {
        // Glide holds a process-wide singleton; tearing it down keeps one test's instance and its
        // pending loads out of the next test.
        Glide.tearDown();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    static void waitUntil(BooleanSupplier condition) {
        // The deadline is ten seconds of wall-clock time, not looper time.
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The condition is checked before the deadline, so a result that arrives just in time
            // still passes.
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            // Sleeps 10 ms of real time so background threads can progress before the next idle.
            LockSupport.parkNanos(10_000_000);
        }
    }

    static MyDesigns_Activity openEditor() {
        MyDesigns_Activity editor = Robolectric.buildActivity(MyDesigns_Activity.class).setup().get();
        idle();
        return editor;
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * Scrolling first makes the list bind a holder for the position; for an unbound row
     * findViewHolderForAdapterPosition returns null and this line throws.
     */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
