/*
 * An Android screen shows a grid of up to 33 letter buttons and, when ads are enabled, a banner
 * area. Each tapped letter plays a raw audio clip through the static MediaPlayer kept in
 * SplashActivity.SplashState. onCreate hides the action bar, optionally builds two banner views
 * into bannerContainer and asks AppHelper.loadBanners to fill them, then labels and wires every
 * button whose position is within AdConfig.alphabetSize. onClick maps the tapped label back to its
 * index, plays the clip, finishes the screen on "HOME" and shows a toast at the last index. Back,
 * home or app switching finish the screen, and onDestroy releases the banner views.
 */
package com.sydadex;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import adevents.AdEventListener;
import adevents.AdLoadFailure;

import e1.f_2;
import e1.h_2;

import helpers.AppHelper;

public class Main3Activity extends AppCompatActivity implements View.OnClickListener {

    private LinearLayout adContainer;
    /**
     * Stays null when ads are disabled, which is why onDestroy checks it before calling destroy.
     */
    private AdView facebookAdView;
    /**
     * Stays null when ads are disabled. When ads are on, it is added to adContainer ahead of the
     * second banner view, so it appears first in that LinearLayout.
     */
    h_2 bannerAd;
    /**
     * Log lines from this screen are tagged with MainActivity's simple name, not Main3Activity's,
     * so filter on that name when reading logs.
     */
    private final String tag = MainActivity.class.getSimpleName();
    private AdListener adListener;

    Button button1, button2, button3, button4, button5, button6, button7, button8, button9, button10, button11, button12, button13, button14,
            button15, button16, button17, button18, button19, button20,
            button21, button22, button23, button24, button25, button26, button27, button28, button29, button30,
            button31, button32, button33, homeButton;

    /**
     * Holds the text of the most recently tapped button. onClick compares it with the AlphabetData
     * letters and with "HOME".
     */
    String pressedLabel;
    /**
     * currentIndex keeps its value between taps and is not reset at the start of onClick. A tap
     * whose label matches no letter leaves the previous index in place for the last-letter check.
     * initialIndex is only set to 0 in onCreate.
     */
    int currentIndex, initialIndex;

    public void exitScreen() {
        finish();
    }


    public void playClip(int clipNo) {
        MainActivity.mediaUri = "android.resource://" + AppHelper.Globals.packageName
                + "/raw/" + "aa" + String.valueOf(clipNo);
        // The shared player must be reset to its idle state before setDataSource, because
        // MediaPlayer rejects a new source while it is prepared or playing.
        SplashActivity.SplashState.player.reset();
        try {
            // Failures from setDataSource and prepare are caught and dropped, so a missing clip
            // produces no error here. Execution still reaches start below.
            SplashActivity.SplashState.player.setDataSource(AppHelper.Globals.appContext,
                    Uri.parse(MainActivity.mediaUri));
        } catch (Exception e) {
        }
        try {
            SplashActivity.SplashState.player.prepare();
        } catch (Exception e) {
        }
        if (SplashActivity.SplashState.player.isPlaying()) {
            SplashActivity.SplashState.player.stop();
        }
        SplashActivity.SplashState.player.start();
    }

    public void goHome() {
        finish();
    }

    public void showLastLevelMessage() {
        // Uses the application context rather than this activity, so the toast can still show
        // while the screen is finishing.
        Toast.makeText(AppHelper.Globals.appContext,
                getResources().getString(R.string.innovation_hub),
                Toast.LENGTH_LONG).show();
    }

    /**
     * Finishes directly without calling super, so back always closes this screen.
     */
    public void onBackPressed() {
        finish();
        return;
    }

