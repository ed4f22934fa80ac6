package helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import adunits.AdRequestConfig;
import adunits.InterstitialUnit;
import e1.h_2;

/**
 * Shared state of the screens, ad loading and showing, and the store links of the menu.
 */
public class AppHelper {

    /**
     * Set by SplashActivity when the app starts and read by the later screens.
     */
    public static class Globals {
        public static Context appContext;
        public static Activity currentActivity;
        public static boolean adsEnabled, mainFlag, main2Flag, main3Flag, mainActivityStarted;
        /** Ad close callbacks open the next screen only while this is false. */
        public static Boolean skipNavigation;
        public static Intent mainIntent, main2Intent, main3Intent;
        public static int screenIndex, currentLetter;
        public static String packageName, selectedLanguage;
        public static Uri appUri, coursesUri, languagesUri, animalsUri, phrasebookUri;
    }

    /** The versionName of the manifest. */
    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // When the package lookup fails, an empty string comes back instead of an exception.
            return "";
        }
    }

    /** "google_only" loads the Google interstitial, "both" the Audience Network one as well. */
    public static void loadInterstitials(String provider, InterstitialUnit googleAd, InterstitialAd facebookAd, InterstitialAdListener facebookListener) {
        // The Google ad loads whatever the provider is. Only "both" adds the Audience Network ad.
        // A null provider throws after the Google load has begun.
        googleAd.loadAd(new AdRequestConfig.Builder().build());
        if (provider.equals("both")) {
            facebookAd.setAdListener(facebookListener);
            facebookAd.loadAd();
        }
    }

    /**
     * Shows the loaded Google interstitial, whose close callback then leads on. With no ad loaded,
     * it starts next itself and finishes the activity when finishActivity is true.
     */
    public static void showInterstitial(String provider, InterstitialUnit googleAd, InterstitialAd facebookAd, Activity activity, Intent next, boolean finishActivity) {
        // A null or unloaded Google ad moves on at once. Once the ad is shown, this method neither
        // starts next nor finishes the activity.
        if (googleAd != null && googleAd.isLoaded()) {
            googleAd.show();
        } else {
            activity.startActivity(next);
            if (finishActivity) {
                activity.finish();
            }
        }
    }

    /** "google" loads the Google banner. */
    public static void loadBanners(String provider, h_2 googleBanner, AdView facebookBanner, AdListener facebookListener) {
        // Only the exact string "google" loads a banner, so "both" loads none. A null provider
        // throws.
        if (provider.equals("google")) {
            googleBanner.loadAd(new AdRequestConfig.Builder().build());
        }
    }

    public static void openPlayStore(Context context, String packageName) {
        openStore(context, Uri.parse("market://details?id=" + packageName));
    }

    public static void openSamsungStore(Context context, String packageName) {
        openStore(context, Uri.parse("samsungapps://ProductDetail/" + packageName));
    }

    /** Opens the app's own Play Store page in a chooser titled with the app's title. */
    public static void rateApp(Context context, String packageName, String title) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // The flag goes on the chooser, since that is the intent actually started, so a
        // non-Activity context can start it.
        context.startActivity(Intent.createChooser(view, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    private static void openStore(Context context, Uri uri) {
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the page. If no app handles the
        // scheme, startActivity throws ActivityNotFoundException.
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
