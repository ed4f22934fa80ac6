/*
 * Checks the splash's countdown, its age check and the ways it leads to MainActivity, driving the
 * main looper a second at a time. JUnit makes a new instance per test method, so each test gets a
 * fresh splash.
 */
package com.sydadex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Toasts are compared with startsWith, so the warning may carry more text after this.
     */
    private static final String AGE_WARNING = "This application is only for students over the age of 18";

    /**
     * Field initializers run in order, so the splash is set up before its buttons are looked up.
     */
    private final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    private final Button continueButton = splash.findViewById(R.id.continue_button);
    private final CheckBox ageBox = splash.findViewById(R.id.agreement_check);

    private static void wait(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private String startedScreen() {
        Intent next = shadowOf(splash).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private boolean googleAdClosed() {
        return ShadowLog.getLogsForTag("TAG=").stream().anyMatch(log -> log.msg.equals("google Interstitial ad closed"));
    }

    @Test
    public void startsAndContinueOpensMainOnceTheCountdownEndsWithTheBoxTicked() {
        assertEquals("Version : (1.0)", ((TextView) splash.findViewById(R.id.letter_label)).getText().toString());
        // The button stays disabled through five seconds and is enabled only after the sixth.
        wait(5);
        assertFalse(continueButton.isEnabled());
        wait(1);
        assertTrue(continueButton.isEnabled());
        ageBox.performClick();
        continueButton.performClick();
        assertEquals(MainActivity.class.getName(), startedScreen());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void countdownCountsToSixThenEnablesContinue() {
        TextView timer = splash.findViewById(R.id.timer_label);
        assertEquals("Attempts : (1)", ((TextView) splash.findViewById(R.id.count_label)).getText().toString());
        for (int tick = 1; tick <= 6; tick++) {
            // The timer shows the running second: ( 1 / 6 ) at the start and ( 6 / 6 ) after five
            // seconds, one second before Continue is enabled.
            assertEquals("( " + tick + " / 6 )", timer.getText().toString());
            assertFalse(continueButton.isEnabled());
            wait(1);
        }
        assertTrue(continueButton.isEnabled());
    }

    @Test
    public void withoutTheAgeBoxTheSplashWarnsAndStays() {
        // Reaching the end with the box unticked raises the age warning by itself, before any
        // click.
        wait(6);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(AGE_WARNING));
        ShadowToast.reset();
        continueButton.performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(AGE_WARNING));
        assertNull(startedScreen());
        assertFalse(splash.isFinishing());

        ageBox.performClick();
        ShadowToast.reset();
        // A second click is expected to leave the box ticked and repeat the warning rather than
        // untick it.
        ageBox.performClick();
        assertTrue(ageBox.isChecked());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(AGE_WARNING));
    }

    @Test
    public void tickedBeforeTheEndTheInterstitialLeadsOnToMain() {
        ageBox.performClick();
        // With the box ticked before the end, no Continue click is needed: the Google interstitial
        // opens and closes at once, and the splash goes on to MainActivity.
        wait(6);
        assertTrue(googleAdClosed());
        assertEquals(MainActivity.class.getName(), startedScreen());
        assertTrue(splash.isFinishing());
    }

    @Test
    @Config(qualifiers = "land")
    public void withNoInterstitialLoadedTheSplashOpensMainItself() {
        ageBox.performClick();
        wait(6);
        assertFalse(googleAdClosed());
        assertEquals(MainActivity.class.getName(), startedScreen());
        assertTrue(splash.isFinishing());
    }
}
