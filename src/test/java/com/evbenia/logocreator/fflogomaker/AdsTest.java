/*
 * Robolectric checks of ad loading: the home screen's banner and a second load into the same
 * container, the interstitial field across a successful load and a failed one, and the single ad
 * row. Each assertion on loaded state comes after idle(), because the loads complete later.
 */
package com.evbenia.logocreator.fflogomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evbenia.logocreator.fflogomaker.AdsLib.NativerecylerAdpter;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AdsTest extends RoboCase {

    @Test
    public void bannerIsTheOneChildOfItsContainerAfterEveryLoad() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FrameLayout container = main.findViewById(R.id.adContainer);
        idle();
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof AdView);

        AdView second = new AdView(main);
        second.setAdSize(AdSize.BANNER);
        second.setAdUnitId(main.getString(R.string.adMobBannerAd));
        // A second load into the same container must replace the first banner: the count stays 1
        // and the child is the new view.
        new AdmobAdsConfiguration(main).loadBannerAd(second, container);
        idle();
        assertEquals(1, container.getChildCount());
        assertEquals(second, container.getChildAt(0));
    }

    @Test
    public void interstitialIsKeptWhenLoadedAndDroppedWhenALoadFails() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdmobAdsConfiguration ads = new AdmobAdsConfiguration(activity);
        ads.loadInterstitialAd(null);
        // Right after the call the field is still null, so the loaded ad is stored only once the
        // load finishes.
        assertNull(ads.ad);
        idle();
        assertNotNull(ads.ad);

        // An empty ad unit id makes the load fail.
        Resources base = activity.getResources();
        // Every getString through these resources returns empty text. Swapping ads.context means
        // the next load reads its ad unit id from them.
        Resources noIds = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
            @Override
            public String getString(int id) {
                return "";
            }
        };
        ads.context = new ContextWrapper(activity) {
            @Override
            public Resources getResources() {
                return noIds;
            }
        };
        // The loaded ad is passed in, and after the failed load the field is null, so the earlier
        // ad is not kept.
        ads.loadInterstitialAd(ads.ad);
        idle();
        assertNull(ads.ad);
    }

    @Test
    public void adRowGetsItsBanner() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new NativerecylerAdpter(activity, ""));
        activity.setContentView(list);

        // With the adapter's count of 1, row 0 is its only row.
        FrameLayout placeholder = (FrameLayout) row(list, 0).findViewById(R.id.fl_adplaceholder);
        idle();
        assertEquals(1, placeholder.getChildCount());
        assertTrue(placeholder.getChildAt(0) instanceof AdView);
    }
}
