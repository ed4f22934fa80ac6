/*
 * Shows one letter of an alphabet lesson at a time: texts from AlphabetData and a string array of
 * meanings, a picture, and two audio clips played back to back on a MediaPlayer held in
 * SplashActivity.SplashState. onCreate sets up ads when AppHelper.Globals.adsEnabled is set,
 * builds store links, picks the meanings array from the device language, fills in the texts for
 * letter 1 and attaches the navigation buttons. Each button changes
 * AppHelper.Globals.currentLetter and calls showLetter, which starts the letter-name clip;
 * onCompletion then plays the second clip once, guarded by soundFinished. Pressing next on the
 * last letter leaves through an interstitial whose close callback, or a direct call, runs
 * openNextScreen.
 */
package com.sydadex;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import adevents.AdEventListener;
import adevents.AdLoadFailure;

import adunits.AdRequestConfig;
import adunits.InterstitialUnit;

import e1.h_2;

import helpers.AppHelper;

import java.util.Locale;

/**
 * onCreate registers this activity as the completion and prepared listener of the shared player,
 * so onCompletion here drives the two-clip sequence.
 */
public class MainActivity extends AppCompatActivity implements MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener {
	/**
	 * Created and added to the banner container only when ads are enabled, and null otherwise,
	 * which onDestroy checks before destroying it.
	 */
	h_2 googleBanner;
	/**
	 * False while the letter-name clip is playing; onCompletion sets it true before starting the
	 * second clip, so that clip's own completion does nothing. showLetter and the replay button
	 * reset it to false.
	 */
	Boolean soundFinished = false;
	/**
	 * Indexed by letter number minus one, so letter 1 reads index 0; onCreate fills it from one of
	 * two string arrays.
	 */
	String[] meaningArray;
	TextView letterView, nameLabel, exampleView, soundLabel, soundView, exampleLabel, meaningView, meaningLabel, descriptionView;
	ImageView letterImage;
	private InterstitialUnit googleInterstitial;
	private AdRequestConfig adRequest;
	private InterstitialAd facebookInterstitial;
	private InterstitialAdListener facebookInterstitialListener;
	/**
	 * Static, so the last clip URI and the texts of the last shown letter are shared by every
	 * instance of this screen; each showLetter overwrites all five texts.
	 */
	static String mediaUri, letterTitle, letterSound, letterExample, letterDescription, letterMeaning;
	private LinearLayout adContainer;
	private AdView facebookBanner;

	protected void updateAdState() {
		if (AppHelper.Globals.adsEnabled) {
		}
	}

	public void closeApp() {
		finish();
	}

