/*
 * Checks splash_screen's timed hand-off. The splash must not start MainActivity before 4.9 s after
 * setup began, and must start it and be finishing by 5 s after setup ended. When the splash is
 * backed out and destroyed early, nothing is started even after the delay.
 */
package com.evbenia.logocreator.fflogomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

public class SplashTest extends RoboCase {

    @Test
    public void startsMainActivityAndFinishesOnceFiveSecondsHavePassed() {
        // The 5 s start while the splash is set up, between these two readings of the clock.
        long before = SystemClock.uptimeMillis();
        splash_screen splash = Robolectric.buildActivity(splash_screen.class).setup().get();
        long after = SystemClock.uptimeMillis();

        // The first idle runs the logo's zoom animation through, moving the clock on with it.
        idle();
        // Idles until 4.9 s after the earliest moment the timer could have begun. For example,
        // with before = 1000 and the clock at 1400 after the first idle, this idles 4500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(before + 4900 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // Moves the clock to the latest moment the 5 s could end, after + 5000, wherever during
        // setup the timer was started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(after + 5000 - SystemClock.uptimeMillis()));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backBeforeFiveSecondsOpensNoMainActivity() {
        ActivityController<splash_screen> controller = Robolectric.buildActivity(splash_screen.class).setup();
        // Back goes through the dispatcher, the same route a back key takes to the activity.
        controller.get().getOnBackPressedDispatcher().onBackPressed();
        // Nothing may be started after the activity is destroyed, and that is the case under test.
        controller.pause().stop().destroy();
        // Six seconds is past the 5 s delay, so any start still scheduled would have run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
