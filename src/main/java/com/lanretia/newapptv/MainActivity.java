/*
 * Home screen that reads ad unit IDs from the "ads" node of Firebase Realtime Database, shows a
 * banner with one ID and preloads an interstitial with the other, then routes button taps. The
 * database listener drives both ad loads and is stored so onDestroy can detach it. pgac opens the
 * next page or the store listing, and showinterstitial displays the preloaded ad only once it has
 * finished loading.
 */
package com.lanretia.newapptv;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class MainActivity extends AppCompatActivity {

    DatabaseReference dataads;
    RelativeLayout banner;
    ValueEventListener listener;

    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        banner = findViewById(R.id.banner);
        dataads = FirebaseDatabase.getInstance().getReference().child("ads");

        // addValueEventListener returns the listener it was given, and keeping it lets onDestroy
        // remove that same object. The callback runs for the current value and again after each
        // change under "ads", so every update builds a fresh interstitial and a fresh banner.
        listener = dataads.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                String banner_id = snapshot.child("banner_id").getValue().toString();
                String interstitial_id = snapshot.child("interstitial_id").getValue().toString();

                // load banner ad
                loadbanner(banner_id);

                //load interstitial ad
                mInterstitialAd = new InterstitialAd(MainActivity.this);
                mInterstitialAd.setAdUnitId(interstitial_id);
                mInterstitialAd.loadAd(new AdRequest.Builder().build());



            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });



    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching here stops later database updates from calling back into this finished
        // activity.
        dataads.removeEventListener(listener);
    }


    public void pgac(View view) {

        switch (view.getId()){
            case R.id.btn1:


                startActivity(new Intent(MainActivity.this, PageAccuiell.class));
                // The next page is started first. The interstitial appears only if one has already
                // loaded; otherwise the tap just navigates.
                showinterstitial();
                    break;
            case R.id.btn2:


                // Opens the app's store listing through an ACTION_VIEW intent; any other view id
                // falls through the switch and does nothing.
                startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=com.lanretia.newapptv")));
                break;
        }

    }

    public void showinterstitial(){

        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    public void loadbanner(String banner_id){
        //loadbanner
        AdView adView = new AdView(MainActivity.this);

        adView.setAdSize(AdSize.BANNER);

        adView.setAdUnitId(banner_id);
        adView.loadAd(new AdRequest.Builder().build());

        adView.setAdListener(new AdListener(){

            @Override
            public void onAdLoaded() {
                // Clearing first keeps at most one banner in the container when several loads
                // complete, for example after a database update.
                banner.removeAllViews();
                banner.addView(adView);
            }
        });




    }


}