	/**
	 * Maps the name in AppHelper.Globals.selectedLanguage to a short code, for example "German" to
	 * "de" and "Filipino" to "fil". The checks are separate ifs, but each compares against a
	 * different name, so at most one assigns. A name not in the list returns null, and
	 * String.valueOf turns a null selectedLanguage into "null", which matches none of them.
	 */
	public static String getLanguageCode() {
		String languageCode = null;
		if (String.valueOf(AppHelper.Globals.selectedLanguage).equals("Danish"))
			languageCode = "da";
		if (String.valueOf(AppHelper.Globals.selectedLanguage).equals("Finnish"))
			languageCode = "fi";
		if (String.valueOf(AppHelper.Globals.selectedLanguage).equals("Swedish"))
			languageCode = "sv";
		if (String.valueOf(AppHelper.Globals.selectedLanguage).equals("Norwegian"))
			languageCode = "nb";
		if (String.valueOf(AppHelper.Globals.selectedLanguage).equals("Ukrainian"))
			languageCode = "uk";
		if (String.valueOf(AppHelper.Globals.selectedLanguage).equals("Polish"))
			languageCode = "pl";
		if (String.valueOf(AppHelper.Globals.selectedLanguage).equals("Dutch"))
			languageCode = "nl";
		if (String.valueOf(AppHelper.Globals.selectedLanguage).equals("German"))
			languageCode = "de";
		if (String.valueOf(AppHelper.Globals.selectedLanguage).equals("French"))
			languageCode = "fr";
		if (String.valueOf(AppHelper.Globals.selectedLanguage).equals("Portuguese"))
			languageCode = "pt";
		if (String.valueOf(AppHelper.Globals.selectedLanguage).equals("Spanish"))
			languageCode = "es";
		if (String.valueOf(AppHelper.Globals.selectedLanguage).equals("Italian"))
			languageCode = "it";
		if (String.valueOf(AppHelper.Globals.selectedLanguage).equals("Bulgarian"))
			languageCode = "bg";
		if (String.valueOf(AppHelper.Globals.selectedLanguage).equals("Turkish"))
			languageCode = "tr";
		if (String.valueOf(AppHelper.Globals.selectedLanguage).equals("Russian"))
			languageCode = "ru";
		if (String.valueOf(AppHelper.Globals.selectedLanguage).equals("Japanese"))
			languageCode = "ja";
		if (String.valueOf(AppHelper.Globals.selectedLanguage).equals("Korean"))
			languageCode = "ko";
		if (String.valueOf(AppHelper.Globals.selectedLanguage).equals("Malay"))
			languageCode = "ms";
		if (String.valueOf(AppHelper.Globals.selectedLanguage).equals("Indonesian"))
			languageCode = "id";
		if (String.valueOf(AppHelper.Globals.selectedLanguage).equals("Filipino"))
			languageCode = "fil";
		if (String.valueOf(AppHelper.Globals.selectedLanguage).equals("Arabic"))
			languageCode = "ar";
		if (String.valueOf(AppHelper.Globals.selectedLanguage).equals("Serbian"))
			languageCode = "sr";
		if (String.valueOf(AppHelper.Globals.selectedLanguage).equals("Romanian"))
			languageCode = "ro";
		return languageCode;
	}

	/**
	 * True only for the six names listed; onCreateOptionsMenu uses it to hide three menu items.
	 * Any other value, including a null selectedLanguage, gives false.
	 */
	public boolean isSpecialLanguage() {
		boolean specialLanguages = false;
		if (String.valueOf(AppHelper.Globals.selectedLanguage).equals("Chinese"))
			specialLanguages = true;
		if (String.valueOf(AppHelper.Globals.selectedLanguage).equals("Croatian"))
			specialLanguages = true;
		if (String.valueOf(AppHelper.Globals.selectedLanguage).equals("Thai"))
			specialLanguages = true;
		if (String.valueOf(AppHelper.Globals.selectedLanguage).equals("Estonian"))
			specialLanguages = true;
		if (String.valueOf(AppHelper.Globals.selectedLanguage).equals("Hungarian"))
			specialLanguages = true;
		if (String.valueOf(AppHelper.Globals.selectedLanguage).equals("Czech"))
			specialLanguages = true;

		return specialLanguages;
	}

