/*
 * Adds an image to each FavAdapter row: getView inflates item_university and fills its uni_image
 * and uni_name views, while count, items and ids stay those of FavAdapter.
 */
package data;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.project.dpms.rahnomaee_tahsili.R;

import java.util.ArrayList;

/**
 * List rows of universities: the image at the row's position and the university's name.
 */
public class UniAdapter extends FavAdapter {

    /**
     * Drawable resource ids matched to items by position, so there must be at least as many as
     * items or getView throws ArrayIndexOutOfBoundsException.
     */
    public Integer[] images;

    public UniAdapter(Activity activity, Integer[] images, ArrayList<University> items) {
        super(activity, items);
        this.images = images;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.item_university, parent, false);
        }
        ((ImageView) convertView.findViewById(R.id.uni_image)).setImageResource(images[position]);
        ((TextView) convertView.findViewById(R.id.uni_name)).setText(items.get(position).uni_name);
        return convertView;
    }
}