    public void onClick(View v) {
        pressedLabel = ((Button) v).getText().toString();
        // Scans indices 0 through alphabetSize inclusive, one more than the number of buttons,
        // because buttons use indices 1..alphabetSize. Every matching index plays its clip, and
        // the highest match ends up in currentIndex. Example: with alphabetSize 26, tapping the
        // button labelled getLetter(5) sets currentIndex to 5 and plays aa5.
        for (Integer i = 0; i <= AdConfig.alphabetSize; i++) {
            if (pressedLabel.equals(AlphabetData.getLetter(i))) {
                currentIndex = i;
                playClip(currentIndex);
            }
        }

        // The home check runs after the letter scan. A "HOME" label that equals no letter leaves
        // currentIndex unchanged, so the check below still sees the previous tap's index.
        if (pressedLabel.equals("HOME")) {
            goHome();
        }

        // Example: with alphabetSize 26, a tap on button26 sets currentIndex to 26 and plays aa26,
        // then this toast is shown.
        if (currentIndex == AdConfig.alphabetSize) {
            showLastLevelMessage();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(R.layout.activity_main3);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        initialIndex = 0;

        adContainer = (LinearLayout) findViewById(R.id.bannerContainer);
        // Made visible first, then hidden with GONE in the else branch when ads are off. GONE also
        // removes the space the container would take in the layout.
        adContainer.setVisibility(View.VISIBLE);


        if (AppHelper.Globals.adsEnabled) {
            // google
            bannerAd = new h_2(AppHelper.Globals.appContext);
            // Unit id and size are set before the view is attached and before loadBanners runs, so
            // the load request sees a configured view.
            bannerAd.setAdUnitId(AdConfig.googleAdUnitPrimary);
            bannerAd.setAdSize(f_2.m);
            // Both dimensions are MATCH_PARENT, so this first view can take the container's full
            // size.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            adContainer.addView(bannerAd, params);

            // facebook
            facebookAdView = new AdView(this, AdConfig.facebookNativeId, AdSize.RECTANGLE_HEIGHT_250);
            adContainer.addView(facebookAdView);

            // Both views and adListener go to the helper together, with "google" as the first
            // argument. Which network fills the area is decided inside that helper.
            AppHelper.loadBanners("google", bannerAd, facebookAdView, adListener);

            // Every callback below only writes a debug log with the tag above. None of them
            // changes the layout or the screen's state.
            bannerAd.setAdListener(new AdEventListener() {

                @Override
                public void onAdClosed() {
                    Log.d(tag, "google banner ad closed");
                }

                @Override
                public void onAdFailedToLoad(AdLoadFailure errorCode) {
                    Log.d(tag, "google banner ad failed to load : " + errorCode.getMessage());
                }

                @Override
                public void onAdLeftApplication() {
                    Log.d(tag, "google banner ad left application");
                }

                @Override
                public void onAdLoaded() {
                    Log.d(tag, "google banner ad loaded");
                }

                @Override
                public void onAdOpened() {
                    Log.d(tag, "google banner ad opened");
                }

                @Override
                public void onAdClicked() {
                    Log.d(tag, "google banner ad clicked");
                }
            });

        } else {
            adContainer.setVisibility(View.GONE);
        }

        // All 34 buttons are looked up regardless of alphabetSize. Each must exist in
        // activity_main3, or the setText calls below fail on null.
        button1 = (Button) findViewById(R.id.button1);
        button2 = (Button) findViewById(R.id.button2);
        button3 = (Button) findViewById(R.id.button3);
        button4 = (Button) findViewById(R.id.button4);
        button5 = (Button) findViewById(R.id.button5);
        button6 = (Button) findViewById(R.id.button6);
        button7 = (Button) findViewById(R.id.button7);
        button8 = (Button) findViewById(R.id.button8);
        button9 = (Button) findViewById(R.id.button9);
        button10 = (Button) findViewById(R.id.button10);
        button11 = (Button) findViewById(R.id.button11);
        button12 = (Button) findViewById(R.id.button12);
        button13 = (Button) findViewById(R.id.button13);
        button14 = (Button) findViewById(R.id.button14);
        button15 = (Button) findViewById(R.id.button15);
        button16 = (Button) findViewById(R.id.button16);
        button17 = (Button) findViewById(R.id.button17);
        button18 = (Button) findViewById(R.id.button18);
        button19 = (Button) findViewById(R.id.button19);
        button20 = (Button) findViewById(R.id.button20);
        button21 = (Button) findViewById(R.id.button21);
        button22 = (Button) findViewById(R.id.button22);
        button23 = (Button) findViewById(R.id.button23);
        button24 = (Button) findViewById(R.id.button24);
        button25 = (Button) findViewById(R.id.button25);
        button26 = (Button) findViewById(R.id.button26);
        button27 = (Button) findViewById(R.id.button27);
        button28 = (Button) findViewById(R.id.button28);
        button29 = (Button) findViewById(R.id.button29);
        button30 = (Button) findViewById(R.id.button30);
        button31 = (Button) findViewById(R.id.button31);
        button32 = (Button) findViewById(R.id.button32);
        button33 = (Button) findViewById(R.id.button33);
        homeButton = (Button) findViewById(R.id.homeButton);

        // button1 gets no setVisibility call, unlike the buttons that follow, so its visibility
        // comes only from the layout.
        if (AdConfig.alphabetSize >= 1) {
            button1.setText(AlphabetData.getLetter(1));
            findViewById(R.id.button1).setOnClickListener(this);
        }

        // From here on, each block shows, labels and wires one button only when alphabetSize
        // reaches its position. Example: with alphabetSize 26, buttons 1 to 26 get letters and the
        // click listener, while buttons 27 to 33 keep their layout state and receive no listener.
        if (AdConfig.alphabetSize >= 2) {
            button2.setVisibility(View.VISIBLE);
            // Button N gets AlphabetData.getLetter(N). onClick relies on this pairing to recover N
            // from the label, so changing a label breaks which clip plays.
            button2.setText(AlphabetData.getLetter(2));
            findViewById(R.id.button2).setOnClickListener(this);
        }

        if (AdConfig.alphabetSize >= 3) {
            button3.setVisibility(View.VISIBLE);
            button3.setText(AlphabetData.getLetter(3));
            findViewById(R.id.button3).setOnClickListener(this);
        }

        if (AdConfig.alphabetSize >= 4) {
            button4.setVisibility(View.VISIBLE);
            button4.setText(AlphabetData.getLetter(4));
            findViewById(R.id.button4).setOnClickListener(this);
        }

        if (AdConfig.alphabetSize >= 5) {
            button5.setVisibility(View.VISIBLE);
            button5.setText(AlphabetData.getLetter(5));
            findViewById(R.id.button5).setOnClickListener(this);
        }

        if (AdConfig.alphabetSize >= 6) {
            button6.setVisibility(View.VISIBLE);
            button6.setText(AlphabetData.getLetter(6));
            findViewById(R.id.button6).setOnClickListener(this);
        }

        if (AdConfig.alphabetSize >= 7) {
            button7.setVisibility(View.VISIBLE);
            button7.setText(AlphabetData.getLetter(7));
            findViewById(R.id.button7).setOnClickListener(this);
        }

        if (AdConfig.alphabetSize >= 8) {
            button8.setVisibility(View.VISIBLE);
            button8.setText(AlphabetData.getLetter(8));
            findViewById(R.id.button8).setOnClickListener(this);
        }

        if (AdConfig.alphabetSize >= 9) {
            button9.setVisibility(View.VISIBLE);
            button9.setText(AlphabetData.getLetter(9));
            findViewById(R.id.button9).setOnClickListener(this);
        }

        if (AdConfig.alphabetSize >= 10) {
            button10.setVisibility(View.VISIBLE);
            button10.setText(AlphabetData.getLetter(10));
            findViewById(R.id.button10).setOnClickListener(this);
        }

        if (AdConfig.alphabetSize >= 11) {
            button11.setVisibility(View.VISIBLE);
            button11.setText(AlphabetData.getLetter(11));
            findViewById(R.id.button11).setOnClickListener(this);
        }

        if (AdConfig.alphabetSize >= 12) {
            button12.setVisibility(View.VISIBLE);
            button12.setText(AlphabetData.getLetter(12));
            findViewById(R.id.button12).setOnClickListener(this);
        }

        if (AdConfig.alphabetSize >= 13) {
            button13.setVisibility(View.VISIBLE);
            button13.setText(AlphabetData.getLetter(13));
            findViewById(R.id.button13).setOnClickListener(this);
        }

        if (AdConfig.alphabetSize >= 14) {
            button14.setVisibility(View.VISIBLE);
            button14.setText(AlphabetData.getLetter(14));
            findViewById(R.id.button14).setOnClickListener(this);
        }

        if (AdConfig.alphabetSize >= 15) {
            button15.setVisibility(View.VISIBLE);
            button15.setText(AlphabetData.getLetter(15));
            findViewById(R.id.button15).setOnClickListener(this);
        }

        if (AdConfig.alphabetSize >= 16) {
            button16.setVisibility(View.VISIBLE);
            button16.setText(AlphabetData.getLetter(16));
            findViewById(R.id.button16).setOnClickListener(this);
        }

        if (AdConfig.alphabetSize >= 17) {
            button17.setVisibility(View.VISIBLE);
            button17.setText(AlphabetData.getLetter(17));
            findViewById(R.id.button17).setOnClickListener(this);
        }

        if (AdConfig.alphabetSize >= 18) {
            button18.setVisibility(View.VISIBLE);
            button18.setText(AlphabetData.getLetter(18));
            findViewById(R.id.button18).setOnClickListener(this);
        }

        if (AdConfig.alphabetSize >= 19) {
            button19.setVisibility(View.VISIBLE);
            button19.setText(AlphabetData.getLetter(19));
            findViewById(R.id.button19).setOnClickListener(this);
        }

        if (AdConfig.alphabetSize >= 20) {
            button20.setVisibility(View.VISIBLE);
            button20.setText(AlphabetData.getLetter(20));
            findViewById(R.id.button20).setOnClickListener(this);
        }

        if (AdConfig.alphabetSize >= 21) {
            button21.setVisibility(View.VISIBLE);
            button21.setText(AlphabetData.getLetter(21));
            findViewById(R.id.button21).setOnClickListener(this);
        }

        if (AdConfig.alphabetSize >= 22) {
            button22.setVisibility(View.VISIBLE);
            button22.setText(AlphabetData.getLetter(22));
            findViewById(R.id.button22).setOnClickListener(this);
        }

        if (AdConfig.alphabetSize >= 23) {
            button23.setVisibility(View.VISIBLE);
            button23.setText(AlphabetData.getLetter(23));
            findViewById(R.id.button23).setOnClickListener(this);
        }

        if (AdConfig.alphabetSize >= 24) {
            button24.setVisibility(View.VISIBLE);
            button24.setText(AlphabetData.getLetter(24));
            findViewById(R.id.button24).setOnClickListener(this);
        }

        if (AdConfig.alphabetSize >= 25) {
            button25.setVisibility(View.VISIBLE);
            button25.setText(AlphabetData.getLetter(25));
            findViewById(R.id.button25).setOnClickListener(this);
        }

        if (AdConfig.alphabetSize >= 26) {
            button26.setVisibility(View.VISIBLE);
            button26.setText(AlphabetData.getLetter(26));
            findViewById(R.id.button26).setOnClickListener(this);
        }

        if (AdConfig.alphabetSize >= 27) {
            button27.setVisibility(View.VISIBLE);
            button27.setText(AlphabetData.getLetter(27));
            findViewById(R.id.button27).setOnClickListener(this);
        }

        if (AdConfig.alphabetSize >= 28) {
            button28.setVisibility(View.VISIBLE);
            button28.setText(AlphabetData.getLetter(28));
            findViewById(R.id.button28).setOnClickListener(this);
        }

        if (AdConfig.alphabetSize >= 29) {
            button29.setVisibility(View.VISIBLE);
            button29.setText(AlphabetData.getLetter(29));
            findViewById(R.id.button29).setOnClickListener(this);
        }

        if (AdConfig.alphabetSize >= 30) {
            button30.setVisibility(View.VISIBLE);
            button30.setText(AlphabetData.getLetter(30));
            findViewById(R.id.button30).setOnClickListener(this);
        }

        if (AdConfig.alphabetSize >= 31) {
            button31.setVisibility(View.VISIBLE);
            button31.setText(AlphabetData.getLetter(31));
            findViewById(R.id.button31).setOnClickListener(this);
        }

        if (AdConfig.alphabetSize >= 32) {
            button32.setVisibility(View.VISIBLE);
            button32.setText(AlphabetData.getLetter(32));
            findViewById(R.id.button32).setOnClickListener(this);
        }

        if (AdConfig.alphabetSize >= 33) {
            button33.setVisibility(View.VISIBLE);
            button33.setText(AlphabetData.getLetter(33));
            findViewById(R.id.button33).setOnClickListener(this);
        }

        // The home button is hidden, but it keeps its place in the layout and still gets the
        // shared click listener, which handles it through its "HOME" text.
        homeButton.setVisibility(View.INVISIBLE);
        findViewById(R.id.homeButton).setOnClickListener(this);
    }

    /**
     * Both banner views are destroyed before super.onDestroy. The null checks cover the
     * ads-disabled path, where neither view is created.
     */
    @Override
    protected void onDestroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (facebookAdView != null) {
            facebookAdView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Finishes the screen whenever the user leaves through home or app switching, so it is not
     * left on the back stack. onClick's goHome and onBackPressed end the screen the same way.
     */
    @Override
    protected void onUserLeaveHint() {
        exitScreen();
        super.onUserLeaveHint();
    }

}