	/**
	 * Loads all texts for letter num, sets its picture and starts the name clip, which then chains
	 * to the second clip through onCompletion. num must be at least 1 and within meaningArray,
	 * because meaningArray[num - 1] throws otherwise; num 0 fails there before anything on screen
	 * changes. Numbers above 26 still get their texts but keep the previous picture, since only 1
	 * to 26 have an image branch.
	 */
	public void showLetter(int num)
	{
		letterTitle = AlphabetData.getLetterPair(num);
		letterSound = AlphabetData.getExampleWord(num);
		letterExample = AlphabetData.getItalianLetterName(num);
		letterMeaning = meaningArray[num - 1];
		letterDescription = AlphabetData.getPronunciation(num);
		if (num == 1) {
			//a
			letterImage.setImageResource(R.drawable.a_foto);
		}
		if (num == 2) {
			letterImage.setImageResource(R.drawable.b_foto);
		}
		if (num == 3) {
			letterImage.setImageResource(R.drawable.c_foto);
		}
		if (num == 4) {
			letterImage.setImageResource(R.drawable.d_foto);
		}
		if (num == 5) {
			letterImage.setImageResource(R.drawable.e_foto);
		}
		if (num == 6) {
			letterImage.setImageResource(R.drawable.f_foto);
		}
		if (num == 7) {
			letterImage.setImageResource(R.drawable.g_foto);
		}
		if (num == 8) {
			letterImage.setImageResource(R.drawable.h_foto);
		}
		if (num == 9) {
			letterImage.setImageResource(R.drawable.i_foto);
		}
		if (num == 10) {
			letterImage.setImageResource(R.drawable.j_foto);
		}
		if (num == 11) {
			letterImage.setImageResource(R.drawable.k_foto);
		}
		if (num == 12) {
			letterImage.setImageResource(R.drawable.l_foto);
		}
		if (num == 13) {
			letterImage.setImageResource(R.drawable.m_foto);
		}
		if (num == 14) {
			letterImage.setImageResource(R.drawable.n_foto);
		}
		if (num == 15) {
			letterImage.setImageResource(R.drawable.o_foto);
		}
		if (num == 16) {
			letterImage.setImageResource(R.drawable.p_foto);
		}
		if (num == 17) {
			letterImage.setImageResource(R.drawable.q_foto);
		}
		if (num == 18) {
			letterImage.setImageResource(R.drawable.r_foto);
		}
		if (num == 19) {
			letterImage.setImageResource(R.drawable.s_foto);
		}
		if (num == 20) {
			letterImage.setImageResource(R.drawable.t_foto);
		}
		if (num == 21) {
			letterImage.setImageResource(R.drawable.u_foto);
		}
		if (num == 22) {
			letterImage.setImageResource(R.drawable.v_foto);
		}
		if (num == 23) {
			letterImage.setImageResource(R.drawable.w_foto);
		}
		if (num == 24) {
			letterImage.setImageResource(R.drawable.x_foto);
		}
		if (num == 25) {
			letterImage.setImageResource(R.drawable.y_foto);
		}
		if (num == 26) {
			letterImage.setImageResource(R.drawable.z_foto);
		}
		// Cleared before the name clip starts so that its completion triggers the second clip; for
		// example num 3 plays raw/aa3, and onCompletion then plays raw/a3.
		soundFinished = false;
		playLetterName(num);
		letterView.setText(letterTitle);
		exampleView.setText(letterExample);
		soundView.setText(letterSound);
		meaningView.setText(letterMeaning);
		descriptionView.setText(letterDescription);
	}

	/**
	 * Plays the second clip of a letter, raw resource "a" plus the number, so letter 3 plays
	 * "raw/a3". It uses the player shared through SplashActivity.SplashState and is started from
	 * onCompletion after the letter name has finished.
	 */
	public void playLetterSound(int num) {
		mediaUri = "android.resource://" + AppHelper.Globals.packageName + "/raw/a" + String.valueOf(num);
		SplashActivity.SplashState.player.reset();
		try {
			SplashActivity.SplashState.player.setDataSource(AppHelper.Globals.appContext, Uri.parse(mediaUri));
		} catch (Exception ex) {
		}
		try {
			SplashActivity.SplashState.player.prepare();
		} catch (Exception ex) {
		}
		if (SplashActivity.SplashState.player.isPlaying()) {
			SplashActivity.SplashState.player.stop();
		}
		SplashActivity.SplashState.player.start();
	}

