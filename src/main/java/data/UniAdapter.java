package data;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.project.dpms.rahnomaee_tahsili.R;

import java.util.ArrayList;

/**
 * List rows of universities: the image at the row's position and the university's name.
 */
public class UniAdapter extends BaseAdapter {

    public Activity activity;
    public Integer[] images;
    public ArrayList<University> items;

    public UniAdapter(Activity activity, Integer[] images, ArrayList<University> items) {
        this.activity = activity;
        this.images = images;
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
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.item_university, parent, false);
        }
        ((ImageView) convertView.findViewById(R.id.uni_image)).setImageResource(images[position]);
        ((TextView) convertView.findViewById(R.id.uni_name)).setText(items.get(position).uni_name);
        return convertView;
    }
}
