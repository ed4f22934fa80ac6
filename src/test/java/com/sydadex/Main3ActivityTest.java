/*
 * Reaches the letter grid the way a user does, through the splash and the alphabet screen, and
 * builds Main3Activity from the intent the alphabet screen started. The tests check the grid's
 * letters, hidden slots and banners, what a tap plays, and that back or leaving the app finishes
 * the grid.
 */
package com.sydadex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.facebook.ads.AdView;

import e1.h_2;
import helpers.AppHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Main3ActivityTest {

    /** Goes from the splash through the alphabet's last letter to the grid. */
    private static ActivityController<Main3Activity> openFromAlphabet() {
        MainActivity main = MainActivityTest.openFromSplash();
        // Putting the shared current letter on the last one makes the next click leave the
        // alphabet. Robolectric only records the started intent, so the grid is built from it
        // below.
        AppHelper.Globals.currentLetter = AdConfig.alphabetSize;
        main.findViewById(R.id.letter_soundNext_button).performClick();
        // The controller is returned rather than the activity so a test can drive lifecycle steps
        // such as userLeaving.
        return Robolectric.buildActivity(Main3Activity.class, shadowOf(main).getNextStartedActivity()).setup();
    }

    private static Button button(Main3Activity grid, int number) {
        // Looks the button up by its resource name, button1 to button33.
        return grid.findViewById(grid.getResources().getIdentifier("button" + number, "id", "com.sydadex"));
    }

    @Test
    public void opensWithTheLettersInAlphabetOrderAndBanners() {
        Main3Activity grid = openFromAlphabet().get();
        assertFalse(grid.getSupportActionBar().isShowing());
        for (int number = 1; number <= AdConfig.alphabetSize; number++) {
            assertEquals(AlphabetData.getLetter(number), button(grid, number).getText().toString());
            assertEquals(View.VISIBLE, button(grid, number).getVisibility());
        }
        // Slots past the alphabet, up to 33, must be GONE so they take no space.
        for (int number = AdConfig.alphabetSize + 1; number <= 33; number++) {
            assertEquals(View.GONE, button(grid, number).getVisibility());
        }
        assertEquals(View.INVISIBLE, grid.findViewById(R.id.homeButton).getVisibility());
        LinearLayout banners = grid.findViewById(R.id.bannerContainer);
        assertTrue(banners.getChildAt(0) instanceof h_2);
        assertTrue(banners.getChildAt(1) instanceof AdView);
    }

    @Test
    public void tappingALetterPlaysItsClipAndTheLastOneCongratulates() {
        Main3Activity grid = openFromAlphabet().get();
        button(grid, 10).performClick();
        MainActivityTest.assertPlaying("aa10");
        assertNull(ShadowToast.getTextOfLatestToast());
        // Unlike the button number, the expected clip aa26 is written out rather than derived from
        // alphabetSize. Only this last letter should raise the innovation_hub toast.
        button(grid, AdConfig.alphabetSize).performClick();
        MainActivityTest.assertPlaying("aa26");
        assertEquals(grid.getString(R.string.innovation_hub), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backAndLeavingTheAppCloseTheGrid() {
        Main3Activity grid = openFromAlphabet().get();
        grid.onBackPressed();
        assertTrue(grid.isFinishing());
        // A fresh grid is needed because the first one is already finishing. userLeaving delivers
        // the hint that a Home press would.
        ActivityController<Main3Activity> left = openFromAlphabet();
        left.userLeaving();
        assertTrue(left.get().isFinishing());
    }
}