	/**
	 * Plays the first clip of a letter, the raw resource "aa" plus the number, so letter 12 gives
	 * "raw/aa12". The URI is built from AppHelper.Globals.packageName, which onCreate sets, so
	 * this relies on onCreate having run. prepare is synchronous, so start follows directly, and
	 * the clip's end reaches onCompletion.
	 */
	public void playLetterName(int num) {
		mediaUri = "android.resource://" + AppHelper.Globals.packageName + "/raw/aa" + String.valueOf(num);
		// reset returns the shared player to the idle state that setDataSource requires, whether
		// the player was playing, had finished or is new.
		SplashActivity.SplashState.player.reset();
		try {
			SplashActivity.SplashState.player.setDataSource(AppHelper.Globals.appContext, Uri.parse(mediaUri));
		} catch (Exception ex) {
		}
		try {
			SplashActivity.SplashState.player.prepare();
		} catch (Exception ex) {
		}
		if (SplashActivity.SplashState.player.isPlaying()) {
			SplashActivity.SplashState.player.stop();
		}
		SplashActivity.SplashState.player.start();
	}

	/**
	 * Starts the next screen without finishing this one, so back from there returns here. Both
	 * intents are built, but only one is started.
	 */
	public void openNextScreen() {
		Intent main2Intent = new Intent(AppHelper.Globals.appContext, Main2Activity.class);
		Intent main3Intent = new Intent(AppHelper.Globals.appContext, Main3Activity.class);
		// Polish gets its own next screen, every other language the common one.
		if (String.valueOf(AppHelper.Globals.selectedLanguage).equals("Polish"))
			startActivity(main2Intent);
		else
			startActivity(main3Intent);
	}

	/**
	 * Releases the shared player and nulls the shared reference, so a later onCreate makes a new
	 * one.
	 */
	public void releaseMediaPlayer() {
		// The shared reference is read once; a second call finds null and does nothing, so
		// onBackPressed followed by onDestroy releases only once.
		MediaPlayer player = SplashActivity.SplashState.player;
		if (player != null) {
			player.release();
			SplashActivity.SplashState.player = null;
		}
	}

	@Override
	public void onBackPressed() {
		// The player is released before finishing so that no clip keeps playing or calls back into
		// this screen once it closes.
		updateAdState();
		releaseMediaPlayer();
		closeApp();
		super.onBackPressed();
	}

