/*
 * Runs the startup screen: it stores the application context and resets shared navigation flags,
 * then, with ads on, prepares a Facebook and a Google interstitial and starts a six-second
 * countdown shown in a label. When the countdown ends the continue button is enabled and, if the
 * age box is ticked, an interstitial is requested through AppHelper; otherwise a warning toast
 * appears. MainActivity is opened from the continue button or when either ad closes while
 * skipNavigation is false. The age box can only be ticked, never cleared.
 */
package com.sydadex;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import adevents.AdEventListener;
import adevents.AdLoadFailure;

import adunits.AdRequestConfig;
import adunits.InterstitialUnit;

import helpers.AppHelper;

public class SplashActivity extends AppCompatActivity {

    private AdRequestConfig adRequest;
    /**
     * Created in onCreate only when ads are enabled and handed to AppHelper for loading and
     * showing; releaseAds drops the reference.
     */
    private InterstitialUnit googleInterstitial;
    /*FaceBook*/
    static InterstitialAd interstitialAd;
    /**
     * Built in onCreate and passed with both ads to AppHelper.loadInterstitials; its dismiss
     * callback opens MainActivity.
     */
    private InterstitialAdListener facebookAdListener ;
    /*FaceBook*/
    /*View*/
    TextView letterLabel,countLabel,timerLabel,hintLabel;
    Button continueButton;
    CheckBox agreementCheckBox;
    /*View*/

