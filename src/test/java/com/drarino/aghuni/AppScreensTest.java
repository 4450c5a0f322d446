/*
 * Robolectric tests that build the app's activities and check what they start or show: the splash
 * hand-off to MainActivity, bottom-tab switching with its action-bar titles, the options menu's
 * about, rate and share intents, the rate fallback to a web page, the About screen closing, and
 * the default font on inflated text. Started intents are read back from the activity shadow's
 * queue, one per getNextStartedActivity call, in launch order.
 */
package com.drarino.aghuni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.drarino.aghuni.ui.PrivUni.PrivUniFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.project.dpms.rahnomaee_tahsili.R;

import io.github.inflationx.calligraphy3.TypefaceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppScreensTest {

    /**
     * Web address of the app's store page; the share test expects it as the shared text and the
     * fallback test registers a browser for it, so it must match what MainActivity builds.
     */
    public static final String STORE = "https://play.google.com/store/apps/details?id=com.project.dpms.rahnomaee_tahsili";

    @Test
    public void splashFadesThenOpensMainAndFinishes() {
        // setup() runs create, start and resume; the test expects the splash to be finishing and
        // to have queued the MainActivity intent by the time setup() returns, with no looper
        // idling.
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bottomTabsSwitchFragmentAndBarTitle() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        // The bar must hold exactly three items, and the home tab is the start destination, so the
        // action bar begins with the home title.
        assertEquals(3, nav.getMenu().size());
        assertEquals(main.getString(R.string.title_home), main.getSupportActionBar().getTitle().toString());
        nav.setSelectedItemId(R.id.navigation_dashboard);
        // Tab selection is carried out through work posted to the main looper; without idling, the
        // primary fragment and the title would still be the home ones.
        ShadowLooper.idleMainLooper();
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
        // The nav host keeps the current destination as the primary navigation fragment of its
        // child manager, which is how the selected tab's fragment is found.
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof PrivUniFragment);
        assertEquals(main.getString(R.string.title_dashboard), main.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void optionsMenuOpensAboutStoreAndShare() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each clickMenuItem queues one started intent, so the three reads below get About, then
        // the market link, then the share chooser.
        shadowOf(main).clickMenuItem(R.id.about);
        assertEquals(About.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        shadowOf(main).clickMenuItem(R.id.rate);
        assertEquals("market://details?id=com.project.dpms.rahnomaee_tahsili", shadowOf(main).getNextStartedActivity().getDataString());
        shadowOf(main).clickMenuItem(R.id.share);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT, and that intent's EXTRA_TEXT
        // must be the web store address.
        assertEquals(STORE, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateFallsBackToWebPageWhenNoAppTakesMarket() {
        // With activity checking on, starting an intent that no registered activity resolves
        // fails, so the market link has no taker while the web address resolves to the browser
        // entry added below.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE)), browser);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.rate);
        // The rate item must then have started the web store address instead of the market link.
        assertEquals(STORE, shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void aboutShowsTitleAndItsImageClosesIt() {
        About about = Robolectric.buildActivity(About.class).setup().get();
        assertEquals("درباره", ((TextView) about.findViewById(R.id.title)).getText().toString());
        about.findViewById(R.id.image).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void inflatedTextViewGetsTheDefaultFont() {
        // UniProfile reads its university from the id extra; id 1 gives a profile that loads
        // normally.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UniProfile.class).putExtra("id", 1);
        UniProfile profile = Robolectric.buildActivity(UniProfile.class, intent).setup().get();
        TextView history = profile.findViewById(R.id.history);
        // assertSame holds because the font utility caches loaded typefaces by asset path, so the
        // view carries the very same object only if the default font from that file was applied
        // while inflating.
        assertSame(TypefaceUtils.load(profile.getAssets(), "Mj_Tunisia_Bd.ttf"), history.getTypeface());
    }
}