	@Override
	public void onCompletion(MediaPlayer mediaPlayer){
		// Fires at the end of both clips. The first completion sets soundFinished and plays the
		// second clip for AppHelper.Globals.currentLetter, the letter current when the clip ends;
		// the second completion finds the flag set and ends the chain.
		if (!soundFinished) {
			soundFinished = true;
			playLetterSound(AppHelper.Globals.currentLetter);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// The next button passes this value to AppHelper.showInterstitial as the activity to show
		// the ad from.
		AppHelper.Globals.currentActivity = MainActivity.this;
		AppHelper.Globals.mainActivityStarted = true;
		this.setSupportActionBar(findViewById(R.id.toolbar));
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// Both interstitials and their listeners are built only inside this branch, so they stay
		// null when ads are disabled; the next button and onDestroy check for that.
		if (AppHelper.Globals.adsEnabled) {
			facebookInterstitial = new InterstitialAd(AppHelper.Globals.appContext, com.sydadex.AdConfig.facebookInterstitialId);
			// Create listeners for the Interstitial Ad
			facebookInterstitialListener = new InterstitialAdListener() {
				@Override
				public void onInterstitialDisplayed(Ad ad) {
					// Interstitial displayed callback
					Log.e("TAG=", "facebook Interstitial ad displayed.");
				}

				@Override
				public void onInterstitialDismissed(Ad ad) {
					// Interstitial dismissed callback
					Log.e("TAG=", "facebook Interstitial ad dismissed.");
					// On this path the next screen opens only when the ad is dismissed, so this
					// call is what leaves the lesson after the last letter.
					openNextScreen();
				}

				@Override
				public void onError(Ad ad, AdError adError) {
					// Ad error callback
					Log.e("TAG=", "facebook Interstitial ad failed to load: " + adError.getErrorMessage());
				}

				@Override
				public void onAdLoaded(Ad ad) {
					// Interstitial ad is loaded and ready to be displayed
					Log.d("TAG=", "facebook Interstitial ad is loaded and ready to be displayed!1");
				}

				@Override
				public void onAdClicked(Ad ad) {
					// Ad clicked callback
					Log.d("TAG=", "facebook Interstitial ad clicked!");
				}

				@Override
				public void onLoggingImpression(Ad ad) {
					// Ad impression logged callback
					Log.d("TAG=", "facebook Interstitial ad impression logged!");
				}
			};

			googleInterstitial = new InterstitialUnit(this);
			// The ad unit ID for the interstitial.
			googleInterstitial.setUnitId(com.sydadex.AdConfig.googleInterstitialAdUnit);
			// Create ad request.
			adRequest = new AdRequestConfig.Builder().build();
			googleInterstitial.setListener(new AdEventListener() {
				@Override
				public void onAdLoaded() {
					Log.d("TAG=", "google interstitial ad loaded");
				}

				@Override
				public void onAdClosed() {
					Log.d("TAG=", "google interstitial ad closed");

					// As with the other interstitial, closing this one is what moves on to the
					// next screen.
					openNextScreen();
				}
			});
			// Load both interstitials, only in portrait.
			if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
				AppHelper.loadInterstitials("both", googleInterstitial, facebookInterstitial, facebookInterstitialListener);
			}
		}
		// Find the Ad Container
		adContainer = findViewById(R.id.banner_container);
		// Made visible first, then hidden again in the else branch below when ads are disabled.
		adContainer.setVisibility(View.VISIBLE);
		if (AppHelper.Globals.adsEnabled) {//show banner ads
			AdListener bannerListener = new AdListener() {
				@Override
				public void onError(Ad ad, AdError adError) {
					Log.d("TAG=", "facebook banner ad error = " + adError.getErrorMessage());
				}

				@Override
				public void onAdLoaded(Ad ad) {
					Log.d("TAG=", "facebook banner ad loaded");
				}

				@Override
				public void onAdClicked(Ad ad) {
					Log.d("TAG=", "facebook banner ad clicked");
				}

				@Override
				public void onLoggingImpression(Ad ad) {
					Log.d("TAG=", "facebook banner ad onLoggingImpression");
				}
			};
			// Built on the application context with the primary unit id and added to fill the
			// container; the second banner is added after it in the same container.
			googleBanner = new h_2(AppHelper.Globals.appContext);
			googleBanner.setAdUnitId(com.sydadex.AdConfig.googleAdUnitPrimary);
			googleBanner.setAdSize(e1.f_2.k);
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.MATCH_PARENT
			);
			adContainer.addView(googleBanner, layoutParams);
			//facebook banner
			facebookBanner = new AdView(AppHelper.Globals.appContext, com.sydadex.AdConfig.facebookBannerId, AdSize.BANNER_HEIGHT_90);
			adContainer.addView(facebookBanner);
			// Request an ad
			AppHelper.loadBanners("google", googleBanner, facebookBanner, bannerListener);
			// Every callback below only writes to the log, so banner load results do not change
			// the layout.
			googleBanner.setAdListener(new AdEventListener() {
				@Override
				public void onAdFailedToLoad(AdLoadFailure errorCode) {
					Log.d("TAG=", "google banner ad failed to load : " + errorCode.getMessage());
				}

				@Override
				public void onAdLoaded() {
					Log.d("TAG=", "google banner ad loaded");
				}

				@Override
				public void onAdOpened() {
					Log.d("TAG=", "google banner ad opened");
				}

				@Override
				public void onAdClicked() {
					// Code to be executed when the user clicks on an ad.
					Log.d("TAG=", "google banner ad clicked");
				}

				@Override
				public void onAdClosed() {
					Log.d("TAG=", "google banner ad closed");
				}

				@Override
				public void onAdLeftApplication() {
					// Code to be executed when the user has left the app.
					Log.d("TAG=", "google banner ad left application");
				}
			});
		} else {
			adContainer.setVisibility(View.GONE);
		}