    protected void onDestroy(){
        releaseAds();
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onPause(){
        super.onPause();
    }
    protected void onStop() {
        // Ads are released already when the screen stops, not only on destroy, so the Facebook
        // interstitial is destroyed once the splash is no longer visible.
        releaseAds();
        super.onStop();
    }

    /**
     * Destroys the Facebook interstitial and clears the Google unit reference, doing nothing while
     * ads are disabled. Called from onStop, onDestroy and onBackPressed, so it may run more than
     * once for one instance.
     */
    protected void releaseAds(){
        if(AppHelper.Globals.adsEnabled){
            if (interstitialAd != null) {
                interstitialAd.destroy();
            }
            if(googleInterstitial !=null){
                googleInterstitial=null;
            }
        }
    }

    /**
     * finish closes this screen and System.exit(0) then ends the whole process, so static state
     * such as SplashState does not carry over to the next launch.
     */
    public void exitApp(){
        finish();
        System.exit(0);
    }

    /**
     * Opens MainActivity and finishes the splash so Back does not return to it. Reached from the
     * continue button, from either ad's close callback and from the short countdown.
     */
    public void openMainActivity(){
        Intent intent=new Intent(AppHelper.Globals.appContext,MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Shows the age notice as a long toast on the application context. Used when the countdown
     * ends or continue is pressed with the box unticked, and when a tap tries to untick it.
     */
    public void showAgeWarning(){
        String text = "This application is only for students over the age of 18 ,As written in the description,Please uninstall the application if you are under 18 or check the box if you are above 18";
        Toast.makeText(AppHelper.Globals.appContext,text,Toast.LENGTH_LONG).show();
    }

    /**
     * Static holders survive this activity and are reset in onCreate: count goes to 0 and a new
     * player replaces the released previous one on each start.
     */
    public static class SplashState{
        static int count;
        /**
         * Last progress label written by the countdown, such as "( 3 / 6 )" after the third tick.
         */
        static String progressText;
        static MediaPlayer player;
    }
    /**
     * Ticks seen by the running countdown; reset to 0 in onCreate and incremented before each
     * label update, so the first label reads 1.
     */
    Integer tickCounter;
    /** The running countdown, cancelled in onDestroy so a destroyed splash does not finish it. */
    CountDownTimer countdownTimer;

    /**
     * Back releases ads and ends the process through exitApp rather than returning to an earlier
     * screen.
     */
    @Override
    public void onBackPressed(){
        releaseAds();
        exitApp();
        super.onBackPressed();
    }


    @SuppressWarnings("ConstantConditions")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView; Android throws if a window
        // feature is requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_splash);

        // Stored before anything else reads it: the intents, toasts and ad constructors below all
        // use this global context.
        AppHelper.Globals.appContext=getApplicationContext();

        letterLabel=findViewById(R.id.letter_label);
        countLabel=findViewById(R.id.count_label);

        letterLabel.setText(getResources().getString(R.string.first_letter_tag)+ " : (" +AppHelper.getAppVersion(AppHelper.Globals.appContext)+")");
        countLabel.setText(getResources().getString(R.string.attempts_tag)+" : (1)");

        timerLabel=findViewById(R.id.timer_label);

        hintLabel=findViewById(R.id.hint_label);

        continueButton=findViewById(R.id.continue_button);
        agreementCheckBox=findViewById(R.id.agreement_check);
        // Stays disabled until the six-second countdown finishes, so the user cannot skip the
        // wait.
        continueButton.setEnabled(false);
        // Global flags are reset on every start, so a relaunch begins with ads on and with
        // navigation after an ad close allowed.
        AppHelper.Globals.adsEnabled=true;
        AppHelper.Globals.mainFlag=false;
        AppHelper.Globals.main2Flag=false;
        AppHelper.Globals.main3Flag=false;
        AppHelper.Globals.skipNavigation=false;
        AppHelper.Globals.currentActivity=this;
        AppHelper.Globals.mainIntent=new Intent(AppHelper.Globals.appContext,MainActivity.class);
        AppHelper.Globals.main2Intent=new Intent(AppHelper.Globals.appContext,Main2Activity.class);
        AppHelper.Globals.main3Intent=new Intent(AppHelper.Globals.appContext,Main3Activity.class);
        tickCounter=0;
        AppHelper.Globals.screenIndex=1;
        SplashState.count =0;
        // Any previous player is released before being replaced so its resources are freed; the
        // new player starts idle with no data source.
        if (SplashState.player != null) {
            SplashState.player.release();
        }
        SplashState.player =new MediaPlayer();
        if(AppHelper.Globals.adsEnabled){
            // The Audience Network SDK is initialized before the interstitial object is created.
            AudienceNetworkAds.initialize(AppHelper.Globals.appContext);
            interstitialAd = new InterstitialAd(AppHelper.Globals.appContext, AdConfig.facebookInterstitialId);
            //#region FaceBook Settings
            AdSettings.addTestDevice("YOUR_TEST_DEVICE_ID");
            facebookAdListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    Log.e("TAG=", "facebook Interstitial ad displayed.");
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    Log.e("TAG=", "facebook Interstitial ad dismissed.");
                    // skipNavigation is a Boolean set to false in onCreate, so by default closing
                    // the ad opens MainActivity; a true value keeps the user on this screen.
                    if(AppHelper.Globals.skipNavigation.equals(false)){
                        openMainActivity();
                    }
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.e("TAG=", "facebook Interstitial ad failed to load: " + adError.getErrorMessage());
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    Log.d("TAG=", "facebook Interstitial ad is loaded and ready to be displayed!");
                }

                @Override
                public void onAdClicked(Ad ad) {
                    Log.d("TAG=", "facebook Interstitial ad clicked!");
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    Log.d("TAG=", "facebook Interstitial ad impression logged!");
                }
            };
            //#endregion
            //#region Google Interstitial Ad
            googleInterstitial = new InterstitialUnit(this);
            googleInterstitial.setUnitId(AdConfig.googleInterstitialAdUnit);
            adRequest=new AdRequestConfig.Builder().build();
            googleInterstitial.setListener(new AdEventListener() {
                //#region Events
                @Override
                public void onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                    Log.d("TAG=", "google Interstitial loaded");
                }

                @Override
                public void onAdFailedToLoad(AdLoadFailure errorCode) {
                    // Code to be executed when an ad request fails.
                    Log.d("TAG=", "google Interstitial Failed To Load : " + errorCode.getMessage());
                }

                @Override
                public void onAdOpened() {
                    // Code to be executed when the ad is displayed.
                    Log.d("TAG=", "google Interstitial ad was showed");
                }

                @Override
                public void onAdClicked() {
                    // Code to be executed when the user clicks on an ad.
                    Log.d("TAG=", "google Interstitial ad clicked");
                }

                @Override
                public void onAdClosed() {
                    // Code to be executed when the ad is closed.
                    Log.d("TAG=", "google Interstitial ad closed");
                    // Same navigation rule as the Facebook dismiss callback, so whichever ad the
                    // user closes leads to MainActivity.
                    if(AppHelper.Globals.skipNavigation.equals(false)){
                        openMainActivity();
                    }
                }

                @Override
                public void onAdLeftApplication() {
                    Log.d("TAG=", "google Interstitial Left Application");
                }
                //#endregion
            });
            //#endregion
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            // Portrait has just been requested, but the current configuration may still be
            // landscape; in that case this pass skips loading, and loading happens only in a pass
            // where the configuration already reports portrait.
            if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
                AppHelper.loadInterstitials("google_only",googleInterstitial,interstitialAd,facebookAdListener);
            }
            // Runs six seconds with a tick each second; tick n shows "( n / 6 )", and the
            // tickCounter<12 guard caps how far the label can count.
            countdownTimer = new CountDownTimer(6000, 1000) {
                public void onTick(long millisUntilFinished) {
                    tickCounter++;
                    if(tickCounter<12){
                        SplashState.progressText = "( "+tickCounter.toString()+" / 6 )";
                        timerLabel.setText(SplashState.progressText);
                    }
                }
                // When time runs out the button is enabled. With the box already ticked,
                // AppHelper.showInterstitial gets the Google unit, the Facebook ad and mainIntent;
                // otherwise the warning appears and the user must tick the box and press continue.
                public void onFinish() {
                    continueButton.setEnabled(true);
                    if(agreementCheckBox.isChecked()){
                        AppHelper.showInterstitial("google_only",googleInterstitial,interstitialAd,AppHelper.Globals.currentActivity,AppHelper.Globals.mainIntent,true);
                    }else{
                        showAgeWarning();
                    }

                }
            }.start();
        }else {
            // Two-second variant with ads off: no button or age check, and MainActivity opens when
            // the timer finishes.
            countdownTimer = new CountDownTimer(2000, 1000) {
                public void onTick(long millisUntilFinished) {
                    tickCounter++;
                    if(tickCounter<10){
                        SplashState.progressText = "( "+tickCounter.toString()+" / 2 )";
                        timerLabel.setText(SplashState.progressText);
                    }
                }
                public void onFinish() {
                    openMainActivity();
                }
            }.start();
        }
        // Continue leads on only when the age box is ticked; otherwise it repeats the warning.
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!agreementCheckBox.isChecked()){
                    showAgeWarning();
                }else {
                    openMainActivity();
                }
            }
        });
        // The click has already toggled the box when this listener runs, which is why isChecked
        // returning false means the user just cleared it.
        agreementCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckBox checkBox = (CheckBox) v;
                // The box cannot be unchecked again; the warning is shown instead.
                if (!checkBox.isChecked()) {
                   agreementCheckBox.setChecked(true);
                    showAgeWarning();
                }
            }
        });
    }
}
