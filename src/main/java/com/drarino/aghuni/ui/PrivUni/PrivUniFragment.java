/*
 * Lists the universities whose cat_state is 1 and opens UniProfile for the tapped one.
 * onCreateView inflates the layout, starts loading an interstitial ad, and calls createDatabase on
 * one DatabaseHelper before querying through a second. It then copies id and uni_name of each row
 * into items and binds them, with the images array, through UniAdapter. The cursor and database
 * are closed before the view is returned, so the list works only from the copied objects.
 */
package com.drarino.aghuni.ui.PrivUni;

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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.project.dpms.rahnomaee_tahsili.R;
import com.drarino.aghuni.UniProfile;

import privmodel.PrivUniViewModel;

import java.io.IOException;
import java.util.ArrayList;

public class PrivUniFragment extends Fragment {

    public UniAdapter adapter;
    public ArrayList<University> items;
    public ListView listView;

    /**
     * Thirty-two drawable ids handed to UniAdapter with items: the seventeen pimg entries first,
     * then the fifteen mimg entries, kept in this order.
     */
    public Integer [] images ={
            R.drawable.pimg1,
            R.drawable.pimg2,
            R.drawable.pimg3,
            R.drawable.pimg4,
            R.drawable.pimg5,
            R.drawable.pimg6,
            R.drawable.pimg7,
            R.drawable.pimg8,
            R.drawable.pimg9,
            R.drawable.pimg10,
            R.drawable.pimg11,
            R.drawable.pimg12,
            R.drawable.pimg13,
            R.drawable.pimg14,
            R.drawable.pimg15,
            R.drawable.pimg16,
            R.drawable.pimg17,
            R.drawable.mimg1,
            R.drawable.mimg2,
            R.drawable.mimg3,
            R.drawable.mimg4,
            R.drawable.mimg5,
            R.drawable.mimg6,
            R.drawable.mimg7,
            R.drawable.mimg8,
            R.drawable.mimg9,
            R.drawable.mimg10,
            R.drawable.mimg11,
            R.drawable.mimg12,
            R.drawable.mimg13,
            R.drawable.mimg14,
            R.drawable.mimg15

    };

    /**
     * getColumnIndex can return -1 for an absent column; the Range lint check on those results is
     * suppressed.
     */
    @SuppressLint("Range")
    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        PrivUniViewModel privUniViewModel =
                new ViewModelProvider(this).get(PrivUniViewModel.class);
        View root = inflater.inflate(R.layout.fragment_priv_uni, container, false);

        AdRequest adn = new AdRequest.Builder().build();
        // Loading is asynchronous and can finish after the list is built. A loaded ad is shown
        // over the activity, and a failed load does nothing.
        InterstitialAd.load(getActivity(), getString(R.string.popupid), adn, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                interstitialAd.show(getActivity());
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
        });

        DatabaseHelper myDbHelper;
        myDbHelper = new DatabaseHelper(getActivity());

        try {

            // An IOException is printed and shown as a toast, and execution continues to the query
            // regardless.
            myDbHelper.createDatabase();

        } catch (IOException ioe) {
            ioe.printStackTrace();

            Toast.makeText(getActivity(), "IOException " + ioe.toString(), Toast.LENGTH_SHORT).show();

        }

        listView = (ListView)root.findViewById(R.id.listview);

        SQLiteDatabase db = new DatabaseHelper(getActivity()).getReadableDatabase();
        // Every column is selected, though only id and uni_name are read; the filter value 1 is
        // what separates this list from the cat_state 0 one.
        Cursor cur = db.rawQuery("select * from university where cat_state = 1 "
                , null);

        items = new ArrayList<>();
        adapter = new UniAdapter(getActivity(),images,items);

        // With no rows a toast is shown and the adapter is never set, so the list stays empty and
        // taps cannot occur.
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
        // Both are closed once items is filled, so UniAdapter never touches the cursor.
        cur.close();
        db.close();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is resolved through the ListView; the row's uni_id is sent as the
                // int extra "id", the same key the other two lists use.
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
