/*
 * Shows one university's profile. The id from the launching intent selects a university row, whose
 * history, address, phone, name and favourite flag fill the screen and the custom action bar.
 * Department rows whose uni_cat holds that id fill a RecyclerView. Banner and interstitial ads
 * load on creation. The action bar buttons share or copy the history text, close the screen, or
 * toggle the favourite, which updates the icon, the favorite field and the row's fav column
 * together.
 */
package com.drarino.aghuni;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.google.android.gms.ads.AdView;
import com.project.dpms.rahnomaee_tahsili.R;

import common.DatabaseHelper;
import common.Department;
import common.DepartmentAdapter;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.IOException;
import java.util.ArrayList;

public class UniProfile extends AppCompatActivity {

    /**
     * Filled from the university row read in onCreate; if no row matches, they stay null.
     */
    public String name,phone,address,history;
    public int universityId;
    /**
     * A value above 0 means favourite; the click handler flips it between 0 and 1 and writes it
     * back to the database.
     */
    public int favorite=0;
    public DepartmentAdapter departmentAdapter ;
    /**
     * This same list is handed to the adapter, so rows added to it later are the ones the adapter
     * shows.
     */
    public ArrayList departments=new ArrayList();
    public LinearLayout contentLayout;
    public DatabaseHelper dbHelper;

