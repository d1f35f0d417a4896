/*
 * Lists every file in the app's external Pictures folder and shows each one, decoded as a bitmap,
 * in a grid. The path array filled in onCreate backs both the adapter and the click listener, so a
 * tapped position indexes the same entry that was drawn. Showsave then receives the whole array
 * plus that index.
 */
package com.calnotec.pakjashniazadi.fazlialiapps;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.File;

/** Gallery of the app's saved images; tapping one opens it in Showsave. */
public class Savwork extends Activity {

    /**
     * Holds paths in the order listFiles returned them, which File does not guarantee to be
     * sorted.
     */
    private String FilePathStrings[];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_savwork);

        File[] listFile = getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        FilePathStrings = new String[listFile.length];
        for (int i = 0; i < listFile.length; i++) {
            FilePathStrings[i] = listFile[i].getPath();
        }

        GridView grid = findViewById(R.id.gridview);
        // Layout resource 0 is never inflated, because getView is overridden and builds its own
        // view.
        grid.setAdapter(new ArrayAdapter<String>(this, 0, FilePathStrings) {
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView image = new ImageView(Savwork.this);
                image.setAdjustViewBounds(true);
                // decodeFile gives null for a file it cannot decode, which leaves that cell empty.
                image.setImageBitmap(BitmapFactory.decodeFile(getItem(position)));
                return image;
            }
        });

        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(Savwork.this, Showsave.class)
                        .putExtra("filepath", FilePathStrings).putExtra("position", position));
            }
        });
    }
}
