/*
 * Sets up Google Mobile Ads banners and full-screen interstitials for the app's screens. The
 * constructor starts the SDK and builds one banner request that is shared across calls.
 * loadBannerAd loads a caller-supplied AdView and moves it into a container only once it has
 * loaded. loadInterstitialAd requests a full-screen ad using the unit id from string resources,
 * keeping it in the ad field, which the load and show callbacks set or clear. An instance must be
 * constructed before either load method is called.
 */
package com.evbenia.logocreator.fflogomaker;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdmobAdsConfiguration extends Activity {
    /**
     * adRequest is built once in the constructor and reused for every banner;
     * interstitialAdRequest is rebuilt on each interstitial load and again after a click or a
     * dismissal.
     */
    AdRequest adRequest,interstitialAdRequest;
    Context context;
    AdView adView;
    InterstitialAd ad;
    public AdmobAdsConfiguration(Context context) {
        this.context = context;
        // The initialization listener is empty, so nothing in this class waits for SDK startup to
        // finish before loads are requested.
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        adRequest = new AdRequest.Builder().build();

    }

    /**
     * The AdView is moved into frameLayout only on a successful load; on failure the container
     * keeps whatever it already showed.
     */
    public void loadBannerAd(AdView adView, FrameLayout frameLayout) {
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Clearing first detaches the AdView if it is already in this container, because
                // adding a view that still has a parent throws, and it keeps the container to one
                // child on reloads.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);

            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdSwipeGestureClicked() {
                super.onAdSwipeGestureClicked();
            }
        });
    }

    public void loadInterstitialAd(InterstitialAd ad){
        interstitialAdRequest =  new AdRequest.Builder().build();

        // The unit id comes from the adMobInterstitialAd string resource; the result reaches the
        // ad field later through the callback, which stores the ad on success and sets null on
        // failure.
        InterstitialAd.load(context,context.getResources().getString(R.string.adMobInterstitialAd), interstitialAdRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                AdmobAdsConfiguration.this.ad = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                AdmobAdsConfiguration.this.ad = null;
            }
        });
        // loading is asynchronous, so no ad may be available yet
        if (this.ad == null) {
            return;
        }
        // The callback goes onto the ad held from an earlier completed load; dismissal or a failed
        // show clears the field so a later call loads a fresh one.
        this.ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                interstitialAdRequest =  new AdRequest.Builder().build();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                interstitialAdRequest =  new AdRequest.Builder().build();
                // An interstitial shows once, so a dismissed ad is dropped like a failed one.
                AdmobAdsConfiguration.this.ad = null;
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                AdmobAdsConfiguration.this.ad = null;
            }

            @Override
            public void onAdImpression() {

            }

            @Override
            public void onAdShowedFullScreenContent() {

            }
        });
    }

}
