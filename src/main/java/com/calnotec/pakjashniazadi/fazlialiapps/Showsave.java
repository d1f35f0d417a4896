/*
 * Shows one image file full screen, picked by an index from the path array in the launching
 * Intent, and lets the user share it or delete it. onCreate loads a banner ad and an interstitial
 * ad, and shows the interstitial as soon as it loads. Share hands the file to other apps through a
 * FileProvider content URI. Delete sets the shared field fileToDelete before opening a
 * confirmation dialog. Its Yes handler, DeleteListener, reads that field, deletes the file, opens
 * Savwork and closes this screen.
 */
package com.calnotec.pakjashniazadi.fazlialiapps;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;

public class Showsave extends Activity {

    /**
     * Paths handed in by the caller; only the entry at photo_position is shown, shared or deleted.
     */
    private String FilePathStrings[];
    Bitmap bmp;
    ImageView imageview, sharebtn, delbtn;
    TextView text;
    int photo_position;
    private AdView mAdView;
    private InterstitialAd interstitial;
    /**
     * Written by the delete button just before the dialog opens and read later by
     * DeleteListener.onClick, so it holds the file from the most recent tap.
     */
    private File fileToDelete;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);

                // The full-screen flag is set before setContentView so the layout is drawn without
                // the status bar.
                getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);

                setContentView(R.layout.view_image1);

                mAdView = findViewById(R.id.adView);
                AdRequest adRequest = new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);


                // The same AdRequest built for the banner is reused for the interstitial.
                interstitial = new InterstitialAd(this);

                // Insert the Ad Unit ID
                interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

                // Load ads into Interstitial Ads
                interstitial.loadAd(adRequest);

                // Prepare an Interstitial Ad Listener
                interstitial.setAdListener(new AdListener() {
                    // Shows the interstitial the moment it finishes loading, with no user action
                    // needed.
                    public void onAdLoaded() {
                        // Call displayInterstitial() function
                        displayInterstitial();
                    }
                });

                // get intent data
                Intent i = getIntent();

                // Selected image id
                photo_position = i.getExtras().getInt("position");
                FilePathStrings = i.getStringArrayExtra("filepath");

                imageview = findViewById(R.id.full_image_view);
                // The position must index FilePathStrings. If decodeFile cannot decode the file it
                // returns null, and the view shows no image.
                bmp = BitmapFactory.decodeFile(FilePathStrings[photo_position]);
                imageview.setImageBitmap(bmp);

                sharebtn = findViewById(R.id.sharebutton);
                sharebtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        Intent ShareIntent = new Intent(Intent.ACTION_SEND);
                        ShareIntent.setType("image/jpg");

                        // The authority must match a FileProvider declared for the app, and the
                        // file must lie under a path that provider covers; otherwise getUriForFile
                        // throws IllegalArgumentException.
                        Uri uri_image = FileProvider.getUriForFile(Showsave.this, "com.calnotec.pakjashniazadi.fazlialiapps.provider", new File(FilePathStrings[photo_position]));

                        ShareIntent.putExtra(Intent.EXTRA_STREAM, uri_image);
                        // The chooser lets the user pick the target app each time instead of using
                        // a default.
                        startActivity(Intent.createChooser(ShareIntent, "Share Image"));
                    }
                });






                delbtn = findViewById(R.id.deletebutton);
                delbtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {

                        // Rebuilt from the current path on each tap, so the Yes handler acts on
                        // the image now on screen.
                        fileToDelete = new File(FilePathStrings[photo_position]);
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                                Showsave.this);

                        alertDialogBuilder.setTitle("Delete Image");

                        alertDialogBuilder
                                .setMessage("Do you wan't to Delete permentely")
                                .setCancelable(true)
                                .setNegativeButton("No",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog,
                                                                int id) {
                                                // if this button is clicked, just close
                                                // the dialog box and do nothing
                                                dialog.cancel();
                                            }
                                        })
                                .setPositiveButton("Yes", new DeleteListener(fileToDelete));

                        AlertDialog alertDialog = alertDialogBuilder.create();
                        // This overrides the builder's setCancelable(true), so back or outside
                        // taps do not dismiss the dialog; the user must choose No or Yes.
                        alertDialog.setCancelable(false);
                        alertDialog.show();

                    }

                });
    }

    /**
     * Does nothing if the ad has not loaded yet.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
    public void onBackPressed() {
        super.onBackPressed();

        finish();
    }

    /**
     * An inner class, so it can read the outer fileToDelete field and call the activity's
     * startActivity and finish.
     */
    class DeleteListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialoginterface, int i) {
            // File.delete reports failure by returning false rather than throwing, and that result
            // picks the toast text.
            boolean deleted = fileToDelete.delete();
            // Savwork is opened whether or not the delete succeeded, and finish removes this
            // viewer from the back stack.
            startActivity(new Intent(getApplicationContext(), Savwork.class));
            finish();
            // The application context is used, so the toast still appears after this activity has
            // finished.
            Toast.makeText(getApplicationContext(), deleted ? "Deleted Successfully" : "Could not delete", Toast.LENGTH_SHORT).show();
        }

        /**
         * The argument is not stored; onClick deletes whatever fileToDelete refers to at tap time.
         */
        DeleteListener(File f) {
        }
    }
}
