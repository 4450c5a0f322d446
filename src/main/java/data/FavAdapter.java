/*
 * Backs a list view with one row per University, showing its uni_name in an item_name row. The
 * list is held by reference; getItem returns the University at a position and getItemId is just
 * that position, so ids change whenever rows move.
 */
package data;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.project.dpms.rahnomaee_tahsili.R;

import java.util.ArrayList;

/**
 * List rows of universities by name (the favourites); getItem gives the University.
 */
public class FavAdapter extends BaseAdapter {

    public Activity activity;
    public ArrayList<University> items;

    public FavAdapter(Activity activity, ArrayList<University> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; the root of item_name must be a TextView because the
        // whole row is cast to one.
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.item_name, parent, false);
        }
        ((TextView) convertView).setText(items.get(position).uni_name);
        return convertView;
    }
}