    @SuppressLint("Range")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uni_profile);

        // The launching intent must carry extras, since getExtras() returns null otherwise; a
        // missing "id" key falls back to 0.
        universityId = getIntent().getExtras().getInt("id", 0);
        TextView historyText = (TextView) findViewById(R.id.history);
        TextView address1text = (TextView) findViewById(R.id.adress);
        TextView phonetext=(TextView) findViewById(R.id.phone);
        contentLayout=(LinearLayout) findViewById(R.id.layout);
        AdView mAdView=findViewById(R.id.adView);
        AdRequest.Builder builder2 = new AdRequest.Builder();
        AdRequest adRequest2=builder2.build();
        mAdView.loadAd(adRequest2);
        mAdView.setAdListener(new UniProfileAdListener());


        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest=builder.build();
        InterstitialAd.load(UniProfile.this, getString(R.string.popupid),
                adRequest, new InterstitialAdLoadCallback(){

                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {

                        interstitialAd.show(UniProfile.this);
                        // After the interstitial is shown, a bottom padding of 140 pixels is added
                        // to the content layout.
                        contentLayout.setPadding(0,0,0,140);

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                    }


                });
        dbHelper = new DatabaseHelper(this);

        try {
            // An IOException is shown in a toast and onCreate goes on to query the database
            // anyway.
            dbHelper.createDatabase();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "IOException "+e.toString(), Toast.LENGTH_SHORT).show();
        }

        //get data from database
        dbHelper=new DatabaseHelper(this);
        // The id is appended to the SQL text, so for id 7 the query reads "select * from
        // university where id =7".
        Cursor cursor=dbHelper.getReadableDatabase().rawQuery("select * from university where id ="+universityId,null);
        if(cursor.getCount()>0){
            // If several rows match, the fields keep the values of the last one read.
            while(cursor.moveToNext()){
                history=cursor.getString(cursor.getColumnIndex("history"));
                name=cursor.getString(cursor.getColumnIndex("uni_name"));
                address=cursor.getString(cursor.getColumnIndex("adress"));
                phone=cursor.getString(cursor.getColumnIndex("phone"));
                String gap=cursor.getString(cursor.getColumnIndex("gpcat"));
                favorite=cursor.getInt(cursor.getColumnIndex("fav"));
            }
        }else {
            // With no row, name, phone, address and history stay null and favorite stays 0.
            Toast.makeText(UniProfile.this, "cursor zero", Toast.LENGTH_SHORT).show();
        }
        cursor.close();

        // Capture the layout's TextView and set the string as its text



        historyText.setText(""+history);
        phonetext.setText(phone);
        // Address and phone are set straight from the row and can be null.
        address1text.setText(address);

        // binding ui views
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rishtarecyclerView);
        // The list's own size is declared not to change with its item contents, which lets
        // RecyclerView skip some layout passes.
        recyclerView.setHasFixedSize(true);
        //adding layout manager
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // Selects departments whose uni_cat equals the university id, e.g. uni_cat=7 for id 7.
        Cursor departmentCursor=dbHelper.getReadableDatabase().rawQuery("select * from department where uni_cat="+universityId,null);
        // Created before the list is filled; it holds the list itself, so items added below appear
        // once it is attached.
        departmentAdapter = new DepartmentAdapter(UniProfile.this,departments);
        if(departmentCursor.getCount()>0){
            while (departmentCursor.moveToNext()){
                Department departmentItem =new Department();
                departmentItem.name=departmentCursor.getString(departmentCursor.getColumnIndex("dep_name"));
                // Only the dep_name column is copied into each Department.
                departments.add(departmentItem);
            }
            //  adapter class associated with recyclerView
            recyclerView.setAdapter(departmentAdapter);

        }else{
            // With no departments, no adapter is attached, so the list stays empty.
            Toast.makeText(UniProfile.this,"cursor zero",Toast.LENGTH_SHORT).show();
        }
        departmentCursor.close();


        // The single-argument call replaces every display option with custom-view only, which
        // hides the default title before the profile bar is set.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM, ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.actionbarprofile);
        getSupportActionBar().getCustomView();
        ImageView back=(ImageView) findViewById(R.id.backarrowsingl);
        TextView title=findViewById(R.id.titlebarsingl);
        ImageView share=findViewById(R.id.sharedata);
        ImageView copy=findViewById(R.id.copydata);
        // Declared final because the click listener below reads it.
        final ImageView favoriteView =(ImageView) findViewById(R.id.fav);


        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shares the history text read from the database; it is null when no university
                // row was found.
                String body=history;

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, body);
                sendIntent.setType("text/plain");
                startActivity( Intent.createChooser(sendIntent, "اشتراک گذاری توسط: "));

            }
        });




        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String text=history;
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("کپی", text);
                // The toast appears before setPrimaryClip runs.
                Toast.makeText(UniProfile.this, "محتویات کپی شد", Toast.LENGTH_SHORT).show();

                clipboard.setPrimaryClip(clip);

            }
        });

        title.setText(name);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back in the action bar only finishes this activity.
                finish();
            }
        });



        // checking if universities is in favorite or not
        if(favorite>0){

            // The initial icon reflects the favourite value read from the row: filled when above
            // 0, outlined otherwise.
            favoriteView.setImageResource(R.drawable.ic_baseline_favorite_24);
        }else favoriteView.setImageResource(R.drawable.ic_baseline_favorite_border_24);

        // making click click on favorite
        favoriteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Icon, field and database change together; e.g. with favorite 1, a tap shows the
                // outline icon, sets favorite to 0 and writes fav=0 to the row.
                if(favorite>0){
                    favoriteView.setImageResource(R.drawable.ic_baseline_favorite_border_24);
                    favorite=0;
                    changefavorite(favorite);

                }else {
                    favoriteView.setImageResource(R.drawable.ic_baseline_favorite_24);
                    favorite=1;
                    changefavorite(favorite);
                }
            }
        });
    }



    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public final void onBackPressed() {
        // Calls finish() before passing the press on to the default handling.
        finish();
        super.onBackPressed();
    }

    // changing favorite state of university
    private boolean changefavorite(int fv){

        // Updates fav on the row whose id equals universityId, passed as a bound string argument,
        // e.g. fv 1 for id 7 sets fav=1 where id="7"; the method returns true whatever db.update
        // reports.
        SQLiteDatabase db=dbHelper.getWritableDatabase();
        ContentValues values=new ContentValues();
        values.put("fav",fv);
        db.update("university",values,"id=?",new String[]{String.valueOf(universityId)});
        return true;
    }


}
