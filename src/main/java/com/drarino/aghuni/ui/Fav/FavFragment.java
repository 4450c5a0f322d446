/*
 * Lists the universities whose fav column is 1 and opens UniProfile for the one tapped.
 * onCreateView inflates the layout and starts loading an interstitial ad. It then copies each
 * matching row into a University object in items and binds items to the ListView through
 * FavAdapter. The cursor and database are closed before the view is returned, so the list holds
 * only the copied objects. With no matching rows the empty view is shown and the list container is
 * hidden.
 */
package com.drarino.aghuni.ui.Fav;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import common.DatabaseHelper;
import data.FavAdapter;
import data.University;

import favmodel.FavViewModel;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.project.dpms.rahnomaee_tahsili.R;
import com.drarino.aghuni.UniProfile;

import java.io.IOException;
import java.util.ArrayList;

public class FavFragment extends Fragment {

    /**
     * Backing list for adapter, filled only in onCreateView here.
     */
    public ArrayList<University> items;
    public FavAdapter adapter;
    public ListView listView;
    public LinearLayout emptyView;
    public LinearLayout listContainer;


    /**
     * getColumnIndex can return -1 for an absent column; the Range lint check on those results is
     * suppressed.
     */
    @SuppressLint("Range")
    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        FavViewModel favViewModel =
                new ViewModelProvider(this).get(FavViewModel.class);
        View root = inflater.inflate(R.layout.fragment_fav, container, false);
         listView = root.findViewById(R.id.mlistview);

        emptyView = root.findViewById(R.id.empty);
        listContainer = root.findViewById(R.id.smlistview);

        AdRequest adn = new AdRequest.Builder().build();
        // The ad loads asynchronously. When it arrives it is shown over the activity and the list
        // container gets 190 pixels of bottom padding; a failed load changes nothing.
        InterstitialAd.load(getActivity(), getString(R.string.popupid), adn, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                interstitialAd.show(getActivity());
                listContainer.setPadding(0, 0, 0, 190);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
        });


        items = new ArrayList<>();
        adapter = new FavAdapter(getActivity(), items);

        DatabaseHelper myDbHelper;
        myDbHelper = new DatabaseHelper(getContext());

        try {

            // Runs before the read below. An IOException is only printed, so the query still runs
            // through the second helper.
            myDbHelper.createDatabase();

        } catch (IOException ioe) {
            ioe.printStackTrace();

        }

        SQLiteDatabase db = new DatabaseHelper(getContext()).getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from university where fav=1", null);

        // No favourites: the empty view replaces the list container, and the adapter is never set
        // on the list.
        if (cursor.getCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            listContainer.setVisibility(View.GONE);

        }

        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                University uni = new University();
                // Only name, history and id are copied, with column indexes looked up by name for
                // each row.
                uni.uni_name = cursor.getString(cursor.getColumnIndex("uni_name"));
                uni.uni_history = cursor.getString(cursor.getColumnIndex("history"));
                uni.uni_id = cursor.getInt(cursor.getColumnIndex("id"));

                items.add(uni);
            }

            listView.setAdapter(adapter);
        }
        cursor.close();
        db.close();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped item's uni_id goes to UniProfile as the int extra "id".
                University client = (University) adapter.getItem(position);
                int uniId = client.uni_id;

                Intent intent = new Intent (getContext(), UniProfile.class);

                intent.putExtra("id",uniId);


                startActivity(intent);
            }
        });


        return root;
    }


}
