/*
 * Holds package-private static settings shared across the app: ad unit and placement identifiers,
 * several package names, the language name, the alphabet size and an ad provider name.
 * SplashActivity reads the Facebook interstitial id and the Google interstitial unit id when it
 * builds its ads.
 */
package com.sydadex;

public class AdConfig {
    static String    googleAdUnitPrimary     =   "ca-app-pub-0000000000000000/0000000001";
    static String    googleInterstitialAdUnit=   "ca-app-pub-0000000000000000/0000000002";      /*Google  Interstitial*/
    static String    facebookBannerId        =   "YOUR_FB_PLACEMENT_ID_1";
    static String    facebookInterstitialId  =   "YOUR_FB_PLACEMENT_ID_2";                      /*FaceBook  Interstitial*/
    static String    facebookNativeId        =   "YOUR_FB_PLACEMENT_ID_3";
    static String    coursesPackageName      =   "italian.courses.offline";
    static String    languagePackageName     =   "learning.italian.language";
    static String    animalsPackageName      =   "italian.animals.names.with.sounds";
    static String    phrasebookPackageName   =   "learn.italian.phrasebook.free";
    static String    languageName            =   "Italian";                                     /*Application Language */
    /**
     * Equals the 26 numbered cases that each AlphabetData lookup answers; any larger index gets
     * null from those lookups.
     */
    static Integer   alphabetSize            =   26;                                            /*Alphabet letter number*/
    static String    adProvider              =   "google";
}
