/*
 * Starts the app the way a launcher would and writes a picture of the first screen. The activity
 * class comes from the package's launch intent, so whichever activity the manifest marks as the
 * launcher is the one drawn. GraphicsMode NATIVE makes Robolectric paint real pixels into the
 * Bitmap; the decor view is drawn into it and the result is written out as a PNG.
 */
package com.torteren.locator.ubication.number;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Not a test: the host's part. Launches the app's launcher activity in Robolectric, as the launcher
 * would, and saves what the screen shows to target/start.png. Run: mvn test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> main = Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class);
        View screen = Robolectric.buildActivity(main, launch).setup().get().getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The relative path resolves against the directory the tests run in. try-with-resources
        // closes the file even if compress throws.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so Android ignores the quality argument here.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
