/*
 * Second-level menu that preloads an interstitial using the interstitial_id2 value from the
 * Firebase "ads" node and routes four buttons to the data pages. The listener is kept so onDestroy
 * can detach it. aceeuil shows the interstitial only after opening datatwo or datafore, and only
 * if the ad has finished loading.
 */
package com.lanretia.newapptv;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class PageAccuiell extends AppCompatActivity {

    DatabaseReference dataads;
    private InterstitialAd mInterstitialAd;
    ValueEventListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page_accuiell);


        dataads = FirebaseDatabase.getInstance().getReference().child("ads");



        // This runs for the current value and after each change under "ads". Each run replaces
        // mInterstitialAd with a new, not yet loaded ad, so showinterstitial skips it until that
        // load completes.
        listener = dataads.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                // banner id is read but not used on this page
                snapshot.child("banner_id").getValue().toString();
                String interstitial_id = snapshot.child("interstitial_id2").getValue().toString();

                //load interstitial ad
                mInterstitialAd = new InterstitialAd(PageAccuiell.this);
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
        dataads.removeEventListener(listener);
    }

    public void aceeuil(View view) {
        // Buttons 3 and 7 only navigate, buttons 6 and 8 also try the interstitial, and any other
        // view id does nothing.
        switch (view.getId()){

            case R.id.button3:
                startActivity(new Intent(PageAccuiell.this, dataone.class));
                break;
            case R.id.button6:
                startActivity(new Intent(PageAccuiell.this, datatwo.class));
                showinterstitial();
                break;
            case R.id.button7:
                startActivity(new Intent(PageAccuiell.this, datathree.class));
                break;
            case R.id.button8:
                startActivity(new Intent(PageAccuiell.this, datafore.class));
                showinterstitial();
                break;

        }
    }

    public void back(View view) {
        // Goes back by starting MainActivity with an explicit intent rather than finishing this
        // activity.
        startActivity(new Intent(PageAccuiell.this, MainActivity.class));
    }

    public void showinterstitial(){

        // The ad is null before the first database callback and unloaded right after each one, and
        // in both cases nothing is shown.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
}
