package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * View binding for activity_main, built by MainActivity from the views it looked up; the screen
 * uses its bottom navigation.
 */
public final class ActivityMainBinding {

    public final BottomNavigationView navView;

    public ActivityMainBinding(ConstraintLayout rootView, ConstraintLayout container, BottomNavigationView navView) {
        this.navView = navView;
    }
}
