/*
 * Exercises the alphabet screen under Robolectric and opens it as a user would: the splash's age
 * box is ticked, the countdown and interstitial run, and MainActivity is built from the intent the
 * splash started. Clips are followed through the static player in SplashActivity.SplashState. Each
 * clip is given a 500 ms length so that finishClip can move past one. The language name and the
 * default locale are static, so restoreLanguage undoes each test's changes.
 */
package com.sydadex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdView;

import java.time.Duration;
import java.util.Locale;

import e1.h_2;
import helpers.AppHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Captured once at class load so that restoreLanguage can put back the language name and the
     * JVM-wide locale that some tests change; otherwise later tests would read Polish, Czech or
     * German.
     */
    private static final String LANGUAGE = AdConfig.languageName;
    private static final Locale DEVICE_LOCALE = Locale.getDefault();

    /** Ticks the age box on the splash and lets its countdown and interstitial open MainActivity. */
    static MainActivity openFromSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.agreement_check).performClick();
        // Six seconds covers the splash countdown. With the box already ticked, the Google
        // interstitial's show reports open and close at once, and the splash goes on to
        // MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // Gives every clip a 500 ms length and no preparation delay, so the 600 ms wait in
        // finishClip runs past the end of one clip.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        // Robolectric only records the intent the splash started, so MainActivity is built from it
        // here.
        return Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    static void assertPlaying(String clip) {
        assertEquals(DataSource.toDataSource("android.resource://com.sydadex/raw/" + clip),
                shadowOf(SplashActivity.SplashState.player).getDataSource());
        assertTrue(SplashActivity.SplashState.player.isPlaying());
    }

    private static void finishClip() {
        // 600 ms is just over the 500 ms clip length set in openFromSplash, so the player
        // completes the current clip.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /**
     * The parameters are checked in order: the name against letter_example and the example against
     * letter_sound. The picture is matched by the resource its drawable was created from.
     */
    private static void assertLetter(MainActivity main, String pair, String name, String example, String meaning, int picture) {
        assertEquals(pair, text(main, R.id.letter_view));
        assertEquals(name, text(main, R.id.letter_example));
        assertEquals(example, text(main, R.id.letter_sound));
        assertEquals(meaning, text(main, R.id.letter_meaning));
        assertEquals(picture, shadowOf(((ImageView) main.findViewById(R.id.letter_image)).getDrawable()).getCreatedFromResId());
    }

    private static String nextScreen(MainActivity main) {
        // Consumes the next started intent that Robolectric recorded.
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    private static boolean googleAdClosed() {
        // Matches the exact log text. The splash's close message differs in case, so the
        // interstitial shown on the way in does not count here.
        return ShadowLog.getLogsForTag("TAG=").stream().anyMatch(log -> log.msg.equals("google interstitial ad closed"));
    }

    @After
    public void restoreLanguage() {
        AdConfig.languageName = LANGUAGE;
        Locale.setDefault(DEVICE_LOCALE);
    }

    @Test
    public void opensOnTheFirstLetterWithBanners() {
        MainActivity main = openFromSplash();
        assertEquals("Italian Alphabet", main.getTitle().toString());
        // The first letter's pair and sound texts begin with U+FEFF, which the expected strings
        // must keep. The second letter's pair has none.
        assertLetter(main, "\ufeffa A", "a", "Area", "Area", R.drawable.a_foto);
        assertEquals("\ufeff/a/", text(main, R.id.letter_description));
        assertEquals("Name : ", text(main, R.id.name_label));
        assertEquals("Sound : ", text(main, R.id.letter_sound_label));
        assertEquals("Example : ", text(main, R.id.letter_example_label));
        assertEquals("Meaning : ", text(main, R.id.letter_meaning_label));
        LinearLayout banners = main.findViewById(R.id.banner_container);
        assertTrue(banners.getChildAt(0) instanceof h_2);
        assertTrue(banners.getChildAt(1) instanceof AdView);
    }

    @Test
    public void meaningsFollowTheDeviceLanguage() {
        // Each openFromSplash builds new activities, so the locale set just before it applies.
        // Under German the meaning is expected with an (English) suffix.
        Locale.setDefault(Locale.ITALIAN);
        assertEquals("Area", text(openFromSplash(), R.id.letter_meaning));
        Locale.setDefault(Locale.GERMAN);
        assertEquals("Area (English)", text(openFromSplash(), R.id.letter_meaning));
    }

    @Test
    public void buttonsStepThroughTheLettersAndPlayTheirClips() {
        MainActivity main = openFromSplash();
        main.findViewById(R.id.letter_soundNext_button).performClick();
        assertLetter(main, "b B", "bi", "Bambino", "Child", R.drawable.b_foto);
        // A step plays two clips in turn, aa2 and then a2, after which the player stops.
        assertPlaying("aa2");
        finishClip();
        assertPlaying("a2");
        finishClip();
        assertFalse(SplashActivity.SplashState.player.isPlaying());

        main.findViewById(R.id.letter_soundNext_button).performClick();
        main.findViewById(R.id.letter_soundPrev_button).performClick();
        assertLetter(main, "b B", "bi", "Bambino", "Child", R.drawable.b_foto);
        main.findViewById(R.id.letter_soundPrev_button).performClick();
        // Two steps back from the second letter end on the first, so going back from the first
        // letter is expected to stay there.
        main.findViewById(R.id.letter_soundPrev_button).performClick();
        assertLetter(main, "\ufeffa A", "a", "Area", "Area", R.drawable.a_foto);

        main.findViewById(R.id.letter_soundNext_button).performClick();
        main.findViewById(R.id.letter_soundNext_button).performClick();
        main.findViewById(R.id.letter_first_button).performClick();
        assertLetter(main, "\ufeffa A", "a", "Area", "Area", R.drawable.a_foto);
        finishClip();
        main.findViewById(R.id.letter_soundReplay_button).performClick();
        assertPlaying("aa1");
        finishClip();
        assertPlaying("a1");
    }

    @Test
    public void aScreenRecreatedByTheSystemStillPlaysItsClips() {
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class, openFromSplash().getIntent()).setup();
        // recreate destroys and rebuilds the activity, and the replay then checks that the rebuilt
        // screen still drives the shared player.
        controller.recreate();
        controller.get().findViewById(R.id.letter_soundReplay_button).performClick();
        assertPlaying("aa1");
        finishClip();
        assertPlaying("a1");
    }

    @Test
    public void nextOnTheLastLetterShowsTheInterstitialThenTheGrid() {
        MainActivity main = openFromSplash();
        // Sets the shared letter index straight to the last letter. The interstitial closes at
        // once, so its log and the grid's intent are both present right after the click.
        AppHelper.Globals.currentLetter = AdConfig.alphabetSize;
        main.findViewById(R.id.letter_soundNext_button).performClick();
        assertTrue(googleAdClosed());
        assertEquals(Main3Activity.class.getName(), nextScreen(main));
    }

    @Test
    public void withoutAdsPolishGoesStraightToItsOwnGrid() {
        AdConfig.languageName = "Polish";
        // The splash is run only to fill the shared globals for Polish, including mainIntent.
        // adsEnabled is then overridden before MainActivity is built.
        Robolectric.buildActivity(SplashActivity.class).setup();
        AppHelper.Globals.adsEnabled = false;
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppHelper.Globals.mainIntent).setup().get();
        assertEquals(View.GONE, main.findViewById(R.id.banner_container).getVisibility());
        AppHelper.Globals.currentLetter = AdConfig.alphabetSize;
        main.findViewById(R.id.letter_soundNext_button).performClick();
        assertFalse(googleAdClosed());
        // Polish leads to Main2Activity, a subclass of Main3Activity with nothing added, and no
        // interstitial is logged.
        assertEquals(Main2Activity.class.getName(), nextScreen(main));
    }

    @Test
    public void menuOpensTheStorePagesAndClosesTheApp() {
        MainActivity main = openFromSplash();
        Menu menu = new RoboMenu(main);
        main.onCreateOptionsMenu(menu);
        assertEquals(6, menu.size());
        for (int i = 0; i < menu.size(); i++) {
            assertTrue(menu.getItem(i).isVisible());
        }
        assertStorePage(main, R.id.menu_more_apps, "com.sydadex");
        assertStorePage(main, R.id.menu_language_courses, AdConfig.coursesPackageName);
        assertStorePage(main, R.id.menu_languages, AdConfig.languagePackageName);
        assertStorePage(main, R.id.menu_phrasebook, AdConfig.phrasebookPackageName);

        main.onOptionsItemSelected(new RoboMenuItem(R.id.menu_rate_app));
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Italian Alphabet", chooser.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals("market://details?id=com.sydadex",
                chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getDataString());

        main.onOptionsItemSelected(new RoboMenuItem(R.id.menu_close_app));
        // Closing the app is expected to clear the shared player as well as finish the screen.
        assertNull(SplashActivity.SplashState.player);
        assertTrue(main.isFinishing());
    }

    private static void assertStorePage(MainActivity main, int item, String packageName) {
        main.onOptionsItemSelected(new RoboMenuItem(item));
        assertEquals("market://details?id=" + packageName,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }

    @Test
    public void specialLanguagesHideThePhrasebookCoursesAndLanguages() {
        // Set before the splash runs; restoreLanguage puts it back afterwards.
        AdConfig.languageName = "Czech";
        MainActivity main = openFromSplash();
        Menu menu = new RoboMenu(main);
        main.onCreateOptionsMenu(menu);
        assertFalse(menu.findItem(R.id.menu_phrasebook).isVisible());
        assertFalse(menu.findItem(R.id.menu_language_courses).isVisible());
        assertFalse(menu.findItem(R.id.menu_languages).isVisible());
        assertTrue(menu.findItem(R.id.menu_more_apps).isVisible());
    }

    @Test
    public void backReleasesThePlayerAndClosesTheScreen() {
        MainActivity main = openFromSplash();
        main.onBackPressed();
        assertNull(SplashActivity.SplashState.player);
        assertTrue(main.isFinishing());
    }
}
