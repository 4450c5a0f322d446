/*
 * Runs the main screen. It inflates the layout by hand, checks that the bottom navigation view
 * exists and builds the view binding from it. It then starts mobile ads setup through the shared
 * MobileAdsInitializer, whose flags let only the first caller start it, and wires the bottom
 * navigation and action bar to the navigation controller. Its options menu opens About, the store
 * listing (with a web page as fallback) or a share chooser carrying the store link.
 */
package com.drarino.aghuni;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.project.dpms.rahnomaee_tahsili.R;

import databinding.ActivityMainBinding;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.HashSet;
import java.util.Set;

import com.google.android.gms.ads.internal.BackgroundInitTask;
import com.google.android.gms.ads.internal.InitCompleteCallback;
import com.google.android.gms.ads.internal.MobileAdsInitializer;

import app.util.AdLog;
import app.util.AdapterCreator;
import app.util.InitExecutorFlags;
import app.util.InitExecutors;
import app.util.InitFlags;

import client.ClientSettings;

public class MainActivity extends AppCompatActivity {


    /**
     * Holds the root layout and the bottom navigation view; it is set in onCreate before the
     * navigation setup that reads navView.
     */
    public ActivityMainBinding binding;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent and not attached; it becomes the content view only after the
        // navigation view check passes.
        View rootView = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        // look for the bottom navigation among the root's children
        View foundNavView = null;
        if (rootView instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) rootView;
            int childCount = group.getChildCount();
            // Only the root's children and their subtrees are searched, not the root itself; the
            // first child whose subtree holds nav_view wins.
            for (int i = 0; i < childCount; i++) {
                foundNavView = group.getChildAt(i).findViewById(R.id.nav_view);
                if (foundNavView != null) {
                    break;
                }
            }
        }
        BottomNavigationView bindingNavView = (BottomNavigationView) foundNavView;
        if (bindingNavView == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.nav_view);
            // The message carries the full resource name, e.g. "Missing required view with ID:
            // com.example:id/nav_view".
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root layout is passed twice, as the binding's root and as its layout field, followed
        // by the navigation view.
        binding = new ActivityMainBinding(rootLayout, rootLayout, bindingNavView);
        setContentView(rootLayout);

        BottomNavigationView navView = findViewById(R.id.nav_view);

        // mobile ads initialization
        InitializationListener initializationListener = new InitializationListener();
        MobileAdsInitializer adsManager = MobileAdsInitializer.getInstance();
        boolean startInitialization = false;
        // Under this lock exactly one caller sets initializing and gets to start setup. While it is
        // set, later listeners are only queued. Once initialized is set, isInitialized() runs instead
        // of queueing.
        synchronized (adsManager.lock) {
            if (adsManager.initializing) {
                adsManager.pendingListeners.add(initializationListener);
            } else if (adsManager.initialized) {
                adsManager.isInitialized();
            } else {
                adsManager.initializing = true;
                adsManager.pendingListeners.add(initializationListener);
                startInitialization = true;
            }
        }
        // Setup runs outside the first lock, so other callers are not blocked while it runs; they
        // only queue their listeners.
        if (startInitialization) {
            synchronized (adsManager.settingManagerLock) {
                try {
                    // This has to run before settingManager is used on the next two lines.
                    adsManager.ensureSettingManager(this);
                    adsManager.settingManager.setInitCompleteCallback(new InitCompleteCallback(adsManager));
                    adsManager.settingManager.setAdapterCreator(new AdapterCreator());
                } catch (RemoteException e) {
                    // The failure is only logged; setup goes on to the flags and the executor
                    // choice below.
                    AdLog.error("MobileAdsSettingManager initialization failed", e);
                }
                // Called before either flag is read below.
                InitFlags.initialize(this);
                // Both executor branches also need InitFlags.BACKGROUND_ALLOWED. The first matching
                // flag picks the executor; otherwise initialisation runs on this thread.
                if ((Boolean) InitExecutorFlags.BACKGROUND.getValue() && (Boolean) ClientSettings.instance.flags.get(InitFlags.BACKGROUND_ALLOWED)) {
                    AdLog.debug("Initializing on bg thread");
                    // The task receives the initializer, this context and the listener, and setup
                    // continues off the calling thread.
                    InitExecutors.BACKGROUND.execute(new BackgroundInitTask(adsManager, this, initializationListener));
                } else if ((Boolean) InitExecutorFlags.SECOND.getValue() && (Boolean) ClientSettings.instance.flags.get(InitFlags.BACKGROUND_ALLOWED)) {
                    InitExecutors.SECOND.execute(new BackgroundInitTask(adsManager, this, initializationListener));
                } else {
                    AdLog.debug("Initializing on calling thread");
                    // Runs synchronously on the main thread while settingManagerLock is still
                    // held.
                    adsManager.initialize(this);
                }
            }
        }

        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        int [] tops={
                R.id.navigation_home, R.id.navigation_dashboard, R.id.navigation_notifications
        };
        Set TopId=new HashSet();
        // The bound 3 matches the length of tops; each id is boxed to an Integer in the set.
        for (int i = 0; i < 3; i++) {
            TopId.add(tops[i]);
        }
        // Destinations in this set are treated as top level, so the action bar shows no Up arrow
        // on them.
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(TopId).build();
        // This needs the nav host view in the content view, which is why it comes after
        // setContentView.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_main);
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        NavigationUI.setupWithNavController(binding.navView, navController);
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.actiobarn_nav, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if(item.getItemId()==R.id.about){
            // go to about class
            Intent intent=new Intent(this,About.class);
            startActivity(intent);
        }else{
            if(item.getItemId()==R.id.rate){
                // open rate action
                Uri uri = Uri.parse("market://details?id=" + getApplication().getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // NO_HISTORY keeps the store page off the back stack, and NEW_DOCUMENT with
                // MULTIPLE_TASK opens it as a separate task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // Reached when no installed app handles the market scheme; the same listing
                    // opens as a web page instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getApplication().getPackageName())));

                }
            }else{
                // action share
                if(item.getItemId()==R.id.share){

                    // sharing implemented here
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getApplication().getPackageName());
                    sendIntent.setType("text/plain");
                    // The chooser lets the user pick a target app on every share rather than
                    // reusing a default.
                    startActivity( Intent.createChooser(sendIntent, "اشتراک گذاری توسط: "));
                }
            }
        }

        // Every item, handled above or not, is passed on to the superclass, and its result is
        // returned.
        return super.onOptionsItemSelected(item);
    }


}
