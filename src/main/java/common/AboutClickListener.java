package common;

import android.app.Activity;
import android.view.View;

/**
 * Click on the About bar's image: closes the About screen.
 */
public final class AboutClickListener implements View.OnClickListener {

    public final Activity activity;

    public AboutClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
