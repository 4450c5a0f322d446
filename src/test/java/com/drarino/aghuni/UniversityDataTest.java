/*
 * Robolectric tests of the university data as the screens present it: the government, private and
 * favourites lists with their images, taps opening UniProfile with the tapped university's id, the
 * profile's texts and departments, sharing and copying the history, the heart writing the fav
 * column that the favourites tab reads, the empty view, and the toast for an unknown id. The
 * static helpers switch tabs, open profiles and read drawables and item names for the tests. The
 * expected counts and ids come from the seeded database: five government rows, three private, and
 * one favourite, id 2.
 */
package com.drarino.aghuni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.drarino.aghuni.ui.Fav.FavFragment;
import com.drarino.aghuni.ui.GovUni.GovUniFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.project.dpms.rahnomaee_tahsili.R;

import common.DatabaseHelper;
import data.University;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UniversityDataTest {

    /**
     * Selecting the tab and idling the main looper lets navigation finish; the nav host's child
     * manager then names the tab's fragment as its primary navigation fragment, and that fragment
     * is returned.
     */
    public static Fragment showTab(MainActivity main, int tab) {
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(tab);
        ShadowLooper.idleMainLooper();
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Idling after setup lets work posted by the profile, such as the toast for an unknown id, run
     * before the test reads the screen.
     */
    public static UniProfile profile(int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UniProfile.class).putExtra("id", id);
        UniProfile profile = Robolectric.buildActivity(UniProfile.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return profile;
    }

    public static int drawableOf(View image) {
        // The drawable shadow records the resource id the drawable was created from, so images are
        // compared as R.drawable values rather than as bitmaps.
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    public static String nameAt(ListView list, int position) {
        // The list's items are University objects, so the row's data and its uni_name come
        // straight from the adapter.
        return ((University) list.getItemAtPosition(position)).uni_name;
    }

    @Test
    public void tabsListTheirUniversitiesWithImagesAndTapOpensProfile() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView gov = main.findViewById(R.id.listview);
        assertEquals(5, gov.getCount());
        assertEquals("دانشگاه صنعتی شریف", nameAt(gov, 1));
        assertEquals(R.drawable.img2, drawableOf(gov.getAdapter().getView(1, null, gov).findViewById(R.id.uni_image)));
        // Tapping position 1, the second row, must start the profile with id 2, so the extra
        // carries the university's id rather than the list position.
        gov.performItemClick(null, 1, 1);
        assertEquals(2, shadowOf(main).getNextStartedActivity().getIntExtra("id", 0));
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
        // Once the tap has opened the profile, the government fragment's cursor field is expected
        // to be closed.
        assertTrue(((GovUniFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).cur.isClosed());

        ListView priv = showTab(main, R.id.navigation_dashboard).getView().findViewById(R.id.listview);
        assertEquals(3, priv.getCount());
        assertEquals("دانشگاه آزاد اسلامی واحد تهران مرکزی", nameAt(priv, 0));
        assertEquals(R.drawable.pimg1, drawableOf(priv.getAdapter().getView(0, null, priv).findViewById(R.id.uni_image)));
        // Position 2 of the private list opens id 8, again the row's id and not its position.
        priv.performItemClick(null, 2, 2);
        assertEquals(8, shadowOf(main).getNextStartedActivity().getIntExtra("id", 0));

        FavFragment fav = (FavFragment) showTab(main, R.id.navigation_notifications);
        // Only one university starts marked, and it is id 2, the same one opened from the
        // government list.
        assertEquals(1, fav.listView.getCount());
        fav.listView.performItemClick(null, 0, 0);
        assertEquals(2, shadowOf(main).getNextStartedActivity().getIntExtra("id", 0));
    }

    @Test
    public void profileShowsUniversityAndDepartments() {
        UniProfile profile = profile(2);
        assertEquals("دانشگاه صنعتی شریف", ((TextView) profile.findViewById(R.id.titlebarsingl)).getText().toString());
        assertEquals("دانشگاه صنعتی در تهران، تأسیس‌شده در سال ۱۳۴۵ خورشیدی.", ((TextView) profile.findViewById(R.id.history)).getText().toString());
        assertEquals("تهران، خیابان آزادی", ((TextView) profile.findViewById(R.id.adress)).getText().toString());
        assertEquals("۰۲۱", ((TextView) profile.findViewById(R.id.phone)).getText().toString());
        RecyclerView departments = profile.findViewById(R.id.rishtarecyclerView);
        // The recycler shows four departments for this university, and the first entry of the
        // activity's departments list is checked by name.
        assertEquals(4, departments.getAdapter().getItemCount());
        assertEquals("مهندسی کامپیوتر", ((common.Department) profile.departments.get(0)).name);
    }

    @Test
    public void shareAndCopyCarryTheHistory() {
        UniProfile profile = profile(1);
        // Share wraps a send intent in a chooser, and the wrapped EXTRA_TEXT must equal the
        // profile's history field.
        profile.findViewById(R.id.sharedata).performClick();
        Intent chooser = shadowOf(profile).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(profile.history, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        // Copy puts the same history on the clipboard as the first clip item and shows the
        // confirmation toast asserted below.
        profile.findViewById(R.id.copydata).performClick();
        ClipboardManager clipboard = (ClipboardManager) profile.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(profile.history, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("محتویات کپی شد", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void heartTogglesFavAndFavouritesTabFollows() {
        UniProfile profile = profile(3);
        View heart = profile.findViewById(R.id.fav);
        // Id 3 starts unmarked, so the heart shows the outline drawable.
        assertEquals(R.drawable.ic_baseline_favorite_border_24, drawableOf(heart));
        heart.performClick();
        assertEquals(R.drawable.ic_baseline_favorite_24, drawableOf(heart));
        // Reading the fav column directly checks that the click stored 1 in the database, not just
        // that it swapped the icon.
        Cursor row = new DatabaseHelper(profile).getReadableDatabase().rawQuery("select fav from university where id = ?", new String[]{"3"});
        row.moveToFirst();
        assertEquals(1, row.getInt(0));
        // A new MainActivity queries the favourites again, so the list grows from one row to two.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FavFragment fav = (FavFragment) showTab(main, R.id.navigation_notifications);
        assertEquals(2, fav.listView.getCount());
        heart.performClick();
        assertEquals(R.drawable.ic_baseline_favorite_border_24, drawableOf(heart));
        // The second click clears the mark; a fresh MainActivity then shows one favourite again.
        assertEquals(1, ((FavFragment) showTab(Robolectric.buildActivity(MainActivity.class).setup().get(), R.id.navigation_notifications)).listView.getCount());
    }

    @Test
    public void favouritesShowEmptyViewWhenNothingIsMarked() throws Exception {
        DatabaseHelper helper = new DatabaseHelper(RuntimeEnvironment.getApplication());
        helper.createDatabase();
        ContentValues values = new ContentValues();
        values.put("fav", 0);
        // With no where clause the update sets fav to 0 on every row, so nothing is marked when
        // the favourites tab loads.
        helper.getWritableDatabase().update("university", values, null, null);
        FavFragment fav = (FavFragment) showTab(Robolectric.buildActivity(MainActivity.class).setup().get(), R.id.navigation_notifications);
        // With no favourites the fragment must show its empty view and hide the list container.
        assertEquals(View.VISIBLE, fav.emptyView.getVisibility());
        assertEquals(View.GONE, fav.listContainer.getVisibility());
    }

    @Test
    public void backArrowClosesAndUnknownIdToastsCursorZero() {
        // Id 999 matches no university, so the profile reports an empty result with the toast
        // asserted below, yet the activity still opens and can be closed.
        UniProfile profile = profile(999);
        assertEquals("cursor zero", ShadowToast.getTextOfLatestToast());
        // The back arrow must finish the profile.
        profile.findViewById(R.id.backarrowsingl).performClick();
        assertTrue(profile.isFinishing());
    }
}
