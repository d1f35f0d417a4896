/*
 * Shows the grid layout, then at once launches ImageActivity from onCreate, so each time this
 * screen is created ImageActivity opens on top of it.
 */
package com.calnotec.pakjashniazadi.fazlialiapps;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class GridActivity extends Activity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_firegrid);
        startActivity(new Intent(GridActivity.this, ImageActivity.class));
    }
}
