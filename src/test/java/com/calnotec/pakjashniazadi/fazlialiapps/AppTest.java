/*
 * Robolectric tests drive the app from its launcher through the gallery into the Showsave viewer,
 * then check what the viewer shows, logs, shares and deletes. Before each test, one valid 4×3 PNG
 * and one empty file are written and the valid one is opened. The open and next helpers chain
 * activities by reading the intent each activity started and building the target from it.
 */
package com.calnotec.pakjashniazadi.fazlialiapps;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.*;
import java.io.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Same folder that Savwork lists, since Environment.DIRECTORY_PICTURES is "Pictures".
     */
    File dir = RuntimeEnvironment.getApplication().getExternalFilesDir("Pictures");
    File picture = new File(dir, "a.png"), broken = new File(dir, "b.png");
    Showsave showsave;

    @Before
    public void saveImagesAndOpenOne() throws IOException {
        try (OutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Zero bytes, so decoding it fails and the viewer gets no bitmap.
        broken.createNewFile();
        showsave = open(picture);
    }

    /**
     * Takes the next activity that from started, fails unless its class is type, and builds and
     * sets up that activity from the same intent so its extras arrive.
     */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    Showsave open(File file) {
        Activity launcher = Robolectric.buildActivity(GridActivity.class).setup().get();
        Activity gallery = next(launcher, ImageActivity.class);
        assertFalse(launcher.isFinishing());
        GridView grid = gallery.findViewById(R.id.gridview);
        // The gallery's order is not fixed, so the index is chosen by checking which of the two
        // paths sits at position 0.
        shadowOf(grid).performItemClick(grid.getItemAtPosition(0).equals(file.getPath()) ? 0 : 1);
        return next(gallery, Showsave.class);
    }

    int shownWidth(Activity showsave) {
        // Gives 4 for the saved PNG and -1 when the viewer got no bitmap, as the first test
        // expects.
        return ((ImageView) showsave.findViewById(R.id.full_image_view)).getDrawable().getIntrinsicWidth();
    }

    @Test
    public void viewerShowsTappedImageAndAdsAndBackFinishes() {
        assertEquals(4, shownWidth(showsave));
        // Both ad stubs log under the Ads tag, so the order of these entries shows that the banner
        // loaded before the interstitial appeared.
        assertEquals("banner loaded", ShadowLog.getLogsForTag("Ads").get(0).msg);
        assertEquals("interstitial shown", ShadowLog.getLogsForTag("Ads").get(1).msg);
        showsave.onBackPressed();
        assertTrue(showsave.isFinishing());
        assertEquals(-1, shownWidth(open(broken))); // no bitmap
    }

    @Test
    public void shareSendsContentUri() {
        showsave.findViewById(R.id.sharebutton).performClick();
        Intent chooser = shadowOf(showsave).getNextStartedActivity();
        assertEquals("Share Image", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpg", send.getType());
        assertEquals("content://com.calnotec.pakjashniazadi.fazlialiapps.provider/saved_images/a.png",
                send.getParcelableExtra(Intent.EXTRA_STREAM).toString());
    }

    /**
     * Each call opens a fresh dialog and takes the latest one, so it can be repeated. Idling the
     * main looper lets work posted by the click run before the caller checks.
     */
    void answerDelete(int button) {
        showsave.findViewById(R.id.deletebutton).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Delete Image", shadowOf(dialog).getTitle());
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void deleteNoKeepsYesDeletesAndRelists() {
        answerDelete(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(picture.exists());
        answerDelete(AlertDialog.BUTTON_POSITIVE);
        assertFalse(picture.exists());
        assertTrue(showsave.isFinishing());
        assertEquals("Deleted Successfully", ShadowToast.getTextOfLatestToast());
        // Only the empty b.png remains.
        assertEquals(1, ((GridView) next(showsave, Savwork.class).findViewById(R.id.gridview)).getCount());
        // Showsave still holds the deleted path, so this yes meets a missing file.
        answerDelete(AlertDialog.BUTTON_POSITIVE); // already gone
        assertEquals("Could not delete", ShadowToast.getTextOfLatestToast());
    }
}