		// The player is null after releaseMediaPlayer, for example when the system recreates this
		// screen, so a new one is made before the listeners are registered.
		if (SplashActivity.SplashState.player == null) {
			SplashActivity.SplashState.player = new MediaPlayer();
		}
		// Registration runs after the null check, so this activity listens to whichever player is
		// now shared, including one just created.
		SplashActivity.SplashState.player.setOnCompletionListener(this);
		SplashActivity.SplashState.player.setOnPreparedListener(this);
		setTitle(getResources().getString(R.string.main_activity_title));
		// Must be set before any clip plays or store link is built, because the clip URIs and the
		// app link below use it.
		AppHelper.Globals.packageName = AppHelper.Globals.appContext.getPackageName();

		// These market URIs address store listings by package id and are kept in
		// AppHelper.Globals; this screen's own menu handling passes package names to the store
		// helpers instead.
		AppHelper.Globals.appUri = Uri.parse("market://details?id=" + AppHelper.Globals.packageName);
		AppHelper.Globals.coursesUri = Uri.parse("market://details?id=" + com.sydadex.AdConfig.coursesPackageName);
		AppHelper.Globals.languagesUri = Uri.parse("market://details?id=" + com.sydadex.AdConfig.languagePackageName);
		AppHelper.Globals.animalsUri = Uri.parse("market://details?id=" + com.sydadex.AdConfig.animalsPackageName);
		AppHelper.Globals.phrasebookUri = Uri.parse("market://details?id=" + com.sydadex.AdConfig.phrasebookPackageName);

