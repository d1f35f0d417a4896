/*
 * Copies every file from the folder named by the pictures system property into the app's Pictures
 * folder and starts the app as the launcher intent would. It then writes a PNG screenshot of the
 * launcher and of the gallery it opens into target, printing each path.
 */
package com.calnotec.pakjashniazadi.fazlialiapps;

import android.app.Activity;
import android.content.Intent;
import android.graphics.*;
import android.view.View;
import java.io.*;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** The app's start; see README.md. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws IOException {
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir("Pictures");
        for (File f : new File(System.getProperty("pictures")).listFiles()) {
            // Files.copy without options throws if a file of that name is already there.
            Files.copy(f.toPath(), new File(dir, f.getName()).toPath());
        }
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity launcher = Robolectric.buildActivity(GridActivity.class, main).setup().get();
        save(launcher);
        save(AppTest.next(launcher, ImageActivity.class));
    }

    static void save(Activity activity) throws IOException {
        View screen = activity.getWindow().getDecorView();
        // Sized from the decor view as setup laid it out; the canvas then receives the drawn
        // screen.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/" + activity.getLocalClassName() + ".png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(png.getAbsolutePath());
    }
}
