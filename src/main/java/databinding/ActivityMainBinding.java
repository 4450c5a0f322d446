package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * View binding for activity_main, built by MainActivity from the views it looked up.
 */
public final class ActivityMainBinding {

    public final ConstraintLayout rootView;
    public final ConstraintLayout container;
    public final BottomNavigationView navView;

    public ActivityMainBinding(ConstraintLayout rootView, ConstraintLayout container, BottomNavigationView navView) {
        this.rootView = rootView;
        this.container = container;
        this.navView = navView;
    }
}
