/*
 * Robolectric tests of the ads on the app's screens: About and the university profile show a
 * banner and an interstitial, the list tabs show an interstitial and the favourites list gains
 * bottom padding, MainActivity initialises ads once, and a failed banner load is logged under the
 * About tag. The main looper is idled where posted ad work must run before the checks.
 */
package com.drarino.aghuni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.drarino.aghuni.ui.Fav.FavFragment;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.internal.MobileAdsInitializer;
import com.project.dpms.rahnomaee_tahsili.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * The banner's first child must be a TextView reading Ad, and the latest dialog, the
     * interstitial, must be showing.
     */
    public static void assertBannerAndInterstitialShown(Activity activity) {
        AdView banner = activity.findViewById(R.id.adView);
        assertEquals("Ad", ((TextView) banner.getChildAt(0)).getText().toString());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aboutAndProfileShowBannerAndInterstitial() {
        About about = Robolectric.buildActivity(About.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertBannerAndInterstitialShown(about);
        UniProfile profile = UniversityDataTest.profile(1);
        assertBannerAndInterstitialShown(profile);
        assertEquals(140, profile.contentLayout.getPaddingBottom());
    }

    @Test
    public void listTabsShowInterstitialAndFavouritesGainPadding() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        UniversityDataTest.showTab(main, R.id.navigation_dashboard);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The first interstitial is dismissed so that the check after switching to favourites can
        // only pass on a new dialog that is showing.
        ShadowDialog.getLatestDialog().dismiss();
        FavFragment fav = (FavFragment) UniversityDataTest.showTab(main, R.id.navigation_notifications);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(190, fav.listContainer.getPaddingBottom());
    }

    @Test
    public void mainInitialisesAdsOnceOnCallingThread() {
        // Clears the shared initializer so this test sees only its own MainActivity launches;
        // initialisation must be finished when setup returns, and the second launch must leave no
        // listener waiting.
        MobileAdsInitializer.instance = null;
        Robolectric.buildActivity(MainActivity.class).setup();
        MobileAdsInitializer manager = MobileAdsInitializer.getInstance();
        assertTrue(manager.initialized);
        assertFalse(manager.initializing);
        assertTrue(manager.pendingListeners.isEmpty());
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(manager.pendingListeners.isEmpty());
    }

    @Test
    public void failedBannerLoadIsLoggedUnderAbout() {
        AdView banner = new AdView(Robolectric.buildActivity(Activity.class).setup().get());
        banner.setAdListener(new AboutAdListener());
        // The banner has no ad unit id, so the load fails and AboutAdListener logs the error
        // message under the About tag.
        banner.loadAd(new AdRequest.Builder().build());
        ShadowLooper.idleMainLooper();
        assertEquals("MSG: Ad unit id is missing", ShadowLog.getLogsForTag("About").get(0).msg);
    }
}
