/*
 * Prints, without asserting, the splash outcome, the action-bar title, each bottom tab with the
 * selected one marked, and the name in every row of the main list.
 */
package com.drarino.aghuni;

import android.content.Intent;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.project.dpms.rahnomaee_tahsili.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * Not a test: the README's start command. It launches SplashScreen, lets the fade end, follows the
 * intent to MainActivity and prints what the main screen shows.
 * Run it by name: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        System.out.println("SplashScreen finished: " + splash.isFinishing() + ", opens " + next.getComponent().getShortClassName());
        // MainActivity is built from the intent the splash actually started, so it receives
        // whatever extras the splash set.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Idling runs posted work such as navigation before the title and the list are read.
        ShadowLooper.idleMainLooper();
        System.out.println("Action bar: " + main.getSupportActionBar().getTitle());
        Menu tabs = ((BottomNavigationView) main.findViewById(R.id.nav_view)).getMenu();
        for (int i = 0; i < tabs.size(); i++) {
            System.out.println("Tab: " + tabs.getItem(i).getTitle() + (tabs.getItem(i).isChecked() ? " (selected)" : ""));
        }
        ListView list = main.findViewById(R.id.listview);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // A null convertView makes the adapter inflate and bind a fresh row for each position,
            // so the printed name is exactly what the adapter puts on screen.
            ViewGroup row = (ViewGroup) list.getAdapter().getView(i, null, list);
            System.out.println("Row: " + ((TextView) row.findViewById(R.id.uni_name)).getText());
        }
    }
}
