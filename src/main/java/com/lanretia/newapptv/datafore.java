/*
 * Content page that only inflates activity_datafore. Its back handler starts PageAccuiell with an
 * explicit intent, returning the user to the data menu.
 */
package com.lanretia.newapptv;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class datafore extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_datafore);
    }

    public void back(View view) {
        startActivity(new Intent(datafore.this, PageAccuiell.class));
    }
}
