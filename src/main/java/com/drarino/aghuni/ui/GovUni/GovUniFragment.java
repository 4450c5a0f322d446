/*
 * Lists the universities whose cat_state is 0 and opens UniProfile with the tapped one's id.
 * onCreateView calls createDatabase on one DatabaseHelper, then opens a readable database through
 * a second one. It copies id and uni_name of each matching row into items and binds them, with the
 * images array, through UniAdapter. The cursor and database are closed before the view is
 * returned.
 */
package com.drarino.aghuni.ui.GovUni;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import common.DatabaseHelper;
import data.UniAdapter;
import data.University;

import com.project.dpms.rahnomaee_tahsili.R;
import com.drarino.aghuni.UniProfile;

import govmodel.GovUniViewModel;

import java.io.IOException;
import java.util.ArrayList;

public class GovUniFragment extends Fragment {

    public UniAdapter adapter;
    public Cursor cur;
    public ArrayList<University> items;
    public ListView listView;

    /**
     * Eighteen drawable ids handed to UniAdapter alongside items; how they are paired with rows is
     * up to the adapter.
     */
    public Integer[] images = {
            R.drawable.img1,
            R.drawable.img2,
            R.drawable.img3,
            R.drawable.img4,
            R.drawable.img5,
            R.drawable.img6,
            R.drawable.img7,
            R.drawable.img8,
            R.drawable.img9,
            R.drawable.img10,
            R.drawable.img11,
            R.drawable.img12,
            R.drawable.img13,
            R.drawable.img14,
            R.drawable.img15,
            R.drawable.img16,
            R.drawable.img17,
            R.drawable.img18
    };

    /**
     * The Range lint check on getColumnIndex results, which can be -1, is suppressed.
     */
    @SuppressLint("Range")
    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        GovUniViewModel govUniViewModel =
                new ViewModelProvider(this).get(GovUniViewModel.class);
        View root = inflater.inflate(R.layout.fragment_gov_uni, container, false);

        DatabaseHelper myDbHelper;
        myDbHelper = new DatabaseHelper(getActivity());

        try {

            // An IOException here is printed and shown as a toast, and the method still goes on to
            // open and query the database.
            myDbHelper.createDatabase();

        } catch (IOException ioe) {
            ioe.printStackTrace();

            Toast.makeText(getActivity(), "IOException " + ioe.toString(), Toast.LENGTH_SHORT).show();

        }

        listView = (ListView)root.findViewById(R.id.listview);

        SQLiteDatabase db = new DatabaseHelper(getActivity()).getReadableDatabase();
       // Every column is selected, but only id and uni_name are read below.
       cur = db.rawQuery("select * from university where cat_state = 0 "
               , null);

        items = new ArrayList<>();
        adapter = new UniAdapter(getActivity(),images,items);

        // With no rows a toast says so and the adapter is never attached, so the list stays empty.
        if (cur.getCount() > 0) {
            while (cur.moveToNext()) {
                University myObject = new University();
                myObject.uni_id = cur.getInt(cur.getColumnIndex("id"));
                myObject.uni_name = cur.getString(cur.getColumnIndex("uni_name"));
                items.add(myObject);
            }
            listView.setAdapter(adapter);
        }
        else {
            Toast.makeText(getActivity(), "count low", Toast.LENGTH_SHORT).show();

        }
        // cur is a field but is closed here, so it must not be read after onCreateView returns.
        cur.close();
        db.close();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item comes through the ListView rather than the adapter; its uni_id becomes
                // the int extra "id" for UniProfile.
                University client = (University) listView.getItemAtPosition(position);
                int uniId = client.uni_id;

                Intent intent = new Intent (getActivity(), UniProfile.class);

                intent.putExtra("id",uniId);


                startActivity(intent);
            }
        });


        return root;
    }
}