		// Find the View that shows the letter
		letterView = findViewById(R.id.letter_view);
		// Find the View that shows the letter name label
		nameLabel = findViewById(R.id.name_label);
		// Find the View that shows the letter example
		exampleView = findViewById(R.id.letter_example);
		// Find the View that shows the letter sound label
		soundLabel = findViewById(R.id.letter_sound_label);
		// Find the View that shows the letter sound
		soundView = findViewById(R.id.letter_sound);
		// Find the View that shows the letter example label
		exampleLabel = findViewById(R.id.letter_example_label);
		// Find the View that shows the letter meaning
		meaningView = findViewById(R.id.letter_meaning);
		// Find the View that shows the letter meaning label
		meaningLabel = findViewById(R.id.letter_meaning_label);
		// Find the View that shows the letter description
		descriptionView = findViewById(R.id.letter_description);
		// Find the View that shows the main image
		letterImage = findViewById(R.id.letter_image);
		// Looked up as locals because only the click listeners attached below use them.
		ImageButton soundButtonPrev = findViewById(R.id.letter_soundPrev_button);
		ImageButton firstButton = findViewById(R.id.letter_first_button);
		ImageButton soundButtonReplay = findViewById(R.id.letter_soundReplay_button);
		ImageButton soundButtonNext = findViewById(R.id.letter_soundNext_button);
		// Set here from AdConfig. getLanguageCode and the Polish checks below read this value.
		AppHelper.Globals.selectedLanguage = com.sydadex.AdConfig.languageName;
		// Get the appropriate language.
		// Only the language part of the default locale is kept, for example "de" for German
		// settings.
		String deviceLanguage = Locale.getDefault().getLanguage();
		// Get names for arrays.
		if (String.valueOf(getLanguageCode()).equals(deviceLanguage) || deviceLanguage.equals("en")) {
			meaningArray = getResources().getStringArray(R.array.letter_meanings_en);
		} else {
			meaningArray = getResources().getStringArray(R.array.letter_meanings);
		}
		// Each creation starts at letter 1. The texts are filled in below, but no picture is set
		// and no clip plays until a button calls showLetter.
		AppHelper.Globals.currentLetter = 1;
		letterTitle = AlphabetData.getLetterPair(AppHelper.Globals.currentLetter);
		letterSound = AlphabetData.getExampleWord(AppHelper.Globals.currentLetter);
		letterExample = AlphabetData.getItalianLetterName(AppHelper.Globals.currentLetter);
		letterMeaning = meaningArray[AppHelper.Globals.currentLetter - 1];
		letterDescription = AlphabetData.getPronunciation(AppHelper.Globals.currentLetter);
		nameLabel.setText(getResources().getString(R.string.letter_name) + " : ");
		soundLabel.setText(getResources().getString(R.string.letter_sound) + " : ");
		exampleLabel.setText(getResources().getString(R.string.letter_example) + " : ");
		meaningLabel.setText(getResources().getString(R.string.letter_meaning) + " : ");
		exampleView.setText(letterExample);
		soundView.setText(letterSound);
		meaningView.setText(letterMeaning);
		descriptionView.setText(letterDescription);
		letterView.setText(letterTitle);
		// Set a clickListener on that View
		soundButtonNext.setOnClickListener(new View.OnClickListener() {
			// The code in this method will be executed when the text view/button is clicked on.
			@Override
			public void onClick(View view) {
				// Below the last letter, this steps forward and shows the new letter. At exactly
				// alphabetSize, it leaves through an interstitial or directly, and a current
				// letter above alphabetSize also leaves directly. With alphabetSize 26, a press on
				// 25 shows 26, and a press on 26 leaves.
				if (AppHelper.Globals.currentLetter < com.sydadex.AdConfig.alphabetSize) {
					AppHelper.Globals.currentLetter = AppHelper.Globals.currentLetter + 1;
					showLetter(AppHelper.Globals.currentLetter);
				} else if (AppHelper.Globals.currentLetter == com.sydadex.AdConfig.alphabetSize) {
					if (AppHelper.Globals.adsEnabled) {
						// Both units exist only when onCreate built them. The intent passed comes
						// from AppHelper.Globals, chosen by the same Polish test as
						// openNextScreen, and each interstitial's close callback also calls
						// openNextScreen.
						if (facebookInterstitial != null && googleInterstitial != null) {
							if (String.valueOf(AppHelper.Globals.selectedLanguage).equals("Polish")) {
								AppHelper.showInterstitial("google", googleInterstitial, facebookInterstitial, AppHelper.Globals.currentActivity, AppHelper.Globals.main2Intent, false);
							} else {
								AppHelper.showInterstitial("google", googleInterstitial, facebookInterstitial, AppHelper.Globals.currentActivity, AppHelper.Globals.main3Intent, false);
							}
						} else {
							openNextScreen();
						}
					} else {
						openNextScreen();
					}
				} else {
					openNextScreen();
				}
			}
		});
		// Set a clickListener on that View
		soundButtonPrev.setOnClickListener(new View.OnClickListener() {
			// The code in this method will be executed when the text view/button is clicked on.
			@Override
			public void onClick(View view) {
				// On the first letter the index stays at 1, but showLetter still runs, so pressing
				// back there replays letter 1.
				if (AppHelper.Globals.currentLetter > 1) {
					AppHelper.Globals.currentLetter = AppHelper.Globals.currentLetter - 1;
				}
				showLetter(AppHelper.Globals.currentLetter);
			}
		});
		// Set a clickListener on that View
		firstButton.setOnClickListener(new View.OnClickListener() {
			// The code in this method will be executed when the text view/button is clicked on.
			@Override
			public void onClick(View view) {
				AppHelper.Globals.currentLetter = 1;
				showLetter(AppHelper.Globals.currentLetter);
			}
		});
		soundButtonReplay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				soundFinished = false;//allow onCompletion to play the nextSound also when clicked early
				playLetterName(AppHelper.Globals.currentLetter);
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu options from the res/menu/menu_main.xml file.
		// This adds menu items to the app bar.
		getMenuInflater().inflate(R.menu.menu_main, menu);
		// The null checks allow a menu file that lacks any of these items; each item is hidden
		// only for the languages isSpecialLanguage lists.
		if (menu.findItem(R.id.menu_phrasebook) != null && isSpecialLanguage()) {
			menu.findItem(R.id.menu_phrasebook).setVisible(false);
		}
		if (menu.findItem(R.id.menu_language_courses) != null && isSpecialLanguage()) {
			menu.findItem(R.id.menu_language_courses).setVisible(false);
		}
		if (menu.findItem(R.id.menu_languages) != null && isSpecialLanguage()) {
			menu.findItem(R.id.menu_languages).setVisible(false);
		}
		return true;
	}

	@Override
	protected void onDestroy() {
		updateAdState();
		releaseMediaPlayer();
		// Each ad object exists only when ads were enabled, hence the null checks. The player is
		// released first, so no completion callback runs after this screen is gone.
		if (googleBanner != null) {
			googleBanner.destroy();
		}
		if (facebookBanner != null) {
			facebookBanner.destroy();
		}
		if (facebookInterstitial != null) {
			facebookInterstitial.destroy();
		}
		super.onDestroy();
	}

	// This method is called after the user chooses a menu item.
	// It returns a boolean to indicate whether the menu item was successfully handled.
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Figure out which menu item the user selected based on the item's ID.
		int id = item.getItemId();
		// adProvider picks which store helper opens. A value other than the two compared leaves
		// the four store items with no action here, while the close and rate items below are
		// handled for any provider.
		if (com.sydadex.AdConfig.adProvider.equals("samsung")) {
			if (id == R.id.menu_more_apps) {
				AppHelper.openSamsungStore(AppHelper.Globals.appContext, AppHelper.Globals.packageName);
			}
			if (id == R.id.menu_language_courses) {
				AppHelper.openSamsungStore(AppHelper.Globals.appContext, com.sydadex.AdConfig.coursesPackageName);
			}
			if (id == R.id.menu_languages) {
				AppHelper.openSamsungStore(AppHelper.Globals.appContext, com.sydadex.AdConfig.languagePackageName);
			}
			if (id == R.id.menu_phrasebook) {
				AppHelper.openSamsungStore(AppHelper.Globals.appContext, com.sydadex.AdConfig.phrasebookPackageName);
			}
		}
		if (com.sydadex.AdConfig.adProvider.equals("google")) {
			if (id == R.id.menu_more_apps) {
				AppHelper.openPlayStore(AppHelper.Globals.appContext, AppHelper.Globals.packageName);
			}
			if (id == R.id.menu_language_courses) {
				AppHelper.openPlayStore(AppHelper.Globals.appContext, com.sydadex.AdConfig.coursesPackageName);
			}
			if (id == R.id.menu_languages) {
				AppHelper.openPlayStore(AppHelper.Globals.appContext, com.sydadex.AdConfig.languagePackageName);
			}
			if (id == R.id.menu_phrasebook) {
				AppHelper.openPlayStore(AppHelper.Globals.appContext, com.sydadex.AdConfig.phrasebookPackageName);
			}
		}
		// As in onBackPressed, the player is released before the screen finishes.
		if (id == R.id.menu_close_app) {
			releaseMediaPlayer();
			closeApp();
		}
		if (id == R.id.menu_rate_app) {
			AppHelper.rateApp(AppHelper.Globals.appContext, AppHelper.Globals.packageName, getResources().getString(R.string.app_title));
		}
		// The super call runs even for items handled above, and its result is returned rather than
		// a fixed true.
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onStop() {
		updateAdState();
		super.onStop();
	}

	@Override
	public void onPrepared(MediaPlayer m) {
	}

	@Override
	public void onPause() {
		updateAdState();
		super.onPause();
	}
}
