/*
 * Feeds a RecyclerView one row per department, inflating item_name and setting its text to the
 * department's name. The list is a raw ArrayList held by reference, so getItemCount follows its
 * current size, and every element must be a Department or binding throws ClassCastException.
 */
package common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.project.dpms.rahnomaee_tahsili.R;

import java.util.ArrayList;

/**
 * RecyclerView rows of a university's departments: each department's name.
 */
public class DepartmentAdapter extends RecyclerView.Adapter<DepartmentAdapter.Holder> {

    public Context context;
    public ArrayList departments;

    public DepartmentAdapter(Context context, ArrayList departments) {
        this.context = context;
        this.departments = departments;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the inflated root
        // must be a TextView, since onBindViewHolder casts itemView to one.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_name, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ((TextView) holder.itemView).setText(((Department) departments.get(position)).name);
    }

    @Override
    public int getItemCount() {
        return departments.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}
